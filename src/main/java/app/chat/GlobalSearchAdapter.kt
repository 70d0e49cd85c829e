/*
 * Lists search results and lays each row out by matchType: 0 for contacts, 1 for name or content
 * matches, 2 for chat records. highlightMatches colours every case-insensitive literal occurrence
 * of matcherStr in dark green. The bind branches pick which strings go through it. Other matchType
 * values leave the name and content as last bound. The divider follows the constructor's
 * itemCount, not the adapter's list.
 */
package app.chat

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.R
import com.jalriza.chat.db.view.SessionChatCount
import com.jalriza.common.R as CommonR
import java.util.regex.Pattern

/**
 * 全局搜索结果适配器
 * @param matcherStr 搜索关键词
 * @param matchType 匹配类型，决定显示样式
 * @param itemCount 列表项总数
 */
class GlobalSearchAdapter(
    private val matcherStr: String,
    private val matchType: Int,
    private val itemCount: Int
) : BaseQuickAdapter<SessionChatCount, BaseViewHolder>() {

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(R.layout.list_item_global_search_result, parent)

    /**
     * 高亮搜索关键词
     * @param s 原始文本
     * @return 高亮后的文本
     */
    fun highlightMatches(s: String?): SpannableStringBuilder {
        // A null string is treated as empty, which gives a builder with no spans.
        val builder = SpannableStringBuilder(s ?: "")
        // 关键词按字面匹配，忽略大小写
        val pattern = Pattern.compile(Pattern.quote(matcherStr), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(s ?: "")

        // Each match gets its own span. For keyword "ab" in "xAbyAB", the spans cover 1..3 and
        // 4..6.
        while (matcher.find()) {
            val startIdx = matcher.start()
            val endIdx = matcher.end()
            builder.setSpan(
                ForegroundColorSpan(context.getColor(CommonR.color.dark_green)),
                startIdx,
                endIdx,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return builder
    }

    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: SessionChatCount?) {
        item ?: return
        
        // 加载头像
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        ImageLoader.load(context, item.avatar, ivAvatar)
        
        // 设置列表分隔线显示
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val lineTitle = holder.getView<View>(R.id.line_title)
        // With itemCount 5, positions 0 to 3 show lineTitle and position 4 hides it.
        lineTitle.isVisible = position < itemCount - 1
        
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        
        // 根据不同的匹配类型设置不同的显示样式
        when (matchType) {
            // 联系人匹配
            0 -> {
                // 如果没有备注或空字符串，直接显示昵称
                if (item.noteName.isNullOrEmpty()) {
                    tvContent.isVisible = false
                    tvName.text = highlightMatches(item.name)
                    // setPadding takes pixels, so this adds 12 raw pixels at the top and bottom.
                    tvName.setPadding(0, 12, 0, 12)
                } else {
                    // 如果备注包含关键词，只显示备注
                    if (item.noteName.contains(matcherStr, true)) {
                        // contains(matcherStr, true) ignores case, in step with highlightMatches,
                        // so the note name "Bob" matches the keyword "bob".
                        tvContent.isVisible = false
                        tvName.text = highlightMatches(item.noteName)
                        tvName.setPadding(0, 12, 0, 12)
                    } else {
                        // 备注不包含关键词时，在content中显示昵称
                        tvContent.isVisible = true
                        // The note name lacks the keyword here. So the labelled nickname is shown
                        // highlighted, while tvName shows the note name plain.
                        tvContent.text = highlightMatches("昵称：" + item.name)
                        tvName.text = item.noteName  // 名称只显示备注
                    }
                }
            }
            // 名称及内容匹配
            1 -> {
                tvName.text = highlightMatches(item.name)
                
                // 如果没有内容，直接显示名称
                if (item.content.isNullOrEmpty()) {
                    tvContent.isVisible = false
                    // With no content, the row shows only the name, with 16 pixels above and
                    // below.
                    tvName.setPadding(0, 16, 0, 16)
                } else {
                    // 显示包含关键词的内容
                    tvContent.isVisible = true
                    tvContent.text = highlightMatches("包含：" + item.content)
                }
            }
            // 聊天记录匹配
            2 -> {
                // In chat-record mode, the name is never highlighted.
                tvName.text = item.name
                tvContent.isVisible = true
                
                // 根据匹配数量显示不同提示
                tvContent.text = if (item.count == 1) {
                    // A count of 1 shows the single message with highlights. Any other count, such
                    // as 3, shows the plain text "3条相关的聊天记录".
                    highlightMatches(item.content)  // 单条记录直接显示内容
                } else {
                    "${item.count}条相关的聊天记录"  // 多条记录显示数量
                }
            }
        }
    }
}
