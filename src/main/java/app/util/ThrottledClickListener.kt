/*
 * An adapter item-click listener that forwards a click to block only when more than one second has
 * passed since the last forwarded click. lastClickTime belongs to the instance, so a listener
 * shared by several adapters throttles them all together.
 */
package app.util

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

open class ThrottledClickListener<T : Any>(
    val block: (View, Int) -> Unit
) : BaseQuickAdapter.OnItemClickListener<T> {

    var lastClickTime: Long = 0

    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > 1000L) {
            lastClickTime = currentTime
            block(view, position)
        }
    }
}
