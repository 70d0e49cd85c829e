/*
 * Shows a dialog that loads gift packs through AccountViewModel, presents each pack's image as one
 * page of a pager, and starts an order-and-payment flow when a page is tapped. Callers use show(),
 * which calls setCancel(true) and stores the listener before showing the dialog, and initData
 * starts the load. On success the pager gets an adapter whose pages are child fragments, each
 * holding one image string and a click lambda that calls back into requestPackBuy with the
 * matching pack. When payment succeeds, the listener receives that pack.
 */
package com.jalriza.business.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.ImageLoader
import app.util.clickThrottle
import app.util.tryIgnore
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.GiftPack
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.databinding.DialogGiftPackBinding
import com.jalriza.business.databinding.FragmentGiftPackPageBinding
import com.jalriza.business.util.PayUtil
import com.jalriza.business.viewmodel.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftPackDialog : Hilt_GiftPackDialog() {

    private val viewmodel: AccountViewModel by viewModels()

    private lateinit var binding: DialogGiftPackBinding

    private var listener: OnListener? = null

    companion object {
        fun show(
            manager: FragmentManager?,
            listener: OnListener?
        ): GiftPackDialog {
            val dialog = GiftPackDialog()
            dialog.setCancel(true)
            dialog.setListener(listener)
            // A null manager throws here through the non-null assertion, even though the parameter
            // type accepts null.
            dialog.show(manager!!, GiftPackDialog::class.java.simpleName)
            return dialog
        }
    }

    override fun initData() {
        requestPackList()
    }

    override fun initLayout(): View? {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_gift_pack, null, false)

        return binding.root
    }


    override fun initVariable() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        binding.ivBack.clickThrottle {
            dismiss()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the system bars transparent while this dialog is shown.
        ImmersionBar.with(this).transparentBar().init()
    }

    interface OnListener {
        fun onResult(pack: GiftPack)
    }


    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    /**
     * 请求礼包
     */
    private fun requestPackList() {
        // A new adapter is built from whatever list arrives, so an empty list gives a pager with
        // no pages; on error only the error container is shown and the pager keeps no adapter.
        viewmodel.loadGiftPack(
            action = { list: List<GiftPack> ->
                binding.vpPack.adapter = GiftPackPageAdapter(childFragmentManager, list)


            },
            error = {
                binding.clError.isVisible = true
            })
    }

    /**
     * The pack id is sent as a string inside a gift-pack order request. The listener is notified
     * only through onSucc, and nothing here dismisses the dialog.
     */
    fun requestPackBuy(pack: GiftPack) {
        PayUtil.createOrderAndGetAllPayWay(
            lifecycleScope,
            requireActivity(),
            CreateOrderRequest(
                OrderType.GiftPackOrder,
                OrderPayType.GiftPackOrder.orderPayType,
                isGiftPack = true,
                giftPackId = pack.id.toString(),
            ), onSucc = {
                listener?.onResult(pack)
            }
        )
    }

    /**
     * Declared inner so that getItem can reach the dialog's requestPackBuy; it is built with
     * childFragmentManager, so its pages belong to this dialog.
     */
    inner class GiftPackPageAdapter(
        fm: FragmentManager,
        val packs: List<GiftPack>
    ) : FragmentPagerAdapter(fm) {

        /**
         * Image URLs are index-aligned with packs, so position 2 shows packs[2].image and buys
         * packs[2].
         */
        private val images: List<String> = packs.map { it.image }

        override fun getCount(): Int = images.size

        override fun getItem(position: Int): Fragment {
            // The click lambda is set on a field rather than passed in arguments, so a page the
            // system recreates from saved state has no lambda, and its taps do nothing because
            // invoke is null-safe.
            return GiftPackPageFragment.newInstance(images[position]) {
                requestPackBuy(packs[position])
            }
        }


    }


    class GiftPackPageFragment : Fragment() {

        private lateinit var binding: FragmentGiftPackPageBinding
        var onGiftItemClick: (() -> Unit)? = null

        /**
         * Holds the image string passed through arguments, not a GiftPack.
         */
        private var pack: String = ""

        companion object {
            @JvmStatic
            fun newInstance(
                pack: String,
                onGiftItemClick: () -> Unit
            ): GiftPackPageFragment {
                val fragment = GiftPackPageFragment()
                fragment.apply {
                    this.onGiftItemClick = onGiftItemClick
                }
                val args = Bundle()

                // Written under the key "String" and read back with getString in onCreate, so both
                // places must use the same key.
                args.putSerializable("String", pack)
                fragment.arguments = args
                return fragment
            }
        }


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            tryIgnore {
                // A missing arguments bundle or key falls back to the empty string.
                pack = arguments?.getString("String") ?: ""
            }

        }


        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = FragmentGiftPackPageBinding.inflate(inflater, container, false)
            return binding.root
        }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

            // Taps are throttled through clickThrottle before the dialog's purchase callback runs.
            binding.viewClick.clickThrottle {
                onGiftItemClick?.invoke()
            }

            ImageLoader.loadImageCropped(
                requireContext(),
                pack,
                binding.ivGiftPack
            )
        }
    }

}
