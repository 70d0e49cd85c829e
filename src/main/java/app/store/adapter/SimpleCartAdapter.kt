/*
 * Binds CarBean entries into read-only rows whose views sit in the commentItem binding nested in
 * CarMultipleCommentBinding. Each row shows a Glide-loaded rounded image with an error drawable,
 * the name, the spec and a spec-times-quantity line.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarMultipleCommentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.common.R
import com.jalriza.store.data.CarBean

class SimpleCartAdapter :
    BaseQuickAdapter<CarBean, SimpleCartAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CarBean?) {
        item ?: return
        val binding = holder.binding
        Glide.with(context).load(item.goods_img).error(R.drawable.ic_glide_load_error)
            .transform(RoundedCorners(20))
            .into(binding.commentItem.imageFilter)

        binding.commentItem.priceText.text = item.goods_name
        binding.commentItem.titleText.text = "规格：${item.guige}"

        binding.commentItem.countText.text = "${item.guige} x ${item.num}"
        // The review button in the nested row is hidden on every bind, so this list never offers
        // reviewing.
        binding.commentItem.tvComment.let {
            it.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }


    class ViewHolder(
        parent: ViewGroup, val binding: CarMultipleCommentBinding = CarMultipleCommentBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
