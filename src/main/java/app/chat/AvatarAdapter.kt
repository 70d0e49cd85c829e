/*
 * Binds ItemAvatar entries into room-member rows, where the background tint, the badges and the
 * voice animation all follow one priority: homeowner, then room manager, then status 60, then
 * everyone else. onCreateViewHolder inflates a fresh ChatRoomUserItemBinding through the holder's
 * default argument, and onBindViewHolder reads only the item and the adapter's context.
 */
package app.chat

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ChatRoomUserItemBinding
import app.util.ImageLoader
import app.util.ResourceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.common.R.color
import java.text.DecimalFormat

class AvatarAdapter : BaseQuickAdapter<ItemAvatar, AvatarAdapter.AvatarViewHolder>() {

    private val decimalFormat = DecimalFormat("#.#")

    class AvatarViewHolder(parent: ViewGroup, val binding: ChatRoomUserItemBinding = ChatRoomUserItemBinding.inflate(
        LayoutInflater.from(parent.context), parent,
        false
    )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder(parent)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int, item: ItemAvatar?) {
        // A null item returns before anything is set, so the recycled row keeps whatever the last
        // bind left on it.
        val avatar = item ?: return
        val binding = holder.binding


        val bgColor = ResourceUtils.getColor(
            context,
            when {
                // Order matters here: a user who is both homeowner and manager gets purple, and
                // status 60 only counts for plain members.
                avatar.isHomeowner() -> color.purple
                avatar.isRoomManager() -> color.color_btn_light_green
                avatar.status == 60 -> color.color_btn_light_green
                else -> color.gray
            }
        )

        val tintList = ColorStateList.valueOf(bgColor)

        // Same condition as the ivVoice visibility below; stopAnimation in the else branch keeps a
        // recycled row from animating for a user who no longer qualifies.
        if(avatar.status==60 && !avatar.isHomeowner() && !avatar.isRoomManager()){
            binding.ivVoice.startAnimation()
        }else{
            binding.ivVoice.stopAnimation()
        }
        binding.clUserInfo.backgroundTintList = tintList

        binding.tvHomeowner.visibility = if (avatar.isHomeowner()) View.VISIBLE else View.GONE
        binding.tvManager.visibility = if (avatar.isRoomManager()) View.VISIBLE else View.GONE
        binding.ivVoice.visibility = if (!avatar.isHomeowner() && !avatar.isRoomManager() && avatar.status==60) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The mic icon shows for every plain member whatever the status, while ivVoice adds the
        // status 60 check on top.
        binding.ivMic.visibility = if (!avatar.isHomeowner() && !avatar.isRoomManager()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        ImageLoader.loadCircleImage(context, avatar.avatar, binding.ivAvatar)
    }
}
