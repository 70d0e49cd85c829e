/*
 * Shows an emoji picker with a grid of all emoji and, above it, a grid of recently used ones, both
 * inside a scroll view. Tapping an entry in either grid passes it to the callback set with
 * onEmojiClick and records it as recent, and refreshEmoji later reloads the recent grid. Both
 * grids share one EmotionPreview that handles long presses and touches, and it is given the scroll
 * view's on-screen top after a short delay. The scroll listener set in initData keeps the last
 * offsets so that setPos can restore them.
 */
package com.jalriza.chat.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.DebugLog
import com.jalriza.business.adapter.FaceGridViewAdapter
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.databinding.FragmentEmojiBinding
import com.jalriza.business.widget.emoji.EmotionPreview
import com.jalriza.business.widget.emoji.ObserveScrollView
import com.jalriza.chat.help.EmojiHelp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.EmojiViewModel

@AndroidEntryPoint
class EmojiFragment : Hilt_EmojiFragment<FragmentEmojiBinding, EmojiViewModel>() {

    /**
     * Set by onEmojiClick; while it is null, taps still record recent emoji but nothing is
     * reported.
     */
    private var onResult: ((KeyValueEntity) -> Unit)? = null
    private var fragmentPos: Int = 0

    private lateinit var emotionPreview: EmotionPreview
    private var scrollX = 0
    private var scrollY = 0

    override fun initVariable() {
        // fragmentPos stays 0 when there are no arguments, as with newInstance.
        arguments?.let {
            fragmentPos = it.getInt("Int")
        }
    }


    override fun initView() {
        val facesMap = EmojiHelp.buildEmojiMap()
        binding.gridview.apply {
            adapter = FaceGridViewAdapter(requireContext(), facesMap)
            setOnItemClickListener { parent, view, position, id ->
                val entity = parent.adapter.getItem(position) as KeyValueEntity
                onResult?.invoke(entity)
                // The callback sees the entity before it is stored as recent, and the value is
                // cast to String, so a non-String value throws here.
                EmojiHelp.putRecentEmoji(entity.key, entity.value as String)
            }
        }

        val currentEmojis = EmojiHelp.getRecentEmojis()
        binding.currGridview.visibility = if (currentEmojis.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvCurrEmoji.visibility = if (currentEmojis.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvAllEmoji.visibility = if (currentEmojis.isNotEmpty()) View.VISIBLE else View.GONE
        binding.currGridview.apply {
            adapter = FaceGridViewAdapter(requireContext(), currentEmojis)
            setOnItemClickListener { parent, view, position, id ->
                val entity = parent.adapter.getItem(position) as KeyValueEntity
                onResult?.invoke(entity)
                EmojiHelp.putRecentEmoji(entity.key, entity.value as String)
            }
        }

        // With no recent emoji the preview gets null instead of the recent grid; refreshEmoji
        // attaches that grid later if the preview still holds a single grid.
        emotionPreview = EmotionPreview(
            requireContext(),
            if (currentEmojis.isEmpty()) null else binding.currGridview,
            currentEmojis.size,
            binding.gridview,
            false
        )

        binding.gridview.setOnItemLongClickListener(emotionPreview)
        binding.gridview.setOnTouchListener(emotionPreview)
        binding.currGridview.setOnItemLongClickListener(emotionPreview)
        binding.currGridview.setOnTouchListener(emotionPreview)
        binding.svEmoji.fullScroll(View.FOCUS_UP)
        setTabTouchHeight()
    }

    override fun initData() {
        binding.svEmoji.setScrollListener(object : ObserveScrollView.ScrollListener {
            override fun scrollOritention(l: Int, t: Int, oldl: Int, oldt: Int) {
                scrollX = l
                scrollY = t
                DebugLog.log("ScrollView 滚动位置: $scrollX $scrollY")
            }
        })

    }

    fun onEmojiClick(onResult: (KeyValueEntity) -> Unit) {
        this.onResult = onResult
    }

    fun refreshEmoji() {
        try {
            val currentEmojis = EmojiHelp.getRecentEmojis()
            binding.currGridview.visibility =
                if (currentEmojis.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvCurrEmoji.visibility =
                if (currentEmojis.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvAllEmoji.visibility =
                if (currentEmojis.isNotEmpty()) View.VISIBLE else View.GONE
            (binding.currGridview.adapter as FaceGridViewAdapter).setEmojiData(
                currentEmojis
            )
            emotionPreview.setCurrSize(currentEmojis.size)
            // A single grid means only the full grid was registered at creation, so the recent
            // grid is added now; later refreshes only update its count.
            if (emotionPreview.gridViews.size == 1) {
                emotionPreview.addCurrentGridView(binding.currGridview, currentEmojis.size)
            }
        } catch (e: Exception) {
        }
    }

    fun setBodyBackgroundColor(color: Int) {
        binding.clMain.setBackgroundColor(color)
    }

    fun setBodyPadding(padding: Int =  20) {
        binding.svEmoji.setPadding(padding, padding, padding, padding)
    }

    fun getPreview(): EmotionPreview {
        return emotionPreview
    }

    fun setPos() {
        // Offsets are copied before the coroutine starts, so the restore uses the values from the
        // time of the call, not ones changed by scrolling during the delay.
        val x = scrollX
        val y = scrollY
        try {
            if (y >= 0) {
                binding.gridview.requestFocus()
                binding.currGridview.requestFocus()
            }
            // Scrolling waits 100 ms so it lands after the scroll view reacts to the focus
            // requests above.
            lifecycleScope.launch {
                delay(100)
                binding.svEmoji.scrollTo(x, y)
                DebugLog.log("ScrollView 移动到 $x $y   顶部:${binding.svEmoji.top}")
            }
        } catch (e: Exception) {
        }
    }

    fun setTabTouchHeight() {
        try {
            // Measured after 150 ms so that getLocationOnScreen reads the laid-out position;
            // location[1] is the scroll view's screen y, which is passed to the preview.
            lifecycleScope.launch {
                delay(150)
                val location = IntArray(2)
                binding.svEmoji.getLocationOnScreen(location)
                emotionPreview.setEmojiTabY(location[1])
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): EmojiFragment {
            return EmojiFragment()
        }
    }


}
