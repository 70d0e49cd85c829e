/*
 * Binds a goods footprint row: its image, its name, and its price, with the currency sign drawn at
 * half size. A send button takes its enabled state and colours from detail.state.
 */
package app.chat

import android.content.Context
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ListItemGoodsFootprintBinding
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.SpannableBuilder
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.data.FootprintDetail
import com.jalriza.common.R as CommonR

class FootprintAdapter2 : BaseQuickAdapter<FootprintDetail, FootprintAdapter2.FootprintHolder>() {

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): FootprintHolder =
        FootprintHolder(parent)

    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: FootprintHolder, position: Int, item: FootprintDetail?) {
        // A null item returns early, and the row keeps its last bound content.
        item ?: return
        // For a price whose toString() is "12.5", the text reads "￥12.5" and only the sign is
        // scaled by 0.5.
        holder.binding.run {
            // 加载商品图片
            ImageLoader.load(context, item.detail.img, ivGoods)
            // 设置商品名称
            tvGoodsName.text = item.detail.name
            // 设置商品价格，使用富文本显示人民币符号
            tvGoodsPrice.text = SpannableBuilder()
                .append("￥", RelativeSizeSpan(0.5f))  // 人民币符号缩小一半
                .append(item.detail.price.toString())
                .text
            
            // 状态为0时表示商品已下架，禁用发送按钮
            val disableSendGoods = item.detail.state.toInt() == 0
            // Only a state of 0 disables the button and shows ivDelisted. Any other value, such as
            // 1, enables the button and hides the mark. Both cases are always written, so a
            // recycled row loses the previous item's look.
            btnSendGoods.isEnabled = !disableSendGoods
            ivDelisted.isVisible = disableSendGoods  // 显示下架标记
            
            // 根据商品上架状态设置按钮样式
            btnSendGoods.setBackgroundColor(
                ResourceUtils.getColor(
                    context,
                    if (disableSendGoods) CommonR.color.gray_trans
                    else CommonR.color.transparent
                )
            )
            // When disabled, the row uses the text colour for the label and stroke. When enabled,
            // it uses the theme colour for both.
            btnSendGoods.setTextColor(
                ResourceUtils.getColor(
                    context,
                    if (disableSendGoods) CommonR.color.text
                    else CommonR.color.theme
                )
            )
            // This call takes the resource id directly, while the two calls above resolve it
            // through ResourceUtils.getColor first.
            btnSendGoods.setStrokeColorResource(
                if (disableSendGoods) CommonR.color.text
                else CommonR.color.theme
            )
        }
    }

    /**
     * 足迹商品ViewHolder
     */
    class FootprintHolder(
        parent: ViewGroup,
        val binding: ListItemGoodsFootprintBinding = ListItemGoodsFootprintBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
