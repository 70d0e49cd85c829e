/*
 * Lets the user pick people from a list that reuses the item_group_list layout. Users with
 * isInGroup 1 are drawn checked and disabled and ignore taps; users with isInGroup 0 toggle on
 * tap, which updates item.isCheck and checkedMap keyed by userID, then tells
 * OnSelectionChangedListener whether every selectable user is now checked. The type given to the
 * constructor picks how display names fall back.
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
import com.jalriza.chat.db.entity.UserChooseBean
import com.jalriza.common.R.color
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class UserChooseAdapter(val type: Int) : BaseQuickAdapter<UserChooseBean, BaseViewHolder>() {

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectedAll: Boolean)
    }
    var listener: OnSelectionChangedListener?=null


    /**
     * Both this map and item.isCheck hold the selection, but binds read only the map, so a change
     * to isCheck alone does not show after rebinding.
     */
    val checkedMap = mutableMapOf<Long,Boolean>()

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

    private fun onItemCheckClick(item:UserChooseBean,adapter: UserChooseAdapter,ivCheck: ImageView, view:View){
        // Only isInGroup 0 toggles; every other value ignores the tap, and values other than 0 and
        // 1 are still drawn from the map.
        if(item.isInGroup==0){
            item.isCheck = !item.isCheck
            // Copies the item's new flag into the map so the two agree after each tap.
            checkedMap[item.userID] = item.isCheck
            val res = if(checkedMap[item.userID]==true){
                drawable.ic_check_box_checked
            }else{
                drawable.ic_check_box_un_check
            }
            ivCheck.visibility =View.VISIBLE
            ivCheck.setImageDrawable(ResourceUtils.getDrawable(context, res))
            // Passes whether every user with isInGroup 0 is now checked.
            listener?.onSelectionChanged(adapter.items.filter { it.isInGroup == 0 }.all { checkedMap[it.userID] == true })
        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: UserChooseBean?) {
        holder.getView<ConstraintLayout>(R.id.cl_body).backgroundTintList =
            ColorStateList.valueOf(ResourceUtils.getColor(context, color.color_bkg_main))
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        val clBody = holder.getView<ConstraintLayout>(R.id.cl_body)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_user_name)
        val user = item?:return
        // isInGroup 1 is checked first, so such a user shows the disabled icon even if the map
        // holds true.
        val res = if(user.isInGroup==1){
            drawable.ic_check_box_checked_unable
        }else if(checkedMap[user.userID]==true){
            drawable.ic_check_box_checked
        }else{
            drawable.ic_check_box_un_check
        }
        ivCheck.visibility =View.VISIBLE
        ivCheck.setImageDrawable(ResourceUtils.getDrawable(context, res))

        // Attached again on every bind, capturing the current user and this holder's ivCheck so a
        // recycled row acts on the item it shows now.
        clBody.setOnClickListener{
            onItemCheckClick(user,this,ivCheck,it)
        }

        OutlineHelper.applyOvalOutline(ivAvatar)

        ImageLoader.loadImageCropped(
            context,
            "${user.avatar}${ConfigManager.getAvatarThumb()}",
            ivAvatar
        )

        // For type 2 a null or empty noteName falls back to nickname; any other type tries
        // groupNickname before nickname, so noteName null, groupNickname "" and nickname "A" gives
        // "A".
        var name=""
        if(type==2){
            name=user.noteName?:""
            if (name.isEmpty()) {
                name = user.nickname
            }
        }else{
            name=user.noteName?:""
            if (name.isEmpty()) {
                name = user.groupNickname.ifEmpty { user.nickname }
            }
        }

        tvName.text = name
        // Only isVip equal to 1 turns the name red; any other value uses the normal text color.
        tvName.setTextColor(
            ResourceUtils.getColor(
                context,
                if (user.isVip == 1) color.red else color.text
            )
        )

    }
}
