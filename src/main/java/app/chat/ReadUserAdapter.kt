/*
 * Lists the users who have read a message, showing each one's avatar as a circle image next to the
 * nickname, and skips null items. The holder inflates its own binding from the parent, so
 * onCreateViewHolder needs only the parent.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.binding.ListItemMsgReadUserBinding
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.data.MsgReadUser

class ReadUserAdapter : BaseQuickAdapter<MsgReadUser, ReadUserAdapter.ReadUserViewHolder>() {


    override fun onBindViewHolder(holder: ReadUserViewHolder, position: Int, item: MsgReadUser?) {
        if (item != null) {
            bindUser(holder, position, item)
        }
    }

    /**
     * On null it returns early and leaves the row unchanged, so a recycled row keeps its previous
     * avatar and name.
     */
    fun bindUser(holder: ReadUserViewHolder, position: Int, user: MsgReadUser?) {
        if (user == null) return
        with(holder.binding) {
            ImageLoader.loadCircleImage(context, user.avatar, ivAvatar)
            tvName.text = user.nickname
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ReadUserViewHolder {
        return ReadUserViewHolder(parent)
    }

    class ReadUserViewHolder(
        parent: ViewGroup,
        val binding: ListItemMsgReadUserBinding = ListItemMsgReadUserBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
