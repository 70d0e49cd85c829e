package com.jalriza.square

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every layout the square's binding mapper knows inflates into its binding (ids, view types, includes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SquareLayoutsTest {
    @Test
    fun everyBindingLayoutInflates() {
        val app = RuntimeEnvironment.getApplication()
        val themed = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(themed)
        val ids = DataBinderMapperImpl.layoutIds
        val failures = (0 until ids.size()).map { ids.keyAt(it) }.mapNotNull { id ->
            val name = app.resources.getResourceEntryName(id)
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, null, false)
                if (binding == null) "$name: no binding" else null
            } catch (t: Throwable) {
                "$name: ${generateSequence(t) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failures)
        // the plain layouts adapters inflate and search by id
        for (layout in listOf(R.layout.item_tik_tok, R.layout.list_item_like_avatar, R.layout.list_item_note_drafts,
                R.layout.list_item_note_operate_menu, R.layout.list_item_concern, R.layout.include_note_feedback_oval)) {
            inflater.inflate(layout, null, false)
        }
    }
}
