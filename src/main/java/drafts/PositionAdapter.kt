/*
 * Shows places in a list, each with a name and a description line. A place with an empty address
 * is drawn as a single larger, padded name with no description. Any other place shows the optional
 * formatted distance, then the province, city and address joined without separators.
 */
package drafts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.square.binding.ListItemPositionBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.square.data.Poi
import app.util4.formatDistance

class PositionAdapter : BaseQuickAdapter<Poi, PositionAdapter.PoiViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = PoiViewHolder(parent)
    override fun onBindViewHolder(holder: PoiViewHolder, position: Int, item: Poi?) {
        item?.run {
            with(holder.binding) {
                // Both branches set the text size, padding (in pixels) and visibility, so a
                // recycled holder never keeps the other layout.
                if (this@run.address.isEmpty()) {
                    tvName.textSize = 16f
                    tvName.setPadding(0, 15, 15, 15)
                    tvDesc.visibility = View.GONE
                } else {
                    tvName.textSize = 14f
                    tvDesc.visibility = View.VISIBLE
                    tvName.setPadding(0, 0, 0, 0)

                }
                tvName.text = name
                // distance must be empty or parse as a float. For example, an empty distance gives
                // just pname + cityname + address, while a non-empty one is formatted and followed
                // by " | ".
                tvDesc.text =
                    (if (this@run.distance.isEmpty()) "" else this@run.distance.toFloat()
                        .formatDistance() + " | ") + pname + cityname + address
            }
        }
    }

    class PoiViewHolder(parent: ViewGroup, val binding: ListItemPositionBinding = ListItemPositionBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
