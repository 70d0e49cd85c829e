package app.util

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.util4.JsonUtil
import com.jalriza.business.util.SelectUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedHelpersTest {

    data class Item(val id: Int = 0, val name: String = "")

    @Test
    fun jsonUtilRoundTripsAndFormats() {
        val json = JsonUtil.toJson(Item(7, "a"))
        assertEquals(Item(7, "a"), JsonUtil.fromJson(json, Item::class.java))
        assertNull(JsonUtil.fromJson("{not json", Item::class.java))
        assertEquals("1.2万", JsonUtil.formatCount(12345))
        assertEquals("1亿", JsonUtil.formatCount(100000000L))
        assertEquals(1, JsonUtil.toInt(true))
        assertEquals(42L, JsonUtil.toLong("42"))
    }

    @Test
    fun selectUtilsPutsImageSpansOverEmojiTags() {
        val context = RuntimeEnvironment.getApplication()
        val text = SpannableStringBuilder("a[微笑]b[微笑]")
        var replaced = -1
        SelectUtils.replaceText2Emoji(context, mapOf("\\[微笑\\]" to com.jalriza.common.R.drawable.ic_glide_load_error), text, text.toString(), 40,
            object : SelectUtils.TextInterceptor() {
                override fun doText(text: CharSequence?, spannableString: SpannableString, index: Int) {
                    replaced = index
                }
            })
        assertEquals(2, replaced)
        val spans = text.getSpans(0, text.length, ImageSpan::class.java)
        assertEquals(1, text.getSpanStart(spans[0]))
        assertEquals(5, text.getSpanEnd(spans[0]))
    }
}
