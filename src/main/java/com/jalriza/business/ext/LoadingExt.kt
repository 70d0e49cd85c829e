/*
 * Wires a PageLoadingLayout to a PageLoadingSource: load-more, refresh and reload gestures on the
 * layout go to the source, and each result the source's flow emits is pushed back into the layout
 * on the main thread.
 */
package com.jalriza.business.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.business.widget.PageLoadingLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T : Any> FragmentActivity.setPageLoadingSource(loadingLayout: PageLoadingLayout, source: PageLoadingSource<T>) {
    lifecycleScope.launch {
        loadingLayout.setOnPageLoadingListener(object : PageLoadingLayout.OnPageLoadingListener {
            override fun onLoadMore(page: Int) {
                source.loadMore(page)
            }

            override fun onRefresh() {
                source.reload(isRefresh = true)
            }

            override fun onReload() {
                source.reload()
            }

        })

        // collectLatest drops handling of an older response once a newer one arrives, and
        // collection runs until the activity's lifecycleScope is cancelled.
        source.flow.collectLatest { response ->
            withContext(Dispatchers.Main) {
                loadingLayout.setPageResult(response)
            }
        }
    }
}
