package app.chat

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.OutlineHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.data.GroupMember
import com.jalriza.common.R as CommonR

/**
 * 群组成员适配器
 * 用于展示群成员列表
 */
class GroupMemberAdapter : BaseQuickAdapter<GroupMember, BaseViewHolder>() {
    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(R.layout.item_group_detail_user, parent)

    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: GroupMember?) {
        // 获取头像和名称视图
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        // A null item keeps the previous avatar and name. Members with type 0 or more get
        // ConfigManager.getAvatarThumb() appended to the avatar URL; negative types load the avatar as
        // is. The name uses noteName, then groupNickname when non-empty, then nickname.
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        
        // 设置头像为圆形轮廓
        OutlineHelper.applyOvalOutline(ivAvatar)
        
        // 绑定数据
        item?.let { member ->
            // 加载头像
            Glide.with(context)
                .load(
                    // 类型不小于0时添加缩略图参数
                    if (member.type >= 0) member.avatar.toString() + ConfigManager.getAvatarThumb()
                    else member.avatar
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(CommonR.drawable.ic_glide_load_error)
                .into(ivAvatar)
            
            // 设置用户名显示：优先显示备注名，其次显示群昵称，最后显示普通昵称
            tvUserName.text = member.noteName.takeIf { !it.isNullOrEmpty() }
                ?: member.groupNickname.takeIf { it.isNotEmpty() }
                ?: member.nickname
            // 根据VIP状态设置用户名颜色
            tvUserName.setTextColor(getVipNickColor(member.isNickVip, CommonR.color.text))
        }
    }
}
