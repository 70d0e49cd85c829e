/*
 * Draws a logistics timeline in which each OrderLogistics row shows its station and time beside a
 * dot and an upper connector line. The first row gets the theme color and has no connector above
 * it, and every other row is grey and shows the connector.
 */
package app.store.adapter

import android.app.UiModeManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.store.R
import com.jalriza.store.data.OrderLogistics
import app.util.ResourceUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder

class DeliveryLogisticsAdapter :
    BaseQuickAdapter<OrderLogistics, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.list_item_delivery, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderLogistics?) {
        // A null item binds nothing, leaving the recycled row as it was.
        if (item == null) return
        val view = holder.itemView
        val tvAcceptStation = view.findViewById<TextView>(R.id.tv_accept_station)!!
        val tvAcceptTime = view.findViewById<TextView>(R.id.tv_accept_time)!!
        val linePoint = view.findViewById<TextView>(R.id.line_point)!!
        val viewUpLine = view.findViewById<View>(R.id.view_up_line)!!
        // Both branches set the dot tint, the connector visibility and the station color, so a
        // recycled holder never carries first-row styling to a later position.
        if (position == 0) {
            linePoint.backgroundTintList = ColorStateList.valueOf(
                ResourceUtils.getAppColor(
                    com.jalriza.common.R.color.theme
                )
            )
            viewUpLine.visibility = View.INVISIBLE

            // Only MODE_NIGHT_YES picks white. Any other mode, or an exception while reading the
            // service, falls back to black.
            val tvColor = try {
                val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                if (uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES)
                    com.jalriza.common.R.color.white
                else
                    com.jalriza.common.R.color.black
            } catch (e: Exception) {
                com.jalriza.common.R.color.black
            }
            tvAcceptStation.setTextColor(ResourceUtils.getColor(context, tvColor))
        } else {
            viewUpLine.visibility = View.VISIBLE
            linePoint.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#bfbfbf"))
            tvAcceptStation.setTextColor(Color.parseColor("#C8C8C8"))
        }

        tvAcceptStation.text = item.acceptStation
        tvAcceptTime.text = item.acceptTime
    }
}
