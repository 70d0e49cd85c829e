/*
 * Lists ChatSession groups, each with a checkbox, and keeps the selection in checkedMap keyed by
 * sessionID, so it survives row recycling because every bind redraws the box from the map. Tapping
 * a row body flips its map entry, calls OnCheckListener with no arguments and redraws only that
 * checkbox, without notifying the adapter. Callers read checkedMap to learn what is chosen.
 */
package app.chat

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R.drawable
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.common.R.color
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class GroupSelectAdapter : BaseQuickAdapter<ChatSession, BaseViewHolder>() {

    /**
     * A missing key means unchecked, and a toggled-off group stays in the map as false, so count
     * the true values and not the keys.
     */
    val checkedMap= mutableMapOf<Long, Boolean>()

    interface OnCheckListener {
         fun onCheck()
    }

    var listener: OnCheckListener?=null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            R.layout.item_group_list,
            parent
        )
    }

    private fun onCheckClick(adapter: GroupSelectAdapter,item:ChatSession,ivCheck: ImageView,view:View){
        // An absent entry reads as false, so the first tap stores true and the second stores
        // false.
        checkedMap[item.sessionID]= !(checkedMap[item.sessionID]?:false)
        // The listener runs after the map is updated but before the icon changes, so it can read
        // the new state from checkedMap.
        listener?.onCheck()
        val res = if(checkedMap[item.sessionID]==true){
            drawable.ic_check_box_checked
        }else{
            drawable.ic_check_box_un_check
        }
        ivCheck.visibility =View.VISIBLE
        ivCheck.setImageDrawable(ResourceUtils.getDrawable(context, res))

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ChatSession?) {
        holder.getView<ConstraintLayout>(R.id.cl_body).backgroundTintList =
            ColorStateList.valueOf(ResourceUtils.getColor(context, color.color_bkg_main))
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        val clBody = holder.getView<ConstraintLayout>(R.id.cl_body)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_user_name)
        val group = item?:return
        val res = if(checkedMap[group.sessionID]==true){
            drawable.ic_check_box_checked
        }else{
            drawable.ic_check_box_un_check
        }
        ivCheck.visibility =View.VISIBLE
        ivCheck.setImageDrawable(ResourceUtils.getDrawable(context, res))
        // The click handler is attached again on every bind and captures this group and this
        // holder's ivCheck, so a recycled row toggles the item it shows now.
        clBody.setOnClickListener {
            onCheckClick(this,group,ivCheck,it)
        }

        OutlineHelper.applyOvalOutline(ivAvatar)

        // The thumbnail URL is the avatar with ConfigManager.getAvatarThumb() appended.
        ImageLoader.loadImageCropped(
            context,
            group.avatar+ConfigManager.getAvatarThumb(),
            ivAvatar
        )
        tvName.text = group.name
        // Groups with isNickVip get red names; all others use the normal text color.
        tvName.setTextColor(
            ResourceUtils.getColor(
                context,
                if (group.isNickVip) color.red else color.text
            )
        )

    }
}
