/*
 * Binds UserAddress records into rows built from ListItemOrderAddressBinding: onCreateViewHolder
 * makes one holder per row, and onBindViewHolder fills its text views and default marker.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOrderAddressBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.store.dao.UserAddress

class AddressAdapter : BaseQuickAdapter<UserAddress, AddressAdapter.AddressViewHolder>() {
    /**
     * The binding is inflated from the parent's context without being attached, so RecyclerView
     * can add the root itself.
     */
    class AddressViewHolder(
        parent: ViewGroup,
        val binding: ListItemOrderAddressBinding = ListItemOrderAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AddressViewHolder {
        return AddressViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: AddressViewHolder,
        position: Int,
        item: UserAddress?
    ) {
        holder.binding.let {
            // A null item binds nothing, so a recycled row keeps the text it showed before.
            item?.let { address ->
                it.tagView.text = address.username
                // The mobile number goes into addressView, and full_address goes into phoneView.
                it.addressView.text=address.mobile
                it.phoneView.text = address.full_address
                // isInvisible hides the default marker but keeps its space, so rows with and
                // without it share one layout.
                it.ivDefault.isInvisible = !address.is_default
            }
        }
    }
}
