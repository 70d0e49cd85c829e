/*
 * Shows a horizontal row of quick-reply keywords fetched from the chat API. The view inflates its
 * binding into itself on construction. A caller later passes a coroutine scope to loadServices,
 * which requests a comma-separated keyword string. On success it makes the root visible, notifies
 * the caller and fills the list through QuickEntranceAdapter. A tap reports the position and
 * keyword back through the caller's callback.
 */
package com.jalriza.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.api2.ApiClient
import app.chat.QuickEntranceAdapter
import app.chat.binding.WidgetSessionQuickEntranceBinding
import app.util.tryIgnore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ServiceQuickEntrance @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: WidgetSessionQuickEntranceBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetSessionQuickEntranceBinding.inflate(inflater, this, true)
        setup()
    }

    fun setup() {

    }

    /**
     * On an unsuccessful response nothing changes: visibility stays as it was, onViewShow is not
     * called and the list keeps no adapter.
     */
    fun loadServices(
        scope: CoroutineScope,
        onViewShow: () -> Unit,
        onItemClickListener: (position: Int, quickKey: String) -> Unit
    ) {
        scope.launch {
            tryIgnore {
                val response = ApiClient.chatApi.getCustomerServiceKeywords()
                if (response.isSuccess()) {
                    binding.root.visibility = View.VISIBLE
                    onViewShow()
                    // Empty pieces are dropped, so "a,,b," yields [a, b]; click positions
                    // therefore index this filtered list, not the raw string.
                    val strList = response.data.split(",").filter { item ->
                        item.isNotEmpty()
                    }
                    val quickEntranceAdapter = QuickEntranceAdapter().apply {
                        // The keyword is read from the adapter's current items at click time, so
                        // it matches whatever submitList last set.
                        setOnItemClickListener { adapter, view, position ->
                            onItemClickListener(position, items[position])
                        }
                    }
                    binding.quickEntranceList.apply {
                        val linearLayoutManager =
                            LinearLayoutManager(this.context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                        layoutManager = linearLayoutManager
                        adapter = quickEntranceAdapter
                    }
                    quickEntranceAdapter.submitList(strList)
                }
            }
        }

    }
}
