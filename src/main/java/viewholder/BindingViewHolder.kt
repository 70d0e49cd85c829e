package viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row whose view came from a data binding layout: binding is that view's binding.
 */
class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ViewDataBinding? = DataBindingUtil.bind(view)

    @Suppress("UNCHECKED_CAST")
    @JvmName("binding")
    fun <T : ViewDataBinding> getBinding(): T = binding as T
}
