package com.jalriza.business.widget.menu_dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.jalriza.business.databinding.DialogMenuBinding

/**
 * A popup menu of icon-and-text entries (dialog_menu with DialogMenuPopAdapter) in spanCount
 * columns. Opening upward it points down at its anchor, otherwise up; a tap on an entry closes it
 * and reports the entry's position.
 */
class DialogMenuPopWindow(context: Context, items: List<DialogMenuBean>, spanCount: Int, upward: Boolean) :
    PopupWindow(context) {
    private val binding = DialogMenuBinding.inflate(LayoutInflater.from(context))
    private var onItemClick: ((Int) -> Unit)? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.ivArrowDown.isVisible = upward
        binding.ivArrowUp.isVisible = !upward
        val adapter = DialogMenuPopAdapter()
        adapter.submitList(items)
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            onItemClick?.invoke(position)
        }
        binding.rvMenu.layoutManager = GridLayoutManager(context, spanCount)
        binding.rvMenu.adapter = adapter
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }
}
