package app.chat

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.common.R as CommonR

/**
 * 聊天会话列表适配器
 * 用于展示聊天会话列表
 */
class ChatSessionAdapter : BaseQuickAdapter<ChatSession, BaseViewHolder>() {
    
    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(R.layout.item_group_list, parent)

    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ChatSession?) {
        // 获取头像和名称视图
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        // The oval outline is applied even when item is null. A null item keeps the avatar, name
        // and colour from the previous bind. The avatar URL is the session avatar with
        // ConfigManager.getAvatarThumb() appended, and VIP names are red.
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        
        // 设置头像为圆形轮廓
        OutlineHelper.applyOvalOutline(ivAvatar)
        
        // 绑定数据
        item?.let { chatSession ->
            // 加载头像
            ImageLoader.load(context, chatSession.avatar + ConfigManager.getAvatarThumb(), ivAvatar)
            // 设置用户名
            tvUserName.text = chatSession.name
            // 根据VIP状态设置用户名颜色
            tvUserName.setTextColor(
                ResourceUtils.getColor(
                    context,
                    if (chatSession.isNickVip)
                        CommonR.color.red  // VIP用户使用红色
                    else
                        CommonR.color.text  // 普通用户使用默认颜色
                )
            )
        }
    }
}
