/*
 * Provides a single footer row for the media-history list. Its Int item controls the "no content"
 * text: 1 shows it and any other value hides it. A null item leaves the visibility as it was
 * inflated.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalriza.chat.R

class FooterAdapter : BaseSingleItemAdapter<Int, FooterAdapter.FooterHolder>() {

    class FooterHolder(view: View) : RecyclerView.ViewHolder(view)
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): FooterHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.footer_media_history, parent, false)
        return FooterHolder(view)
    }

    override fun onBindViewHolder(holder: FooterHolder, item: Int?) {
        if (item != null) {
            val noContent = holder.itemView.findViewById<TextView>(R.id.tv_no_content)
            noContent?.visibility = if (item == 1) View.VISIBLE else View.GONE
        }

    }
}
