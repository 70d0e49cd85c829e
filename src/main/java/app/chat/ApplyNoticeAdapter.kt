/*
 * Shows friend-request notices as list rows, each bound through a view binding that the holder
 * inflates itself. Each bind loads the sender's avatar thumbnail and fills the two text views. It
 * then uses the notice status to choose between the agree/reject buttons and a read-only status
 * label.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ItemNewFriendsBinding
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.data.ApplyNoticeMsg

class ApplyNoticeAdapter : BaseQuickAdapter<ApplyNoticeMsg, ApplyNoticeAdapter.ApplyNoticeHolder>() {

    class ApplyNoticeHolder(
        parent: ViewGroup,
        val binding: ItemNewFriendsBinding = ItemNewFriendsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) :  RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ApplyNoticeHolder {
        return ApplyNoticeHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ApplyNoticeHolder,
        position: Int,
        item: ApplyNoticeMsg?,
    ) {
        val binding = holder.binding
        if (item == null) return
        // The thumbnail URL is the raw avatar URL with the suffix from ConfigManager appended.
        ImageLoader.loadImage(context,item.userAvatar + ConfigManager.getAvatarThumb(), binding.imageAvatar)
        binding.textTime.text = item.userName
        binding.textName.text = item.content
        // Only status 0 shows the buttons and hides the label. Any other status hides the buttons
        // and shows the label.
        binding.btnAgree.visibility = if (item.status == 0) View.VISIBLE else View.GONE
        binding.btnReject.visibility = if (item.status == 0) View.VISIBLE else View.GONE
        binding.tvStatus.visibility = if (item.status != 0) View.VISIBLE else View.GONE
        // Only 1 maps to the agreed text. Every other non-zero status, such as 2 or -1, falls
        // through to the rejected text.
        binding.tvStatus.text = when (item.status) {
            1 -> "已同意"
            else -> "已拒绝"
        }
    }
}
