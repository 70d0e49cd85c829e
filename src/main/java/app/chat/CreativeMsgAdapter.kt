/*
 * Shows creative messages as cards, each with a nested list of child messages. A card uses an
 * image layout or a rich-text layout. The card's rvMore gets a CreativeMsgChildAdapter the first
 * time a holder is bound, and later binds reuse that adapter. Taps on a card and on a child row
 * both go to the one clickListener. It is read at tap time, so it can be set after rows are bound.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ListItemCreativeMsgBinding
import app.chat.binding.ListItemCreativeMsgChildBinding
import app.util.ImageLoader
import app.util.TimeFormatter
import app.util.clickThrottle
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.data.CreativeMsg
import com.zzhoujay.richtext.RichText

class CreativeMsgAdapter : BaseQuickAdapter<CreativeMsg, CreativeMsgAdapter.CreativeMsgHolder>() {

    // 消息点击事件回调
    var clickListener: ((CreativeMsg) -> Unit)? = null

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CreativeMsgHolder =
        CreativeMsgHolder(parent)

    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: CreativeMsgHolder, position: Int, item: CreativeMsg?) {
        // A null item returns before any view is touched, so the row keeps what the previous bind
        // put in it.
        item ?: return
        holder.binding.run {
            val hasImage = item.image.isNotEmpty()  // 检查是否有图片
            
            // 设置消息时间
            tvTime.text = TimeFormatter.formatSmartTime(item.time)
            
            // 根据是否有图片，设置不同布局
            tvContent.isVisible = !hasImage
            // Every flag is set both ways because holders are recycled. An image message bound
            // into a row last used for text must hide the text views again. An empty image string
            // picks the text layout.
            tvTitle.isVisible = !hasImage
            ivBg.isVisible = hasImage
            tvBgDesc.isVisible = hasImage
            
            // With an image, the title sits in tvBgDesc over ivBg. Without one, content is
            // rendered as rich text in tvContent and the title goes to tvTitle.
            if (hasImage) {
                ImageLoader.load(context, item.image, ivBg)
                tvBgDesc.text = item.title
            } else {
                // 使用富文本显示内容
                RichText.from(item.content).autoFix(false).into(tvContent)
                tvTitle.text = item.title
            }
            
            // 添加消息点击事件
            clInfo.clickThrottle {
                // The lambda captures this bind's item, so a recycled row reports the message it
                // now shows.
                clickListener?.invoke(item)
            }
            
            // 设置子消息列表
            if (rvMore.adapter == null) {
                // The child adapter and its click listener are created only once per holder. Later
                // binds of that holder take the else branch and only submit the new child list.
                val childAdapter = CreativeMsgChildAdapter()
                rvMore.adapter = childAdapter
                // The listener looks the child up by position at tap time, so it stays correct
                // after later submitList calls.
                childAdapter.submitList(item.getChildMsg())
                
                // 设置子消息点击事件
                childAdapter.setOnItemClickListener { _, _, position ->
                    // 获取点击的子消息并触发回调
                    childAdapter.getItem(position)?.let { childMsg ->
                        clickListener?.invoke(childMsg)
                    }
                }
            } else {
                (rvMore.adapter as CreativeMsgChildAdapter).submitList(item.getChildMsg())
            }
        }
    }

    /**
     * 子消息适配器
     */
    inner class CreativeMsgChildAdapter : BaseQuickAdapter<CreativeMsg, CreativeMsgChildAdapter.ChildMsgHolder>() {
        
        /**
         * 创建子消息ViewHolder
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ChildMsgHolder =
            ChildMsgHolder(parent)

        /**
         * 绑定数据到子消息ViewHolder
         */
        override fun onBindViewHolder(holder: ChildMsgHolder, position: Int, item: CreativeMsg?) {
            item ?: return
            holder.binding.run {
                // 加载图片和标题
                ImageLoader.load(context, item.image, ivMsg)
                tvTitle.text = item.title
                
                // isLast uses the child count at bind time. With three children, positions 0 and 1
                // show the divider and position 2 hides it.
                val isLast = position == itemCount - 1  // 是否是最后一项
                line.isVisible = !isLast  // 非最后项显示分隔线
            }
        }

        /**
         * 子消息ViewHolder
         */
        inner class ChildMsgHolder(
            parent: ViewGroup,
            val binding: ListItemCreativeMsgChildBinding = ListItemCreativeMsgChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * 消息列表ViewHolder
     */
    class CreativeMsgHolder(
        parent: ViewGroup,
        val binding: ListItemCreativeMsgBinding = ListItemCreativeMsgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
