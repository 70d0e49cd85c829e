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
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.common.R as CommonR

/**
 * 群组信息适配器
 * 用于展示群组列表
 */
class GroupInfoAdapter : BaseQuickAdapter<GroupInfo, BaseViewHolder>() {

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(R.layout.item_group_list, parent)

    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: GroupInfo?) {
        // 获取头像和名称视图
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        // The oval outline is set before the null check, so it applies to every row. A null item
        // keeps the previous avatar and name. The avatar URL always carries
        // ConfigManager.getAvatarThumb().
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        
        // 设置头像为圆形轮廓
        OutlineHelper.applyOvalOutline(ivAvatar)
        
        // 绑定数据
        item?.let { groupInfo ->
            // 加载群组头像
            Glide.with(context)
                .load(groupInfo.avatar + ConfigManager.getAvatarThumb())  // 使用缩略图
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(CommonR.drawable.ic_glide_load_error)
                .into(ivAvatar)
            
            // 设置群组名称
            tvUserName.text = groupInfo.name
        }
    }
}
