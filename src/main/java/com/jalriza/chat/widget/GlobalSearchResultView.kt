/*
 * Shows one titled group of global search results and hides the whole group when the list is
 * empty. Each showResults call builds a fresh GlobalSearchAdapter from the match text, type and
 * count, wires its item clicks to onItemClick, and submits the list. clear hides the group and
 * submits a null list to whichever adapter is attached.
 */
package com.jalriza.chat.widget

import app.chat.GlobalSearchAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jalriza.chat.R
import com.jalriza.chat.db.view.SessionChatCount
import app.chat.binding.SearchResultBinding

class GlobalSearchResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SearchResultBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        var array = context.obtainStyledAttributes(attrs, R.styleable.ChatImage)
        array.recycle()
    }


    fun clear() {
        binding.clParent.isVisible = false
        (binding.rvResult.adapter as GlobalSearchAdapter?)?.submitList(null)
    }

    fun showResults(
        matcher: String,
        title: String,
        type: Int,
        list: List<SessionChatCount>,
        onItemClick: (Int, SessionChatCount) -> Unit
    ) {
        binding.clParent.isVisible = list.isNotEmpty()
        binding.tvTitle.text = title
        val globalSearchAdapter = GlobalSearchAdapter(matcher, type, list.size)
        // The click looks the item up by position and forwards the position and item only when
        // getItem returns non-null.
        globalSearchAdapter.setOnItemClickListener { _, _, i ->
            globalSearchAdapter.getItem(i)?.apply {
                onItemClick(i, this)
            }
        }
        binding.rvResult.adapter = globalSearchAdapter
        globalSearchAdapter.submitList(list)
    }

    fun setBottomLineVisible(isVisible: Boolean) {
        binding.lineBottom.isVisible = isVisible
    }
}
