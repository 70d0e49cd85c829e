/*
 * Shows a list of coupons, one row per CouponItem, with its image, amount, description, validity
 * span and a claim or use button. onCreateViewHolder makes a CouponHolder, which inflates its own
 * row binding. onBindViewHolder hands each non-null item to bindCoupon, which fills the views from
 * that item's fields.
 */
package app.store.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGoodCouponBinding
import app.util.ImageLoader
import app.util.ResourceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.common.R
import com.jalriza.store.data.CouponItem

class CouponDetailAdapter : BaseQuickAdapter<CouponItem, CouponDetailAdapter.CouponHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): CouponHolder {
        return CouponHolder(parent)
    }

    override fun onBindViewHolder(holder: CouponHolder,
                                  position: Int,
                                  item: CouponItem?,
    ) {
        // A null item leaves the recycled row showing whatever it held before.
        item?.bindCoupon(holder,position)
    }

    class CouponHolder(parent: ViewGroup,
                             val binding:ItemGoodCouponBinding = ItemGoodCouponBinding.inflate(
                                 LayoutInflater.from(parent.context),parent,false
                             ),
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Runs with the CouponItem as receiver, so bare names like image, name and lqstate are the
     * coupon's fields, while context is the adapter's.
     */
    private fun CouponItem.bindCoupon(holder: CouponHolder,position: Int){
        val binding = holder.binding
        ImageLoader.loadImage(context,image,binding.ivCoupon)
        binding.tvCouponPrice.text = "${j_money}元"
        binding.tvCouponDesc.text = name
        binding.tvCouponTime.text = "$kstime - $jstime"
        /**
         * Only the exact state "去使用" gets the theme color and an enabled button. Any other state
         * text is shown in the level_5 color and cannot be tapped.
         */
        val color = ResourceUtils.getAppColor(
            if (this@bindCoupon.lqstate == "去使用"){
                R.color.theme
            }else{
                R.color.level_5
            })

        /**
         * Fill and stroke get the same color, so the outline always matches the fill.
         */
        binding.btnReceive.setBackgroundColor(color)
        binding.btnReceive.strokeColor = ColorStateList.valueOf(color)
        binding.btnReceive.isEnabled = lqstate == "去使用"

        binding.btnReceive.text = lqstate
    }
}
