/*
 * Keeps per-view state in view tags: an ItemList holder under one key and a pooling-container flag
 * under another. The dispose helpers walk a view's descendants or a group's direct children and
 * call failIfNotEmpty on each holder.
 */
package app.collect

import android.view.View
import android.view.ViewGroup
import androidx.customview.poolingcontainer.R
import viewtree.ViewGroupChildren
import viewtree.ViewHierarchy

object PoolingContainers {

    @JvmField
    val listenerHolderTag = R.id.pooling_container_listener_holder_tag

    @JvmField
    val isPoolingContainerTag = R.id.is_pooling_container_tag

    /**
     * Calling getViewTagHolder here also creates and stores a holder on any view that had none.
     */
    fun View.disposeViewTree() =
        ViewHierarchy.descendants(this)
            .forEach { it.getViewTagHolder().failIfNotEmpty() }

    fun ViewGroup.disposeChildViews() =
        ViewGroupChildren.children(this).forEach { it.getViewTagHolder().failIfNotEmpty() }

    // Returns the holder stored in the view's tag, creating and storing it on first use
    fun View.getViewTagHolder(): ItemList = (getTag(listenerHolderTag) as ItemList?)
        ?: ItemList().also { holder -> setTag(listenerHolderTag, holder) }

    fun View.setPoolingContainer(isPoolingContainer: Boolean) =
        setTag(isPoolingContainerTag, isPoolingContainer)
}
