/*
 * Binds follower and following rows from FanFollowItem into list_item_concern: avatar, nickname,
 * description, and a follow button whose label depends on followMode and the item's two relation
 * flags.
 */
package drafts

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.jalriza.square.R
import com.jalriza.square.data.FanFollowItem
import app.util.ImageLoader
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FanFollowAdapter(
    private val friendRemarks: Map<Long, String>,
    private val followMode: Int, // 1 展示关系已经关注谁
) : BaseQuickAdapter<FanFollowItem, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.list_item_concern, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FanFollowItem?) {

        item?.let { item ->
            ImageLoader.loadCircleImage(context, item.avatar, holder.getView<ImageView>(R.id.iv_avatar))

            holder
                .setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_desc, item.dec)

            // The MaterialButton is used through its TextView type, and only its text is set here.
            val tvConcern: TextView = holder.getView<MaterialButton>(R.id.btn_concern)
            // With followMode 1, isConcernUser 1 plus isConcern 1 gives "相互关注", isConcernUser 1
            // alone gives "已关注", and otherwise the label is "关注". Any other mode ignores
            // isConcernUser and shows "相互关注" when isConcern is 1, else "回关".
            tvConcern.text = if (followMode == 1) {
                if (item.isConcernUser == 1) {
                    if (item.isConcern == 1) "相互关注" else "已关注"
                } else {
                    "关注"
                }
            } else {
                if (item.isConcern == 1) "相互关注" else "回关"
            }

        }

    }
}
