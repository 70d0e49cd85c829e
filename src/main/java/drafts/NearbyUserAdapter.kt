/*
 * Shows nearby users as NearbyUserItemBinding rows. Each bind loads only userAvatar into the
 * avatar view with cropping, and a null user leaves the row untouched.
 */
package drafts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.square.data.NearbyUser
import app.square.binding.NearbyUserItemBinding
import app.util.ImageLoader

class NearbyUserAdapter : BaseQuickAdapter<NearbyUser, NearbyUserAdapter.NearbyUserViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): NearbyUserViewHolder {
        return NearbyUserViewHolder(parent)
    }

    override fun onBindViewHolder(holder: NearbyUserViewHolder, position: Int, user: NearbyUser?) {

        user?.let { it ->
            holder.binding.apply {
                ImageLoader.loadImageCropped(context, it.userAvatar, avatar)
            }

        }

    }

    /**
     * The binding is inflated by the default constructor argument from the parent's context
     * without attaching to the parent, and its root becomes the holder's itemView.
     */
    class NearbyUserViewHolder(
        parent: ViewGroup,
        val binding: NearbyUserItemBinding =
            app.square.binding.NearbyUserItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
    ) : RecyclerView.ViewHolder(binding.root)
}
