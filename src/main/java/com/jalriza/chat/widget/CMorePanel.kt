/*
 * Shows a four-column grid of extra chat actions as a keyboard panel implementing IPanel. The init
 * block inflates the layout and wires an AddItemAdapter to the grid, handing it the moreModules
 * list. Tapping an item reads its KeyValueEntity back from the adapter and passes it to the
 * MoreListener. Height follows the stored keyboard height or a screen-based fallback, and reset
 * hides the panel after 100 ms.
 */
package com.jalriza.chat.widget

import com.jalriza.common.manager.AppManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.common.R.dimen
import app.chat.AddItemAdapter
import app.chat.binding.ChatInputMoreBinding
import app.util.ResourceUtils
import app.util.ScreenUtil
import com.belletor.kulakeyboard.library.IPanel

class CMorePanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPanel {

    // 更多菜单项点击回调
    interface MoreListener {
        fun onMoreItemSelected(item: KeyValueEntity)
    }

    private var moreListener: MoreListener? = null
    /**
     * Backing list that is handed to the adapter in setupAdapter and returned by
     * getMoreModuleList.
     */
    private val moreModules: MutableList<KeyValueEntity> = mutableListOf()
    private val addAdapter: AddItemAdapter by lazy { AddItemAdapter() }
    private val hideTask = Runnable { hidePanel() }
    private lateinit var binding: ChatInputMoreBinding

    init {
        val inflater = LayoutInflater.from(context)
        this.binding = ChatInputMoreBinding.inflate(inflater, this, true)
        initList()
    }

    /**
     * A nonzero stored keyboard height wins. Otherwise the height is two fifths of the screen
     * height minus 50 pixels, for example 910 on a 2400 px screen.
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
     * Returns the live list, not a copy, so it reflects later setMoreMenu calls.
     */
    fun getMoreModuleList(): List<KeyValueEntity> = moreModules

    /**
     * Runs on each visibility change. layoutParams must already exist, so the view has to be in a
     * parent.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = this.layoutParams
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = getPanelHeight()
        this.layoutParams = layoutParams
    }

    override fun reset() {
        postDelayed(hideTask, 100)
    }

    fun setMoreListener(moreListener: MoreListener) {
        this@CMorePanel.moreListener = moreListener
    }

    /**
     * Appends to the existing items without clearing them, so repeating the same menus duplicates
     * entries.
     */
    fun setMoreMenu(menus: List<KeyValueEntity>) {
        moreModules.addAll(menus)
    }

    private fun initList() {
        setupAdapter()
        val recyclerView = binding.moreList

        // The layout manager and the decoration must share this count, so change both together.
        // The decoration also gets dp_30 and dp_5 sizes.
        val spanCount = 4
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.addItemDecoration(
            GridItemDecoration(
                spanCount,
                ResourceUtils.getDimensionSize(recyclerView.context, dimen.dp_30),
                ResourceUtils.getDimensionSize(recyclerView.context, dimen.dp_5)
            )
        )
        recyclerView.adapter = addAdapter
    }

    private fun onMoreItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items come from moreModules, so each one is a KeyValueEntity. The listener call is
        // skipped when none is set.
        val op = adapter.getItem(position) as KeyValueEntity
        moreListener?.onMoreItemSelected(op)
    }

    private fun hidePanel() {
        setVisibility(GONE)
    }

    /**
     * Called from initList before the RecyclerView gets this adapter. Items slide in from the
     * bottom as they appear.
     */
    fun setupAdapter() {
        addAdapter.animationEnable = true
        addAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        addAdapter.setOnItemClickListener { adapter, view, position ->
            onMoreItemClick(adapter, view, position)
        }
        addAdapter.submitList(moreModules)
    }
}
