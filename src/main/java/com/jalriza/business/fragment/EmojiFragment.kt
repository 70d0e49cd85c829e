/*
 * Shows emoji in a grid of sections, each led by a full-width title row, and supports two
 * gestures: a tap sends an emoji and a long press previews it in a popup. A GestureDetector fed
 * from the RecyclerView's touch listener handles the tap and the long press. When a long press
 * starts, the positions of the visible cells are saved in gifInfos and maps, and later move events
 * are hit-tested against that saved set to move the preview. Taps go to the onResult lambda and
 * are recorded through EmojiHelp. Long-press focus changes go to OnEmojiCallBack.
 */
package com.jalriza.business.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.jalriza.business.R
import com.jalriza.business.adapter.EmojiAdapter
import com.jalriza.business.adapter.EmojiData
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.databinding.FragmentEmojiBinding
import com.jalriza.business.help.EmojiHelp
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.base.BaseViewModel
import app.AppContextHolder
import app.util.DebugLog

@AndroidEntryPoint
class EmojiFragment : Hilt_EmojiFragment<FragmentEmojiBinding, BaseViewModel>() {

    /**
     * onEmojiFocus is sent true when a long press starts, and false when the finger lifts or the
     * gesture is cancelled.
     */
    interface OnEmojiCallBack {

        fun onEmojiClick(emoji: KeyValueEntity)

        fun onEmojiFocus(isFocus: Boolean)
    }

    companion object {
        @JvmStatic
        fun newInstance(): EmojiFragment {
            return EmojiFragment()
        }
    }

    private var fragmentPos: Int = 0
    private val emojiAdapter: EmojiAdapter by lazy {
        EmojiAdapter()
    }

    private var onEmojiCallBack: OnEmojiCallBack? = null

    private var onResult: ((KeyValueEntity) -> Unit)? = null

    /**
     * The field is read on each gesture, so a callback set later still applies to later long
     * presses.
     */
    fun setCnEmojiCallBack(callBack: OnEmojiCallBack) {
        this.onEmojiCallBack = callBack
    }

    override fun initData() {

    }

    override fun initVariable() {
        arguments?.let {
            // With no arguments, fragmentPos stays at 0.
            fragmentPos = it.getInt("Int")
        }
    }

    /**
     * Keyed by title plus adapter position, this map holds the item views captured at long-press
     * time, so move events can anchor the popup to them.
     */
    private var maps = hashMapOf<String, View>()
    /**
     * For each visible item, this list holds its adapter position, its drawable resource (or -1),
     * and its left/top inside the RecyclerView.
     */
    private val gifInfos = arrayListOf<Triple<Int, Int, IntArray>>()

    /**
     * Turns one emoji table into adapter rows. Each entry becomes a type 1 item whose title is the
     * key and whose resource is the value, which must be an Int or the cast throws. A type 0 title
     * row is inserted first only when there is at least one entry. A 3-entry map gives 4 rows, and
     * an empty map gives none.
     */
    private fun format(title: String, data: Map<String, Any>, isCurrentUse: Boolean): List<EmojiData> {
        val list = arrayListOf<EmojiData>()
        data.forEach {
            val value = it.value as Int
            list.add(EmojiData(1, it.key, value, isCurrentUse = isCurrentUse))
        }
        if (list.isNotEmpty()) {
            list.add(0, EmojiData(0, title, 0, isCurrentUse = isCurrentUse))
        }
        return list
    }

    /**
     * This is the adapter position of the emoji being previewed; it lets a move inside the same
     * cell skip redrawing the popup.
     */
    private var currPos = 0
    /**
     * The size of the long-pressed cell is used as the hit box for every cell.
     */
    private var childWidth = 0
    private var childHeight = 0

    /**
     * 获取所有可见view的位置
     */
    private fun calcAllItemLocation() {
        // The list is rebuilt from scratch, so positions saved before a scroll are not hit-tested.
        // Only items with a laid-out view are recorded.
        gifInfos.clear()
        val firstVisibleItemPosition =
            (binding.rvEmoji.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPosition =
            (binding.rvEmoji.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        DebugLog.debug("开始 $firstVisibleItemPosition   结束 $lastVisibleItemPosition")
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val itemView = (binding.rvEmoji.layoutManager as GridLayoutManager).findViewByPosition(i)
            if (itemView != null) {
                DebugLog.debug("emoji 坐标 ${itemView.left}  - ${itemView.top}")
                val emoji = emojiAdapter.getItem(i)
                // The position is part of the key, so the same emoji in two sections, such as
                // recent and base, keeps two separate entries.
                maps["${emoji?.title}$i"] = itemView
                gifInfos.add(
                    Triple(
                        i, emoji?.path ?: -1,
                        intArrayOf(itemView.left, itemView.top)
                    )
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {


        binding.rvEmoji.apply {
            // The grid has 8 columns. Title rows (view type 0) span all 8, so each section starts
            // on a new line.
            val gridLayoutManager = GridLayoutManager(requireContext(), 8)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (emojiAdapter.getItemViewType(position) == 0) { // 标题 占据8个
                        return 8
                    }
                    return 1
                }
            }
            layoutManager = gridLayoutManager
            adapter = emojiAdapter
            val emojis = arrayListOf<EmojiData>()
            // The recent section comes first and its rows carry isCurrentUse = true.
            emojis.addAll(format("最近使用", EmojiHelp.currentEmoji, true))
            emojis.addAll(format("emoji表情", EmojiHelp.baseEmojis, false))
            emojis.addAll(format("小黄人表情", EmojiHelp.yellowEmojis, false))
            emojiAdapter.submitList(emojis)
        }

        val detector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // The view under the finger is saved for the later tap. Returning true keeps the
            // detector tracking, so it can deliver onSingleTapUp and onLongPress.
            override fun onDown(e: MotionEvent): Boolean {
                DebugLog.debug("按下")
                longPressView = binding.rvEmoji.findChildViewUnder(e.x, e.y)
                return true
            }

            // A long press on a title row still vibrates and sends focus true, but no popup is
            // shown.
            override fun onLongPress(e: MotionEvent) {
                DebugLog.debug("长按")
                val childView = binding.rvEmoji.findChildViewUnder(e.x, e.y)
                if (childView != null) {
                    val childAdapterPosition = binding.rvEmoji.getChildAdapterPosition(childView)
                    currPos = childAdapterPosition
                    isLongClick = true
                    onEmojiCallBack?.onEmojiFocus(true)
                    childWidth = childView.measuredWidth
                    childHeight = childView.measuredHeight
                    // The cell size is read before the snapshot, because move hit-testing needs
                    // both.
                    calcAllItemLocation()
                    shock()
                    val emoji = emojiAdapter.getItem(childAdapterPosition)
                    if (emoji != null && emoji.type == 0) return
                    emoji?.let {
                        showEmojiDetail(childView, it.title, it.path)
                    }
                }
            }

            // A tap on a title row is ignored. For an emoji, the emoji goes to onResult and is
            // then cached through EmojiHelp.setEmojiCache.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                DebugLog.debug("单击")
                if (longPressView != null) {
                    val childAdapterPosition = binding.rvEmoji.getChildAdapterPosition(longPressView!!)
                    val emoji = emojiAdapter.getItem(childAdapterPosition)
                    if (emoji != null && emoji.type == 0) return true
                    emoji?.let {
                        onResult?.invoke(KeyValueEntity(it.title, it.path))
                        EmojiHelp.setEmojiCache(it.title, it.path)
                    }
                }
                return true
            }
        })

        // Every event reaches the detector first. While a long press is active, the listener
        // returns true so the list does not scroll; otherwise it returns false and normal
        // scrolling applies.
        binding.rvEmoji.setOnTouchListener { v, event ->
            // 先执行手势识别
            detector.onTouchEvent(event)
            if (isLongClick) {
                when (event?.action) {
                    // Lifting or cancelling ends the preview: the snapshot is cleared, the popup
                    // is dismissed and focus false is sent.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        gifInfos.clear()
                        isLongClick = false
                        popupWindow?.dismiss()
                        onEmojiCallBack?.onEmojiFocus(false)
                        DebugLog.debug("抬起")
                    }
                    MotionEvent.ACTION_MOVE -> {
                        DebugLog.debug("移动 -> ${event.x}   ${event.y}")
                        val x = event.x
                        val y = event.y
                        // The hit box includes both x edges but excludes both y edges. With a cell
                        // at left 100, top 50 and 90x90 cells, x must be in [100,190] and y in
                        // (50,140).
                        for (i in gifInfos.indices) {
                            val gifInfo = gifInfos[i]
                            val minX = gifInfo.third[0]
                            val maxY = gifInfo.third[1]
                            if (
                                x >= minX
                                && x <= (minX + childWidth)
                                && y > maxY && y < (maxY + childHeight)
                            ) {

                                DebugLog.debug(
                                    "满足条件：$x $y  $minX " +
                                            " ${
                                                (
                                                        minX + childWidth)
                                            } " +
                                            " $maxY  " +
                                            "${(maxY + childHeight)}"
                                )

                                // If the finger is still on the previewed cell, the loop stops
                                // without rebuilding the popup.
                                if (currPos == gifInfo.first) break

                                currPos = gifInfo.first
                                val emoji = emojiAdapter.getItem(gifInfo.first)
                                // Moving onto a title row updates currPos but shows nothing new.
                                if (emoji != null && emoji.type != 0) {
                                    val view = maps["${emoji.title}${gifInfo.first}"]
                                    if (view != null) {
                                        showEmojiDetail(view, emoji.title, emoji.path)
                                    }
                                }
                                break
                            }
                        }
                    }
                }
                true
            } else {
                false
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun shock() {
        try {
            // The vibrator comes from VibratorManager on API 31 and above, and from the older
            // vibrator service otherwise.
            val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager: VibratorManager = AppContextHolder.context.getSystemService(
                    Context.VIBRATOR_MANAGER_SERVICE
                ) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                AppContextHolder.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // This is a single 20 ms pulse at the default amplitude.
            val vibrationEffect: VibrationEffect = VibrationEffect.createOneShot(
                20,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
            vibrator.vibrate(vibrationEffect)
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so the long press goes on without vibration.
            DebugLog.debug("tryIgnore ${e.message}")
        }
    }

    private var popupWindow: PopupWindow? = null
    private var isLongClick = false
    private var longPressView: View? = null

    private fun showEmojiDetail(parent: View, title: String, path: Int) {
        // The previous popup is dismissed, so only one preview is on screen as the finger moves.
        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.dialog_emoji, null)
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The height is 280 pixels and the width wraps its content.
        val height = 280
        popupWindow = PopupWindow(view, width, height)
        popupWindow?.isOutsideTouchable = true

        val tvEmoji = view.findViewById<TextView>(R.id.tv_emoji)
        // Square brackets and backslashes are removed from the title for display, so "[abc]" shows
        // as "abc".
        tvEmoji.text = title.replace("[", "")
            .replace("]", "")
            .replace("\\", "")

        val ivEmoji = view.findViewById<ImageView>(R.id.iv_emoji)
        // The resource is loaded as a GIF with the disk and memory caches skipped, so each preview
        // decodes fresh.
        Glide.with(requireContext()).asGif().load(path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(ivEmoji)

        // 获取 parent 在屏幕中的坐标
        val location = IntArray(2)
        parent.getLocationOnScreen(location)

        // measure(0, 0) passes unspecified specs, which gives the popup's natural size before it
        // is shown.
        view.measure(0, 0)
        val popupHeight = view.measuredHeight
        val popupWidth = view.measuredWidth

        // 计算 PopupWindow 的显示位置
        val x = location[0] + parent.width / 2 - popupWidth / 2 // 水平居中
        var extraHeight = 20
        val brand = AppManager.config?.BRAND
        // The brand match ignores case. A null config gives a null brand, which matches neither
        // value, so the gap stays 20.
        if (brand.equals("redmi", true) || brand.equals("oppo", true)) {
            extraHeight = 120
        }
        // The popup's bottom sits extraHeight above the parent's top. With top 800, height 150 and
        // gap 20, y = 630.
        val y = location[1] - popupHeight - extraHeight // 显示在上方
        // 显示 PopupWindow
        popupWindow?.showAtLocation(parent, Gravity.NO_GRAVITY, x, y)

    }

    /**
     * Each call replaces the previous tap listener.
     */
    fun onEmojiClick(onResult: (KeyValueEntity) -> Unit) {
        this.onResult = onResult
    }

    fun refreshEmoji() {

    }
}
