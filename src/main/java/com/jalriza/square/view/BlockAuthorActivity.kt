/*
 * Shows a paged list of blocked authors and lets the user remove each one. The list comes from
 * viewModel.blockAuthorsSource, which is bound to binding.pageLoading together with the adapter
 * and refreshed once in initView. Tapping a row's btn_remove flags that row, redraws it and sends
 * a blockUser request for its pid. On success the id is dropped from BlockedUserCache and the row
 * from the adapter; on failure the flag is cleared again.
 */
package com.jalriza.square.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.data.PageEntity
import com.jalriza.business.ext.setPageLoadingSource
import com.jalriza.square.R
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import drafts.BlockAuthorAdapter
import cache.BlockedUserCache
import app.square.binding.BlockAuthorBinding

@Route(path = "/square/BlockAuthorActivity")
@AndroidEntryPoint
class BlockAuthorActivity : Hilt_BlockAuthorActivity<BlockAuthorBinding, NoteViewModel>() {

    val adapter : BlockAuthorAdapter = BlockAuthorAdapter()
    private val page = PageEntity()

    override fun initClick() {
        super.initClick()
        adapter.addOnItemChildClickListener(R.id.btn_remove){ _, view, position ->
            adapter.getItem(position)?.let { item ->
                when(view.id){
                    R.id.btn_remove -> {
                        item.isRemoveDisable = true
                        adapter.notifyItemChanged(position)
                        requestRemoveBlock(item.pid)
                    }
                }
            }
        }
    }

    /**
     * Both callbacks find the row again by pid rather than by the clicked position, because other
     * removals may shift positions while the request is pending.
     */
    private fun requestRemoveBlock(userID: Int) {
        viewModel.blockUser(
            mapOf(
                "pid" to userID.toString(),
                "type" to "1"
            ),
            success = {
                BlockedUserCache.blockedIds.remove(userID.toLong())
                for (i in adapter.itemCount - 1 downTo 0) {
                    val item = adapter.items[i]
                    // The scan runs from the end, so only the last row with a matching pid is
                    // removed, and then the loop stops.
                    if (item.pid == userID) {
                        adapter.removeAt(i)
                        break
                    }
                }
            },
            error = { //请求失败，恢复按钮
                for (i in adapter.items.indices) {
                    val item = adapter.items[i]
                    if (item.pid == userID) {
                        item.isRemoveDisable = false
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            },
        )
    }

    override fun initView() {
        binding.pageLoading.setPageAdapter(adapter)
        setPageLoadingSource(binding.pageLoading, viewModel.blockAuthorsSource)
        viewModel.blockAuthorsSource.reload(isRefresh = true)
    }

    override fun initData() {

    }
}
