/*
 * Shows a full-screen dialog that loads a list of background images, lays them out in a grid and
 * opens a tapped image in a full-screen preview. The view model's callback fills the adapter, and
 * the click handler passes that same list to the preview. When the preview closes, a path left in
 * ReplaceBg.chooseImage is sent to the listener and then cleared.
 */
package com.jalriza.business.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.business.R
import com.jalriza.business.adapter.PhotoAdapter
import com.jalriza.business.databinding.ActivityChangeBgBinding
import com.jalriza.business.data.ReplaceBg
import com.jalriza.business.fragment.PhotoPreviewFragmentCreateImpl2
import com.jalriza.business.viewmodel.AccountViewModel
import com.jalriza.business.widget.GridItemDecoration
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewWithoutIndicatorActivity
import com.jalriza.common.R.color
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.bar.OnTitleBarListener as TitleBarListener

@AndroidEntryPoint
class ChangeBgDialog : Hilt_ChangeBgDialog() {

    private val viewModel: AccountViewModel by viewModels()
    private val photoAdapter = PhotoAdapter()
    private lateinit var binding: ActivityChangeBgBinding
    /**
     * Stays null unless set through setListener or show; a picked path is then dropped, because of
     * the safe call.
     */
    private var listener: OnListener? = null

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_change_bg, null, false)
        return binding.root
    }

    override fun initVariable() {
    }

    override fun initView(view: View) {
        // Dark status-bar icons on a white status bar, with a transparent navigation bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(color.white)
            .transparentNavigationBar()
            .init()
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                dismiss()
            }
        })
        // The adapter exists from construction, so the list can be requested before the adapter is
        // attached to the RecyclerView.
        requestBgList()

        binding.rvBg.addItemDecoration(GridItemDecoration(3, 30, 30))
        binding.rvBg.adapter = photoAdapter
        // Opens the preview at the tapped position over the adapter's whole current list, so the
        // user can page through every background; the lambda gives R.id.iv_photo as the image view
        // inside each row.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            OpenImage
                .with(requireActivity())
                .setClickRecyclerView(binding.rvBg) { data, viewHolderPosition -> R.id.iv_photo }
                .setImageUrlList(photoAdapter.items, MediaType.IMAGE)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setClickPosition(position)
                .setOpenImageActivityCls(PhotoPreviewWithoutIndicatorActivity::class.java, "BG-Bundle", Bundle().apply { putBoolean("Boolean", true) })
                .setImageFragmentCreate(PhotoPreviewFragmentCreateImpl2())
                .setImageShapeParams(ImageShapeType.RECTANGLE, RectangleConnerRadius(30f))
                .setOnExitListener {
                    // Deliver the image picked in the preview, if any, and reset the choice
                    if (ReplaceBg.chooseImage.isNotEmpty()) {
                        // Dismissing comes before the callback, and the shared value is cleared
                        // only after delivery. A later preview that exits without a new pick
                        // therefore finds it empty and sends nothing.
                        dismiss()
                        listener?.onResult(ReplaceBg.chooseImage)
                        ReplaceBg.chooseImage = ""
                    }
                }
                .show()
        }
    }

    override fun initData() {
    }

    private fun requestBgList() {
        // submitList replaces the adapter's items with result.data; the click handler reads these
        // items later.
        viewModel.loadBgList { result ->
            photoAdapter.submitList(result.data)
        }
    }

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    interface OnListener {
        /**
         * The default empty body lets implementers leave it out.
         */
        fun onResult(path: String) {}
    }

    companion object {

        /**
         * The non-null assertion on manager throws if a null manager is passed.
         */
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: OnListener?): ChangeBgDialog {
            val dialog = ChangeBgDialog()
            dialog.setCancel(true)
            dialog.setListener(listener)
            dialog.setAnimation(R.style.DialogFragmentAnim)
            dialog.arguments = bundle
            dialog.show(manager!!, RechargeDialog::class.java.simpleName)
            return dialog
        }

    }
}
