/*
 * Binds SystemMsg entries into rows with a title, rich-text content rendered into tvContent by
 * RichText, and a time from TimeFormatter.formatSmartTime in tvMsgTime.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ListItemSystemMsgBinding
import app.util.TimeFormatter
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.data.SystemMsg
import com.zzhoujay.richtext.RichText

class SystemMsgAdapter : BaseQuickAdapter<SystemMsg, SystemMsgAdapter.SystemMsgViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SystemMsgViewHolder {
        return SystemMsgViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SystemMsgViewHolder, position: Int, item: SystemMsg?) {
        val systemMsg = item ?: return
        val binding = holder.binding
        binding.tvTime.text=TimeFormatter.formatSmartTime(systemMsg.time)
        // tvTime gets the formatted time but is hidden on every bind; the time the user sees is in
        // tvMsgTime.
        binding.tvTime.visibility= View.GONE
        // The content string is parsed by RichText and rendered into tvContent, with autoFix
        // turned off.
        RichText.from(systemMsg.content).autoFix(false).into(binding.tvContent)
        binding.tvTitle.text = systemMsg.title
        binding.tvMsgTime.text=TimeFormatter.formatSmartTime(systemMsg.time)

    }

    class SystemMsgViewHolder(parent: ViewGroup, val binding: ListItemSystemMsgBinding = ListItemSystemMsgBinding.inflate(
        LayoutInflater.from(parent.context), parent,
        false
    )
    ) : RecyclerView.ViewHolder(binding.root)
}
