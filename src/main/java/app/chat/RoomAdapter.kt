/*
 * Shows chat rooms as rounded cards. Each card has a lock icon, a category, a name, a description,
 * an animated voice icon and a member count. Up to four overlapping member avatars are added to a
 * container that is cleared on every bind. The card background is the room's colour string when it
 * is set, or a default drawable otherwise.
 */
package app.chat

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ListItemChatRoomBinding
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.card.MaterialCardView
import com.jalriza.chat.R
import com.jalriza.chat.data.ChatRoom

class RoomAdapter : BaseQuickAdapter<ChatRoom, RoomAdapter.RoomHolder>() {

    class RoomHolder(
        parent: ViewGroup,
        val binding: ListItemChatRoomBinding = ListItemChatRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RoomHolder {
        return RoomHolder(parent)
    }

    override fun onBindViewHolder(holder: RoomHolder, position: Int, item: ChatRoom?) {
        if (item == null) return

        val binding = holder.binding
        // The dp_15 dimension becomes the corner radius that is used to clip the whole row.
        val cornerRadiusDp = ResourceUtils.getDimensionSize(context, com.jalriza.common.R.dimen.dp_15)
        OutlineHelper.applyRoundRectOutline(cornerRadiusDp * 1.0f, binding.root)

        // The lock icon shows only when the token is null or empty.
        binding.ivEncryption.visibility = if (item.token.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvSort.text = item.sortName
        binding.tvRoomName.text = item.name
        binding.tvRoomDesc.text = item.roomDesc
        Glide.with(context).asGif().load(R.drawable.ic_chat_room_list_voice).into(binding.ivVoice)

        val list = item.getUserAvatars()
        // At most this many avatars are shown
        var count = 4
        // The count uses the whole avatar list, not only the shown avatars. A list of 120 shows
        // "99+", and a list of 42 shows "42".
        binding.tvRoomUsers.text = (if (list.size > 99) "99+" else list.size).toString() + "人"

        // Holders are recycled, so the old avatars must be removed, or they would pile up across
        // binds.
        binding.avatarContainer.removeAllViews()
        var avatarOffset = 0
        for (index in list.indices) {
            val url = list[index]
            if (index >= count) break
            // Each avatar is a rounded image inside a card with 4-pixel margins. The card gives it
            // a round frame.
            val imageView = ImageFilterView(context).apply { setRound(50f) }
            Glide.with(context).load(url).into(imageView)

            val cardView = MaterialCardView(context).apply {
                radius = 50f
                val cardParams = ViewGroup.MarginLayoutParams(-1, -1)
                cardParams.setMargins(4, 4, 4, 4)
                imageView.layoutParams = cardParams
                addView(imageView)
            }

            val dimensionPixelSize = ResourceUtils.getDimensionSize(context, com.jalriza.common.R.dimen.dp_20)
            val layoutParams = FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize)
            layoutParams.setMargins(avatarOffset, 0, 0, 0)
            binding.avatarContainer.addView(cardView, layoutParams)
            // Each avatar starts dp_20 minus dp_5 after the previous one, so they overlap. If
            // dp_20 is 20 px and dp_5 is 5 px, the left margins are 0, 15, 30 and 45.
            avatarOffset += dimensionPixelSize - ResourceUtils.getDimensionSize(context, com.jalriza.common.R.dimen.dp_5)
        }

        if (item.roomColor.isNotEmpty()) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Only
            // an empty string takes the drawable branch.
            binding.roomItemLayout.setBackgroundColor(Color.parseColor(item.roomColor))
        } else {
            binding.roomItemLayout.setBackgroundResource(R.drawable.ic_chat_room_item)
        }
    }
}
