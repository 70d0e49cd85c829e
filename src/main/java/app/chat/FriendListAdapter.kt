package app.chat

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.common.R as CommonR

/**
 * 好友列表适配器
 */
class FriendListAdapter : BaseQuickAdapter<FriendInfo, BaseViewHolder>() {

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(R.layout.item_friend_list, parent)

    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: FriendInfo?) {
        // 获取视图引用
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        // A null item leaves both views as last bound. The name falls back to nickname when
        // noteName is null or empty. Names with isListenVip are red, others use the text colour,
        // and the avatar URL always carries ConfigManager.getAvatarThumb().
        val ivHeader = holder.getView<ImageView>(R.id.iv_header)
        
        // 绑定数据
        item?.let { friendInfo ->
            // 设置用户名颜色，VIP用户使用红色
            tvUserName.setTextColor(
                ResourceUtils.getColor(
                    context, 
                    if (friendInfo.isListenVip) CommonR.color.red else CommonR.color.text
                )
            )
            
            // 设置显示名称：优先显示备注名，没有则显示昵称
            tvUserName.text = friendInfo.noteName.takeIf { !it.isNullOrEmpty() } ?: friendInfo.nickname
            
            // 加载头像
            Glide.with(context)
                .load(friendInfo.avatar + ConfigManager.getAvatarThumb())  // 加载缩略图
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(CommonR.drawable.ic_glide_load_error)
                .into(ivHeader)
        }
    }
}
