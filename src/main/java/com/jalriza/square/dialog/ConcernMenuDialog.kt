/*
 * Builds a rounded menu dialog that lets the user block or unblock, report, or follow or unfollow
 * one other user. Its state comes from the arguments bundle, which initView reads before it wires
 * the buttons. A block tap goes through NoteViewModel.blockAuthor; on success it flips isBlack,
 * relabels the button and tells the listener. A report tap opens SueDialog as a child dialog, and
 * a follow tap is handed straight to the listener. The companion show sets the arguments and
 * listener before the dialog is shown.
 */
package com.jalriza.square.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.square.binding.ConcernMenuDialogBinding
import app.util.OutlineHelper
import app.util.ToastUtils
import com.jalriza.business.dialog.SueDialog
import com.jalriza.common.R
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConcernMenuDialog : Hilt_ConcernMenuDialog<ConcernMenuDialogBinding>() {

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?, args: Bundle?, listener: ConcernListener?
        ): ConcernMenuDialog {
            val dialog = ConcernMenuDialog()
            dialog.dialog?.setCancelable(false) //设置不可取消
            dialog.dialog?.setCanceledOnTouchOutside(false) //设置窗口外触摸不可取消
            dialog.arguments = args
            dialog.listener = listener
            // fragmentManager must be non-null; a null one throws NullPointerException here.
            dialog.show(fragmentManager!!, ConcernMenuDialog::class.java.simpleName)
            return dialog
        }
    }

    private val viewModel: NoteViewModel by viewModels()
    private var isConcern = true  //是否关注
    var isBlack = false //是否拉黑
    private var userID = 0L //被拉黑者userID
    private var userName = "" //被拉黑者名字

    var listener: ConcernListener? = null

    interface ConcernListener {
        fun onBlockChanged(isBlack: Boolean)  //拉黑状态改变回调

        fun onConcernChanged() {}   //关注回调
    }

    override fun initView() {
        // Missing keys fall back to false, 0L and "", so an empty bundle means not blocked, not
        // followed and user id 0.
        arguments?.let {
            isBlack = it.getBoolean("Boolean")
            isConcern = it.getBoolean("Other")
            userID = it.getLong("Long")
            userName = it.getString("String", "")
        }

        OutlineHelper.applyExtendedRoundRectOutline(
            radiusPx = 60f, binding.rootLayout
        ) // 设置圆角


        //取消
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        //拉黑/取消拉黑
        binding.btnBlock.text = if (isBlack) "取消拉黑" else "拉黑"
        binding.btnBlock.setOnClickListener {
            // 隐藏父弹窗
            dialogHide()

            // The pre-tap isBlack is sent with the target id under lh_id, and only the success
            // callback flips it: false becomes true and the label reads 取消拉黑. Both callbacks
            // dismiss.
            viewModel.blockAuthor(
                isBlack,
                mapOf("lh_id" to userID.toString()),
                successCallback = { msg ->
                    isBlack = !isBlack  //拉黑
                    binding.btnBlock.text = if (isBlack) "取消拉黑" else "拉黑"
                    listener?.onBlockChanged(isBlack)
                    ToastUtils.showAppToast(msg)
                    dismiss()
                },
                failureCallback = { msg ->
                    ToastUtils.showAppToast(msg)
                    dismiss()
                }
            )
        }

        //举报
        binding.btnComplaint.setOnClickListener {
            dialogHide()
            val args = Bundle().apply {
                putLong("userID", userID)
                putString("String", userName)
                putInt("type", 0)
            }
            // Using childFragmentManager ties the report dialog to this one; type 0 goes with the
            // id and name.
            SueDialog.show(
                childFragmentManager, args, object : SueDialog.OnListener {
                    override fun onResult() {  //举报结果
                        dismiss()
                    }
                }
            )
        }

        //关注/取消关注
        binding.btnConcern.text = if (isConcern) "取消关注" else "关注"
        // isConcern is never changed here, so the listener must carry out and track the follow
        // action.
        binding.btnConcern.setOnClickListener {
            dismiss()
            listener?.onConcernChanged()
        }
    }

    // 修改导航栏颜色
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor(R.color.white) // 设置导航栏颜色为白色
    }

    /**
     * Nothing is loaded here; all setup runs in initView.
     */
    override fun initData() {

    }
}
