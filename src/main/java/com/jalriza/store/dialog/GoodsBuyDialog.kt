/*
 * Shows a bottom-sheet dialog for picking a goods option and a quantity, then buying now or adding
 * to the cart. Arguments read in initVariable set the starting quantity, action type, goods and
 * first option. initView then wires the spec list, the quantity buttons, the confirm button and
 * the product image. The dialog holds the option stock and quantity itself, while the host's
 * BuyListener turns a tapped option into an OptionBean and receives every quantity change and the
 * final action. Because bindOption calls the listener, the listener has to be set before the
 * arguments are processed, and show does this in that order.
 */
package com.jalriza.store.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.store.adapter.SpecAdapter
import base.BaseBindingDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalriza.business.ext.formatPriceWithSymbol
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.common.R
import com.jalriza.store.data.GoodsDetailBean
import com.jalriza.store.data.OptionBean
import com.jalriza.store.data.SpecBean
import app.databinding.DialogBugOrAddCarBinding
import app.util4.JsonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.DebugLog
import app.util.ResourceUtils
import app.util.clickThrottle

class GoodsBuyDialog : BaseBindingDialog<DialogBugOrAddCarBinding>() {
    /**
     * Lateinit, so setListener must run before bindOption or any quantity button uses it.
     */
    private lateinit var listener: BuyListener
    /**
     * 0 means buy now and 1 means add to cart; any other value leaves the confirm button doing
     * nothing.
     */
    private var buyType = 0
    /**
     * Stock of the option bound last; 0 disables both quantity buttons.
     */
    private var stock: Int = 0
    /**
     * The quantity buttons keep this between 1 and stock.
     */
    private var quantity: Int = 1
    private var goods: GoodsDetailBean? = null
    private val specAdapter = SpecAdapter()


    fun setListener(listener: BuyListener) {
        this.listener = listener
    }

    /**
     * Shows the option's price, title and stock, then clamps quantity to stock; for example stock
     * 5 with quantity 8 gives 5. With stock 0 the quantity is kept but shown as 0, and the
     * listener still gets the raw stock and quantity.
     */
    fun bindOption(bean: OptionBean) {
        binding.tvTitle.text = bean.price.formatPriceWithSymbol()
        binding.tvCancel.text = bean.title
        binding.tvHint.text = "剩余: ${bean.stock}"
        stock = bean.stock
        if (stock > 0 && quantity > stock) {
            quantity = stock
        }
        binding.tvOk.text = (if (stock == 0) 0 else quantity).toString()
        listener.onQuantityChanged(bean.stock, quantity)
    }

    /**
     * Missing keys fall back to quantity 1 and type -1. The option is bound last, so its clamping
     * works on the quantity passed in.
     */
    override fun initVariable() {
        var bundle = arguments
        if (bundle != null) {
            quantity = bundle.getInt("Int", 1)
            buyType = bundle.getInt("type", -1)
            (bundle.getSerializable("Serializable") as GoodsDetailBean?)?.let {
                goods = it
            }
            (bundle.getSerializable("Other") as OptionBean?)?.let {
                bindOption(it)
            }
        }
    }

    override fun initView() {
        if (isDark()) {
            binding.tvTitle.setTextColor(
                ResourceUtils.getColor(
                    context, R.color.text
                )
            )
        }

        binding.clBug.setOnClickListener {
            dismiss()
        }
        // Increments only while within stock: with stock 3 and quantity 3, 4 is rejected and 3 is
        // kept, but the text is rewritten and the listener is still notified.
        binding.ivBottom.setOnClickListener {
            if (stock == 0){
                return@setOnClickListener
            }
            val newQuantity = quantity + 1
            if (newQuantity <= stock) {
                quantity = newQuantity
            }
            binding.tvOk.text = "${quantity}"
            listener.onQuantityChanged(stock, quantity)

        }
        // Decrements but never below 1: from 1 the result 0 is rejected.
        binding.ivTop.setOnClickListener {
            if (stock == 0){
                return@setOnClickListener
            }
            val newQuantity = quantity - 1
            if (newQuantity > 0) {
                quantity = newQuantity
            }
            binding.tvOk.text = "${quantity}"
            listener.onQuantityChanged(stock, quantity)

        }
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = specAdapter
        specAdapter.submitList(goods?.spec)
        // The listener resolves a tapped option into an OptionBean; a null result leaves the
        // current option bound.
        specAdapter.setOnAddListener { position, _, optionsBean ->
            listener.findOption(position, optionsBean)?.let { bindOption(it) }
        }
        binding.rvItems.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Wait until the list has been laid out, then cap it at half the screen height
                if (binding.rvItems.height > 0) {
                    DebugLog.debug(
                        "list H  ${binding.rvItems.measuredHeight}  屏幕 ${
                            displayHeight / 2
                        }"
                    )
                    // With more than three specs, or a list taller than a third of displayHeight,
                    // the list is fixed at half the screen's pixel height. The listener is removed
                    // only after a non-zero height, so this check runs once, on the first real
                    // layout.
                    if (JsonUtil.sizeOf(goods?.spec)>3||binding.rvItems.measuredHeight > displayHeight / 3) {
                        val screenHeight =
                            requireActivity().resources.displayMetrics.heightPixels
                        val targetHeight = screenHeight / 2
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, targetHeight
                        )
                        binding.rvItems.layoutParams = layoutParams
                    }
                    binding.rvItems.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        binding.llContent.requestLayout()

        // The first label is used when buyType is 0 and the second for every other value.
        binding.btnConfirm.text = if (buyType == 0) "立即购买" else "加入购物车"
        binding.btnConfirm.clickThrottle {
            when (buyType) {
                0 -> {
                    listener?.onBuyNow(goods)
                }

                1 -> {
                    listener?.onAddToCart(goods)
                }
            }
        }
        // The image is center-cropped with 15 px rounded corners on all sides.
        Glide.with(requireActivity()).load(goods?.img).apply(
            RequestOptions().transform(
                CenterCrop(), jp.wasabeef.glide.transformations.RoundedCornersTransformation(
                    15, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL
                )
            )
        ).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide handle the failure in its usual way on ivCarIcon.
                    return false
                }

                fun showDrawable(resource: Drawable?): Boolean {
                    (binding.buyBg).setImageDrawable(resource)
                    return true
                }

                // Returning true tells Glide the resource was handled, so the drawable goes into
                // buyBg and Glide does not set it on ivCarIcon.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    return showDrawable(resource)
                }
            })
            .into(binding.ivCarIcon)
        binding.ivCarIcon.setOnClickListener { v ->
            showImagePreview(v)
        }
    }

    /**
     * Each start puts the sheet in the expanded state rather than at its peek height.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = this.dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED


    }

    /**
     * Opens a full-screen preview from ivCarIcon with the same crop and corner radius, so the
     * transition matches the thumbnail. buyBg is hidden 200 ms later on the activity's
     * lifecycleScope, and the exit listener shows it again.
     */
    private fun showImagePreview(v: View) {
        OpenImage.with(requireActivity()).setClickImageView(binding.ivCarIcon)
            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true).setImageShapeParams(
                ImageShapeType.RECTANGLE, RectangleConnerRadius(15f)
            ).setImageUrl(goods?.img, MediaType.IMAGE).setOpenImageActivityCls(
                PhotoPreviewOwnActivity::class.java
            ).setOnExitListener {
                showBuyBg()
            }.show()
        requireActivity().lifecycleScope.launch {
            delay(200)
            binding.buyBg.visibility = View.GONE

        }
    }

    private fun showBuyBg() {

        binding.buyBg.visibility = View.VISIBLE

    }

    interface BuyListener {
        fun onBuyNow(goods: GoodsDetailBean?)
        fun onQuantityChanged(stock: Int,quantity: Int)
        fun onAddToCart(goods: GoodsDetailBean?)
        fun findOption(position: Int, option: SpecBean.OptionsBean): OptionBean?
    }

    companion object {
        /**
         * The listener and arguments are set on the new instance before show, so they are in place
         * when initVariable and initView read them.
         */
        fun show(
            fragmentManager: FragmentManager?,
            data: Bundle, listener: BuyListener,
        ): GoodsBuyDialog {
            val dialog = GoodsBuyDialog().apply {
                this.dialog?.setCancelable(true)
                setListener(listener)
                arguments = data
            }
            dialog.show(fragmentManager!!, GoodsBuyDialog::class.java.simpleName)
            return dialog
        }

    }

}
