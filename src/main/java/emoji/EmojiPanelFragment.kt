/*
 * Hosts the emoji panel: a ViewPager2 with three child pages (one EmojiFragment and two
 * GifEmojiFragment instances created with 1 and 2), a TabLayout linked to it by TabLayoutMediator,
 * and a backspace button. Clicks from the child pages are forwarded to emojiListener. The page
 * list first looks up fragments under the "f0".."f2" tags that FragmentStateAdapter gives restored
 * children, so callbacks are reattached after recreation. Selecting a tab restyles it and shows
 * backspace only on the first page, and leaving a GIF tab resets that page's preview switch state.
 */
package emoji

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.fragment.EmojiFragment
import com.jalriza.chat.fragment.GifEmojiFragment
import com.jalriza.common.R

import app.chat.binding.MainEmojiFragmentBinding
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils

/**
 * 表情面板Fragment
 */
class EmojiPanelFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: MainEmojiFragmentBinding
    /**
     * When null, every click and backspace event is silently dropped.
     */
    var emojiListener: EmojiPanelListener? = null
    /**
     * Updated in onTabSelected and falls back to 0 when the tab is null.
     */
    private var currentTab = 0
    /**
     * Indexed by position in configureTab, so it needs at least one entry per page.
     */
    private val tabTitles = arrayListOf("emoji", "shoucang", "xitong")

    /**
     * Built on first access from createFragment or refreshEmoji. Reading childFragmentManager
     * requires the fragment to be attached.
     */
    private val pages: ArrayList<Fragment> by lazy {
        arrayListOf(
            (childFragmentManager.findFragmentByTag("f0") as? EmojiFragment
                ?: EmojiFragment.newInstance()).apply {
                onEmojiClick(::onItemClick)
            },
            (childFragmentManager.findFragmentByTag("f1") as? GifEmojiFragment
                ?: GifEmojiFragment.newInstance(1)).apply {
                setOnResultCallback(::onEmojiSelected)
            },
            (childFragmentManager.findFragmentByTag("f2") as? GifEmojiFragment
                ?: GifEmojiFragment.newInstance(2)).apply {
                setOnResultCallback(::onEmojiSelected)
            },
        )
    }

    /**
     *  单个表情的点击事件
     */
    private fun onItemClick(item: KeyValueEntity) {
        emojiListener?.onItemClick(item)
    }

    /**
     *  Gif表情的点击事件
     */
    private fun onEmojiSelected(bean: KeyValueEntity, kv: String) {
        emojiListener?.onEmojiSelected(bean, kv)
    }

    /**
     *  不拦截 ViewPager2 的触摸事件
     */
    private fun onPagerTouch(v: View, event: MotionEvent): Boolean {
        // Returning false leaves the swipe to ViewPager2's own handling.
        return false
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
        // Returning true consumes the long press, and the tooltip is cleared below, so a long
        // press shows nothing.
        tab.view.setOnLongClickListener { onTabLongClick(it) }
        tab.view.tooltipText = null
        // This is the initial styling, where only position 0 is drawn as selected.
        styleTab(tab, position, position == 0)
    }

    private fun onTabLongClick(v: View): Boolean {
        return true
    }

    private fun onBackspaceClick(v: View) {
        // Backspace is signalled with an empty string.
        emojiListener?.onBackspace("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainEmojiFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    /**
     * 刷新表情
     */
    fun refreshEmoji() {
        // The cast relies on page 0 being the EmojiFragment. It also forces the lazy page list to
        // be created.
        val emojiFragment = pages[0] as EmojiFragment
        emojiFragment.refreshEmoji()
    }

    /**
     *  设置视图
     */
    private fun setupViews() {
        val cornerRadius = ResourceUtils.getDimension(context, R.dimen.dp_5)
        OutlineHelper.applyRoundRectOutline(cornerRadius, binding.btnBackspace)

        // Styles whatever tabs exist before the mediator attaches. After attaching, configureTab
        // styles the tabs it creates.
        for (c in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(c)?.let { tab ->
                styleTab(tab, c, c == 0)
            }
        }

        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Hands back the instance held in pages rather than a new one, so the callbacks
                // set on it stay in place.
                return pages[position]
            }

            override fun getItemCount(): Int {
                return pages.size
            }
        }

        // 滑动
        binding.viewPager.setOnTouchListener { v, event -> onPagerTouch(v, event) }

        // 表情包
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // After this update, backspace is made visible only when currentTab is 0.
                currentTab = tab?.position ?: 0
                DebugLog.debug("tab $currentTab")
                tab?.let {
                    styleTab(it, it.position, true)
                }

                // 只有表情支持删除
                binding.btnBackspace.visibility = if (currentTab != 0) View.GONE else View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    styleTab(it, it.position, false)

                    // 重置Gif页预览的切换状态
                    if (it.position > 0) {
                        // Positions 1 and 2 both hold GifEmojiFragment, so this cast holds for
                        // every position above 0.
                        val pageFragment = pages[it.position] as GifEmojiFragment
                        // previewPopup may be null, in which case nothing is reset.
                        pageFragment.previewPopup?.setJustSwitch(false)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.btnBackspace.setOnClickListener { onBackspaceClick(it) }

    }

    /*
        参数
        tab Tab点

        pos 哪一个Tab点
        isCheck 当前Tab点是否选择

        修改当前的Tab点的样式
         */
    private fun styleTab(tab: TabLayout.Tab, pos: Int, isCheck: Boolean) {
        // The custom view is inflated only once, and later calls restyle the same view.
        if (tab.getCustomView() == null) {
            tab.setCustomView(com.jalriza.business.R.layout.widget_tab_layout_icon)
        }

        // 获取ConstraintLayout内部的Logo视图和Logo改变背景的布局
        val customView = tab.getCustomView()
        // Both lookups use safe calls, so a missing view skips its styling step.
        val logo = customView?.findViewById<ImageView>(com.jalriza.business.R.id.iv_logo)
        val container = customView?.findViewById<ConstraintLayout>(com.jalriza.business.R.id.cl_main)

        // Icon 颜色的变化方式
        // 如果当前的 Tab点被选中了，那么Tab点的颜色会变化
        container?.background = ResourceUtils.getDrawable(
            context,
            if (isCheck) com.jalriza.business.R.drawable.shape_white_corners_5
            else R.color.transparent
        )

        // For example, with isCheck true the container gets the white rounded shape tinted
        // gray_trans. With false, both background and tint are transparent.
        container?.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(if (isCheck) R.color.gray_trans else R.color.transparent)
        )

        // For example, pos 1 gives ic_emoji_menu_my, and any position beyond 2 falls back to the
        // smile icon.
        val iconRes = when (pos) {
            0 -> com.jalriza.business.R.drawable.ic_emoji_menu_smile
            1 -> com.jalriza.business.R.drawable.ic_emoji_menu_my
            2 -> com.jalriza.business.R.drawable.ic_emoji_menu_sys
            else -> com.jalriza.business.R.drawable.ic_emoji_menu_smile
        }

        logo?.setImageDrawable(ResourceUtils.getDrawable(context, iconRes))
        // The icon tint is the same title color whether or not the tab is selected, so selection
        // shows only through the container background.
        val titleColor = ResourceUtils.getColor(requireContext(), R.color.color_text_title)
        logo?.imageTintList = ColorStateList.valueOf(titleColor)
    }

}
