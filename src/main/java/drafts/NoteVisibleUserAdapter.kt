/*
 * Lists users with a checkbox each. Check state is kept in checkedMap by userID: it is seeded from
 * status == 1 the first time a user binds, and then changed only by row taps or by a
 * "notify_check" payload. Each tap flips the box, stores the new state and reports it to
 * checkedListener. Because the map outlives view holders, choices survive scrolling and recycling.
 */
package drafts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.manager.ConfigManager
import com.jalriza.square.R
import com.jalriza.square.data.NoteVisibleUser
import app.util.ImageLoader
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class NoteVisibleUserAdapter :
    BaseQuickAdapter<NoteVisibleUser, BaseViewHolder>() {

    var checkedListener: OnUserCheckedListener? = null
    /**
     * This is the adapter's record of check state, in bind order; the host can read it to collect
     * the selected users.
     */
    val checkedMap = LinkedHashMap<Int, Boolean>()


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: NoteVisibleUser?) {
        val cb = holder.getView<CheckBox>(R.id.checkbox)
        val clBody = holder.getView<ConstraintLayout>(R.id.cl_body)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        item?.let { user ->
            if (checkedMap[user.userID] == null) {
                checkedMap[user.userID] = user.status == 1
            }
            cb.visibility = View.VISIBLE
            // The box ignores direct taps, so the row listener is the single place that flips it
            // and keeps map and listener in step.
            cb.isClickable = false
            cb.isChecked = checkedMap[user.userID] == true
            clBody.setOnClickListener {
                cb.isChecked = !cb.isChecked
                checkedMap[user.userID] = cb.isChecked
                checkedListener?.onCheckedChanged(user.userID, cb.isChecked)
            }
            // The avatar URL gets the thumbnail suffix from ConfigManager appended before loading.
            ImageLoader.loadImageCropped(context, user.avatar + ConfigManager.getAvatarThumb(), ivAvatar)
            tvUserName.text = user.nickname
        }
    }



    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: NoteVisibleUser?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        val cb = holder.getView<CheckBox>(R.id.checkbox)
        // Only the first payload is checked; for example, ["notify_check"] resets this user's
        // entry and box to status == 1.
        if (payloads.isNotEmpty() && payloads[0] == NOTIFY_CHECK) {
            item?.let {
                checkedMap[it.userID] = it.status == 1
                cb.isChecked = it.status == 1
            }
        }
    }



    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = BaseViewHolder(R.layout.item_note_visible_user, parent)

    interface OnUserCheckedListener {
        fun onCheckedChanged(userId: Int, checked: Boolean)
    }

    companion object {
        private const val NOTIFY_CHECK = "notify_check"
    }
}
