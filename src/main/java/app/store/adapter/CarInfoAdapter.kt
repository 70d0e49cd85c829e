/*
 * Binds CarBean entries into list rows: a rounded product image loaded through Glide, the name,
 * the spec, a spec-times-quantity line and an optional review button. The showComment flag is
 * fixed at construction and decides for every row whether that button is visible. Each bind
 * rewrites the button's visibility, text and enabled state, so a recycled row never keeps another
 * item's state.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.common.R
import com.jalriza.store.data.CarBean

class CarInfoAdapter(
    private val showComment: Boolean = false,
) :
    BaseQuickAdapter<CarBean, CarInfoAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CarBean?) {
        item ?: return
        val binding = holder.binding
        Glide.with(context).load(item.goods_img).error(R.drawable.ic_glide_load_error)
            .transform(RoundedCorners(20))
            .into(binding.imageFilter)

        binding.priceText.text = item.goods_name
        binding.titleText.text = "规格：${item.guige}"

        binding.countText.text = "${item.guige} x ${item.num}"
        binding.tvComment.isVisible = showComment
        // An sppj of 1 or more counts as reviewed, so the button reads as reviewed and is
        // disabled; 0 keeps it enabled with the review label.
        val hasCommented = item.sppj >= 1
        binding.tvComment.text = if (hasCommented) "已评价" else "评价"
        binding.tvComment.isEnabled = !hasCommented
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }


    class ViewHolder(
        parent: ViewGroup, val binding: CarItemBinding = CarItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
