/*
 * Provides a three-tab input panel that plugs into a keyboard panel host through IPanel: a plain
 * emoji grid and two GIF grids. The init block inflates the layout, and initViews connects a
 * ViewPager2 to a lazily built list of three fragments. TabLayoutMediator links that pager to the
 * tab strip and calls setupTab for each page. Picks made in the fragments go to the EmojiListener
 * set by setOnEmojiListener, and because each callback reads the field at call time, a listener
 * set later still receives them. Tab selection restyles the tabs and shows the backspace button
 * only on the first tab, and reset hides the panel after 100 ms.
 */
package com.jalriza.chat.widget

import com.jalriza.common.manager.AppManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalriza.business.R
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.fragment.EmojiFragment
import com.jalriza.chat.fragment.GifEmojiFragment
import com.jalriza.common.R.dimen
import app.chat.binding.MainEmojiFragmentBinding
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ScreenUtil
import com.belletor.kulakeyboard.library.IPanel

class CExpressionPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IPanel {

    /**
     * Callbacks for the host. onInputText comes from the backspace button, always with an empty
     * string. onEmojiPicked comes from the first tab, and onEmotionSent comes from either GIF tab
     * along with that fragment's own from value.
     */
    interface EmojiListener {
        fun onInputText(text: String)
        fun onEmojiPicked(item: KeyValueEntity)

        fun onEmotionSent(item: KeyValueEntity, from: String)
    }

    private lateinit var binding: MainEmojiFragmentBinding
    private var emojiListener: EmojiListener? = null
    /**
     * Position of the selected tab, where 0 is the emoji tab.
     */
    private var currentTab: Int = 0
    /**
     * Tab labels by position. setupTab indexes this list by page, so it needs at least as many
     * entries as tabFragments.
     */
    private val tabKeys = arrayListOf("emoji", "shoucang", "xitong")
    /**
     * Built on first use by the pager adapter or a tab listener, so each fragment is created once
     * and reused. Positions are fixed, and other code casts by position: 0 to EmojiFragment, 1 and
     * 2 to GifEmojiFragment.
     */
    private val tabFragments: ArrayList<Fragment> by lazy {
        val baseFragment = EmojiFragment.newInstance()
        baseFragment.onEmojiClick { emoji -> emojiListener?.onEmojiPicked(emoji) }

        // The argument 1 or 2 passed to newInstance selects which GIF set the tab shows. Both GIF
        // tabs forward results the same way.
        val myGifFragment = GifEmojiFragment.newInstance(1)
        myGifFragment.setOnResultCallback { emoji, from -> emojiListener?.onEmotionSent(emoji, from) }

        val sysGifFragment = GifEmojiFragment.newInstance(2)
        sysGifFragment.setOnResultCallback { emoji, from -> emojiListener?.onEmotionSent(emoji, from) }

        arrayListOf(baseFragment, myGifFragment, sysGifFragment)
    }

    /**
     * Uses the stored keyboard height when AppManager reports a nonzero one. Otherwise it takes
     * two fifths of the screen height minus 50 pixels, dividing first, so a 2400 px screen gives
     * 2400 / 5 * 2 - 50 = 910.
     */
    override fun getPanelHeight(): Int {
        if (AppManager.getSystemKeyboard() == 0) {
            val height = ScreenUtil.displayMetrics(context).heightPixels / 5 * 2 - 50
            return height
        } else {
            return AppManager.getSystemKeyboard()
        }
    }

    /**
     * Resizes on every visibility change so the panel matches getPanelHeight. The view must
     * already have layoutParams, which means it has been added to a parent.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = this.layoutParams
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = getPanelHeight()
        this.layoutParams = layoutParams
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this view before initLayout runs, since initLayout reads
        // binding.
        this.binding = MainEmojiFragmentBinding.inflate(inflater, this, true)
        initLayout()
    }

    private fun initLayout() {
        orientation = VERTICAL
        initViews()
    }

    private fun blockTouch(view: View, motionEvent: MotionEvent): Boolean {
        return false
    }


    /**
     * TabLayoutMediator calls this for each page. The long-click listener returns true to consume
     * long presses and the tooltip is cleared, so holding a tab shows nothing. Only position 0
     * starts styled as checked.
     */
    private fun setupTab(tab: TabLayout.Tab, i: Int) {
        tab.text = tabKeys[i]
        tab.view.setOnLongClickListener { v: View? ->
            true
        }
        tab.view.tooltipText = null
        styleTab(tab, i, i == 0)
    }

    private fun onBackspaceClick(view: View) {
        emojiListener?.onInputText("")
    }

    private fun probeScreenLocation() {
        try {
            val location = IntArray(2)
            binding.viewPager.getLocationOnScreen(location)
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore " + e.message)
        }
    }

    private fun hidePanel() {
        setVisibility(GONE)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        val dimensionSize = ResourceUtils.getDimension(context, dimen.dp_5)
        OutlineHelper.applyRoundRectOutline(dimensionSize, binding.btnBackspace)

        val count = binding.tabLayout.tabCount
        for (i in 0 until count) {
            val tabAt = binding.tabLayout.getTabAt(i)
            if (tabAt != null) {
                styleTab(tabAt, i, i == 0)
            }
        }

        // The context must be a FragmentActivity or this cast throws. The pages are then owned by
        // that activity's fragment manager and lifecycle.
        val activity = (context as FragmentActivity)
        binding.viewPager.adapter = object : FragmentStateAdapter(
            activity.supportFragmentManager,
            activity.lifecycle
        ) {
            // Hands back the cached instance for the position rather than creating a new fragment.
            override fun createFragment(position: Int): Fragment =
                tabFragments[position]

            override fun getItemCount(): Int = tabFragments.size
        }

        binding.viewPager.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            blockTouch(
                view,
                motionEvent
            )
        }

        // Attaching the mediator rebuilds the tabs from the adapter, replacing the tabs styled by
        // the loop above, so setupTab does the styling from here on.
        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            setupTab(tab, i)
        }
        mediator.attach()

        // When a tab is selected it is restyled as checked, and the backspace button is visible
        // only for position 0. When a tab is unselected it is restyled plain.
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentTab = tab?.position ?: 0
                DebugLog.debug("tab $currentTab")
                if (currentTab != 0) {
                    val fragment = tabFragments[currentTab]
                    fragment as GifEmojiFragment
                }
                if (tab != null)
                    styleTab(tab, tab.position, true)

                binding.btnBackspace.visibility = if (currentTab == 0) View.VISIBLE else View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    styleTab(tab, tab.position, false)
                    // On leaving a GIF tab (position 1 or 2), calls setJustSwitch(false) on that
                    // fragment's preview when one exists.
                    if (tab.position > 0) {
                        val fragment = tabFragments[tab.position]
                        (fragment as GifEmojiFragment).getPreview()?.setJustSwitch(false)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.btnBackspace.setOnClickListener { view -> onBackspaceClick(view) }
        // Swipe paging starts off, so pages change through tab clicks. The emoji fragment's focus
        // callback below later sets it to the opposite of its focus state.
        binding.viewPager.isUserInputEnabled = false

        // Runs 1.5 s after setup, and any exception raised there is only logged.
        binding.viewPager.postDelayed({
            probeScreenLocation()
        }, 1500)

        // Registers the focus callback on the first fragment, which the cast requires to be an
        // EmojiFragment. Its click method is left empty because clicks already reach the listener
        // through onEmojiClick in tabFragments.
        val fragment = tabFragments.firstOrNull() ?: null
        fragment?.let {
            (fragment as EmojiFragment).setCnEmojiCallBack(object :
                EmojiFragment.OnEmojiCallBack {
                override fun onEmojiClick(item: KeyValueEntity) {
                }

                override fun onEmojiFocus(isFocus: Boolean) {
                    binding.viewPager.setUserInputEnabled(!isFocus)
                }
            })
        }
    }

    /**
     * Hides the panel 100 ms later through hideTask instead of at once.
     */
    override fun reset() {
        postDelayed(hideTask, 100)
    }

    private val hideTask = Runnable {
        hidePanel()
    }

    fun setOnEmojiListener(emojiListener: EmojiListener) {
        this.emojiListener = emojiListener
    }

    /**
     * Gives the tab an icon layout on the first call and reuses it afterwards. Checked tabs get a
     * rounded background tinted gray, and unchecked ones get transparent. Icons are fixed per
     * position, and any position past 2 falls back to the first tab's icon.
     */
    private fun styleTab(tab: TabLayout.Tab, pos: Int, isCheck: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.widget_tab_layout_icon)
        }
        val iconView = tab.customView?.findViewById<ImageView>(R.id.iv_logo)

        val clMain = tab.customView as? ConstraintLayout
        clMain?.background =
            ResourceUtils.getDrawable(
                context,
                if (isCheck) R.drawable.shape_corner_100 else com.jalriza.common.R.color.transparent
            )

        clMain?.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(
                if (isCheck) com.jalriza.common.R.color.gray_trans else com.jalriza.common.R.color.transparent
            )
        )
        val icon = when (pos) {
            0 -> {
                com.jalriza.chat.R.drawable.ic_msg_emoji_ugly
            }

            1 -> {
                R.drawable.ic_emoji_menu_my
            }

            2 -> {
                R.drawable.ic_emoji_menu_sys
            }

            else -> {
                com.jalriza.chat.R.drawable.ic_msg_emoji_ugly
            }
        }
        iconView?.setImageDrawable(ResourceUtils.getDrawable(context, icon))
    }

    /**
     * Reloads emojis in the position 1 GIF tab. Any exception from the cast or from loadEmojis is
     * swallowed, so callers need no guard.
     */
    fun refreshGifFragment() {
        try {
            (tabFragments[1] as GifEmojiFragment).loadEmojis()
        } catch (_: Exception) {
        }
    }
}
