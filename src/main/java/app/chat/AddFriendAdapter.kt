/*
 * Binds FriendBean rows into item_add_friend views. Each row gets an oval-clipped thumbnail avatar
 * and a name coloured by isListenVip. applyStatus decides whether the row shows a status label or
 * an apply button. A caller registers one FriendSelectListener through setFriendSelectListener,
 * and a debounced tap on the apply button hands that row's bean to it.
 */
package app.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.data.FriendBean
import com.jalriza.common.manager.AppManager
import app.util.DebounceClickListener
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class AddFriendAdapter : BaseQuickAdapter<FriendBean, BaseViewHolder>() {

    /**
     * Null until setFriendSelectListener is called; the safe call at click time means taps before
     * registration do nothing.
     */
    private var listener: FriendSelectListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: FriendBean?) {
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val btnApply = holder.getView<MaterialButton>(R.id.btn_apply)
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        val ivAvatar: ImageView = holder.getView(R.id.iv_avatar)

        // The outline is applied on every bind and before the null check, so even a row bound with
        // a null item gets an oval avatar.
        OutlineHelper.applyOvalOutline(ivAvatar)
        item?.let {
            // The thumbnail suffix from ConfigManager is appended straight onto the avatar URL
            // string.
            ImageLoader.displayImage(
                context,
                item.avatar + ConfigManager.getAvatarThumb(),
                ivAvatar
            )


            tvUserName.setTextColor(
                ResourceUtils.getColor(
                    context,
                    if (it.isListenVip) com.jalriza.common.R.color.red else com.jalriza.common.R.color.text
                )
            )
            tvUserName.text = it.userName

            // Status 0 and 1 each show a fixed label and hide the button; any other value hides
            // the label and may offer the button.
            when (it.applyStatus) {
                0 -> {
                    tvStatus.visibility = View.VISIBLE
                    btnApply.visibility = View.GONE

                    tvStatus.text = "已申请"
                }
                1 -> {
                    tvStatus.visibility = View.VISIBLE
                    btnApply.visibility = View.GONE

                    tvStatus.text = "已添加"
                }
                else -> {
                    tvStatus.visibility = View.GONE
                    // The button stays hidden on the row whose id equals the signed-in
                    // AppManager.userId, so no apply button appears for oneself.
                    btnApply.visibility =
                        if (it.id == AppManager.userId) View.GONE else View.VISIBLE
                }
            }

            // A fresh listener is set on each bind because rows are recycled, and it captures this
            // row's item. The adapter's listener field is read when the tap happens, so a listener
            // registered after binding still receives clicks.
            btnApply.setOnClickListener(
                DebounceClickListener {
                    listener?.onFriendSelected(item)
                },
            )
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setFriendSelectListener(listener: FriendSelectListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(R.layout.item_add_friend, parent)
    }
}
