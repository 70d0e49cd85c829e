/*
 * Holds a list and an empty-state text in one layout: setAdapter hands the adapter to the inner
 * list, and setIsEmpty switches which of the two is visible, so exactly one of them shows after
 * each call.
 */
package com.jalriza.square.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.square.binding.RecycleWithEmptyBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R

class RecycleWithEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RecycleWithEmptyBinding =
        RecycleWithEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SessionFunc)
        typedArray.recycle()
    }

    fun setAdapter(adapter: BaseQuickAdapter<*, *>) {
        binding.rvList.adapter = adapter
    }

    /**
     * Visibility is not derived from the adapter's item count; the caller must call this whenever
     * the data changes.
     */
    fun setIsEmpty(isEmpty: Boolean) {
        binding.rvList.isVisible = !isEmpty
        binding.tvEmpty.isVisible = isEmpty
    }
}
