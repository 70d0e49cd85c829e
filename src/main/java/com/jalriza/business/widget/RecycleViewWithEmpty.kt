/*
 * Wraps a RecyclerView and an empty-state layout and shows exactly one of them, depending on
 * whether the adapter has items. setAdapter installs the adapter, registers a data observer on it
 * and checks the count at once. After that, change, insert and remove notifications re-run the
 * same check. XML attributes set the empty state's text, image and optional button. The button
 * forwards clicks to a listener that can be set at any time, because the listener is read only
 * when a click arrives.
 */
package com.jalriza.business.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.clickThrottle
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import com.jalriza.business.databinding.WidgetRecycleWithEmptyView1Binding

/**
 * 带有空布局的RecyclerView
 */
class RecycleViewWithEmpty @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: WidgetRecycleWithEmptyView1Binding
    /**
     * Filled from XML in initTypedArray; blank means the layout's own text is kept.
     */
    private var emptyViewText = ""
    /**
     * Resource id of the empty image; 0 means none was given.
     */
    private var emptyViewSrc = 0
    private var emptyViewBtnText = ""
    /**
     * Set in init right after inflation, so it exposes the same RecyclerView that the methods
     * below use.
     */
    var recycleView: RecyclerView
    var emptyView: View
    /**
     * Read on each button click, so it may be null or replaced after construction.
     */
    private var listener: OnBtnClickListener? = null

    init {
        binding =
            WidgetRecycleWithEmptyView1Binding.inflate(LayoutInflater.from(context), this, true)
        initTypedArray(context, attrs)
        recycleView = binding.rvListDefault
        emptyView = binding.includeEmptyView.root
    }


    fun setAdapter(adapter: ConcatAdapter) {
        try {
            binding.rvListDefault.adapter = adapter
            // Registering the observer keeps the empty check running after later data changes;
            // checkIfEmpty then sets the state for the current count.
            adapter.registerAdapterDataObserver(observer)
            checkIfEmpty()
        } catch (e: Exception) {
        }
    }

    fun setAdapter(adapter: BaseQuickAdapter<*, *>) {
        try {

            binding.rvListDefault.adapter = adapter
            adapter.registerAdapterDataObserver(observer)
            checkIfEmpty()
        } catch (e: Exception) {
        }
    }

    /**
     * Only whole changes, inserts and removals are watched, because those are the notifications
     * that can change the item count.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    /**
     * With 0 items the empty view is VISIBLE and the list GONE; with 3 items the reverse.
     */
    private fun checkIfEmpty() {
        val adapter = binding.rvListDefault.adapter
        val emptyViewLayout = binding.includeEmptyView.root
        emptyViewLayout.visibility = if (adapter != null && adapter.itemCount == 0) {
            VISIBLE
        } else {
            GONE
        }
        // The elvis operator binds tighter than the comparison, so a null adapter counts as 0 and
        // hides the list. With no adapter the line above also hides the empty view, leaving both
        // hidden.
        binding.rvListDefault.visibility = if (adapter?.itemCount ?: 0 <= 0) GONE else VISIBLE
    }

    /**
     * Runs during init before the first setAdapter, so the empty layout is configured before it
     * can first be shown.
     */
    private fun initTypedArray(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RecycleViewWithEmpty)

        emptyViewText =
            typedArray.getString(R.styleable.RecycleViewWithEmpty_emptyViewText) ?: ""
        emptyViewSrc =
            typedArray.getResourceId(R.styleable.RecycleViewWithEmpty_emptyViewSrc, 0)
        emptyViewBtnText =
            typedArray.getString(R.styleable.RecycleViewWithEmpty_emptyViewBtn) ?: ""
        typedArray.recycle()
        if (emptyViewText.isNotBlank()) {
            binding.includeEmptyView.tvNoContent.text = emptyViewText
        }
        // A positive id is treated as a real drawable; otherwise the layout's default image stays.
        if (emptyViewSrc > 0) {
            binding.includeEmptyView.ivNoContent.setImageResource(emptyViewSrc)
        }
        with(binding.includeEmptyView) {
            // The button shows only when the XML gives it text; the click handler is attached
            // either way.
            btnControl.visibility = if (emptyViewBtnText.isNotEmpty()) VISIBLE else GONE
            btnControl.text = emptyViewBtnText
            // clickThrottle wraps the handler; the listener is looked up at click time, not when
            // the handler is attached.
            btnControl.clickThrottle {
                listener?.onClick()
            }
        }

    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding.rvListDefault.addItemDecoration(itemDecoration)
    }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) =
        binding.rvListDefault.addOnScrollListener(listener)

    fun getLayoutManager() = binding.rvListDefault.layoutManager

    fun setLayoutManager(value: RecyclerView.LayoutManager?) {
        binding.rvListDefault.layoutManager = value
    }

    /**
     * Makes the empty container transparent so the parent's background shows through.
     */
    fun setEmptyViewTranBg() {
        binding.includeEmptyView.clEmptyView.setBackgroundColor(Color.TRANSPARENT)
    }

    // The setter only applies the color to the empty text; the stored value is not updated
    var emptyViewTextColor = 0
        set(value) {
            binding.includeEmptyView.tvNoContent.setTextColor(value)
        }

    /**
     * Takes an OnBtnClickListener for the empty-state button.
     */
    fun setOnClickListener(listener: OnBtnClickListener) {
        this.listener = listener
    }

    interface OnBtnClickListener {
        fun onClick()
    }
}
