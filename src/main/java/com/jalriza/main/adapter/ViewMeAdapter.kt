/*
 * Binds visitor rows of a RecyclerView. Each ViewMeItem becomes an avatar, a nickname tinted by
 * its VIP flag followed by age and sex, a visit line saying how long ago and how many times, a
 * title with its keywords highlighted, and a button. The item's keywordsColor colours the visit
 * count, the keyword highlights and the button text. The adapter-wide isViewVip flag decides
 * whether the blur overlays on name and avatar are shown, and it is read on both a full bind and a
 * payload bind. toTimeAgo turns a millisecond timestamp into the relative-time phrase used in the
 * visit line.
 */
package com.jalriza.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.common.R
import com.jalriza.main.data.ViewMeItem
import com.jalriza.main.databinding.ItemViewMeBinding


import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.SpannableBuilder

class ViewMeAdapter : BaseQuickAdapter<ViewMeItem, ViewMeAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemViewMeBinding = ItemViewMeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shared by every row. When false, each bound row shows both blur overlays. After changing it,
     * a notify carrying any payload makes the payload overload apply it again.
     */
    var isViewVip = false

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ViewMeItem?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        // Any non-empty payload, whatever it holds, re-applies only the two blur views from
        // isViewVip.
        if (payloads.isNotEmpty()) {
            holder.binding.blurName.isVisible = !isViewVip
            holder.binding.blurAvatar.isVisible = !isViewVip
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ViewMeItem?) {
        val binding = holder.binding
        if (item != null) {
            val dp50 = ResourceUtils.getDimension(context, R.dimen.dp_50)
            OutlineHelper.applyRoundRectOutline(dp50, binding.blurAvatar)
            val dp4 = ResourceUtils.getDimension(context, R.dimen.dp_4)
            OutlineHelper.applyRoundRectOutline(dp4, binding.blurName)

            // Parsed once per bind and reused for the count, the keywords and the button. A string
            // that Color.parseColor cannot read throws here.
            val keywordsColor = Color.parseColor(item.keywordsColor)

            ImageLoader.loadImage(context, item.avatar, binding.ivAvatar)
            binding.tvName.text = SpannableBuilder()
                .append(
                    item.nickname.toString(),
                    ForegroundColorSpan(getVipNickColor(item.isNickVip == 1, R.color.text))
                )
                .append(" ${item.age}岁 ${item.sex}")
                .text
            // addtime is multiplied by 1000 before toTimeAgo, so it is taken as seconds. For
            // example, a visit 90 seconds old reads 1分钟前.
            binding.tvDesc.text = SpannableBuilder()
                .append("最近访问 ${(item.addtime * 1000).toTimeAgo()} · 共")
                .append(
                    item.count.toString(),
                    ForegroundColorSpan(keywordsColor),
                    StyleSpan(Typeface.BOLD),
                    object : CharacterStyle() {
                        override fun updateDrawState(tp: TextPaint) {
                            tp.isFakeBoldText = true
                        }
                    })
                .append("次")
                .text

            val spannableString = SpannableString(item.title)
            item.keywords.forEach {
                // A keyword missing from title is skipped. Only its first occurrence is highlighted.
                val index = item.title.indexOf(it)
                if (index < 0) return@forEach
                // Colour, bold style and synthetic fake bold all cover the same half-open range,
                // from index up to index plus the keyword length.
                spannableString.setSpan(
                    ForegroundColorSpan(keywordsColor),
                    index,
                    index + it.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + it.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    object : CharacterStyle() {
                        override fun updateDrawState(tp: TextPaint) {
                            tp.isFakeBoldText = true
                        }
                    },
                    index,
                    index + it.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTitle.text = spannableString
            binding.btnNavigation.apply {
                text = item.button
                setTextColor(keywordsColor)
                strokeColor = ColorStateList.valueOf(
                    ResourceUtils.getColor(context, R.color.level_4)
                )
            }

            binding.blurName.isVisible = !isViewVip
            binding.blurAvatar.isVisible = !isViewVip
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}


/**
 *计算当前时间到此时的最近 可能是 x小时 x分钟前 x个月前 x年前
 */
fun Long.toTimeAgo(): String {
    val currentTime = System.currentTimeMillis()
    // A timestamp in the future gives a negative difference, which falls into the first branch.
    val difference = currentTime - this

    return when {
        difference < 60_000 -> "刚刚"
        difference < 3600_000 -> "${difference / 60_000}分钟前"
        difference < 86400_000 -> "${difference / 3600_000}小时前"
        // Months count as 30 days and years as 365 days. For example, 45 days gives 45 / 30 = 1,
        // so the result is 1个月前.
        difference < 30L * 24 * 3600_000 -> "${difference / 86400_000}天前"
        difference < 365L * 24 * 3600_000 -> "${difference / (30L * 24 * 3600_000)}个月前"
        else -> "${difference / (365L * 24 * 3600_000)}年前"
    }
}
