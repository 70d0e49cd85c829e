/*
 * Shows a full-screen complaint dialog. It loads complaint categories through SueViewModel and
 * shows them as a three-column grid of groups. Picking a group fills a second three-column grid
 * with that group's detailed reasons. On submit, the chosen pair is sent to one of four endpoints
 * picked by sueType. The selected positions of the two adapters hold the user's choice until
 * submit, and the listener's onResult is called after a successful submit, on a title bar left
 * click and from onDialogDismiss.
 */
package com.jalriza.business.dialog

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.business.adapter.SueChildAdapter
import com.jalriza.business.adapter.SueGroupAdapter
import com.jalriza.business.data.SueItem
import com.jalriza.business.databinding.ActivitySueBinding
import com.jalriza.business.viewmodel.SueViewModel
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.common.R
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.SpannableBuilder
import app.util.ToastUtils
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import base.BaseDialog

class SueDialog : BaseDialog() {

    interface OnListener{
        fun onResult()
    }

    companion object{
        /**
         * Shows without arguments or listener, so sueType stays 0, userID stays 0 and userName
         * stays null. The manager must be non-null or the !! throws.
         */
        fun show(manager: FragmentManager?): SueDialog{
            val dialog = SueDialog()
            dialog.setCancel(true)
            dialog.show(manager!!, SueDialog::class.java.simpleName)
            return dialog
        }
        /**
         * The bundle supplies userID and type, and also the name and room under the keys "String"
         * and "Int" that initView reads. The listener is set before show, so it is in place before
         * any callback can fire.
         */
        fun show(manager: FragmentManager?,bundle: Bundle, listener: OnListener): SueDialog{
            val dialog = SueDialog()
            dialog.setCancel(true)
            dialog.setListener(listener)
            dialog.setAnimation(com.jalriza.business.R.style.DialogFragmentAnim)
            dialog.arguments = bundle
            dialog.show(manager!!, SueDialog::class.java.simpleName)
            return dialog
        }
    }

    //type 0 投诉用户 1 投诉群 2 投诉商品 3 群组举报
    private var sueType : Int = 0
    /**
     * Only used when sueType is 3, where it is sent as the room value of the report request.
     */
    private var chatRoomID : String = ""
    private var listener: OnListener? = null
    private lateinit var binding: ActivitySueBinding
    private val viewmodel : SueViewModel by viewModels()

    /**
     * Sent as pid for sueType 0 to 2, and stays 0 when the argument is absent.
     */
    private var userID : Long = 0L
    private var userName : String? = null

    /**
     * The list request depends on sueType, so this relies on the arguments having already been
     * read into sueType when it runs.
     */
    override fun initData() {
        //请求举报类型
        requestList()
    }

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),com.jalriza.business.R.layout.activity_sue,null,false)
        return binding.root
    }

    override fun initVariable() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).transparentNavigationBar().init()
        setCancel(true)
    }

    private val groupAdapter : SueGroupAdapter by lazy { SueGroupAdapter() }
    private val childAdapter : SueChildAdapter by lazy { SueChildAdapter() }

    override fun initView(view: View) {
        // Missing keys fall back to 0 or an empty string. userName may stay null, which the header
        // template below renders as the text null.
        arguments?.let {
            userID = it.getLong("userID",0)
            userName = it.getString("String")
            sueType = it.getInt("type",0)
            chatRoomID = it.getString("Int") ?: ""
        }

        OutlineHelper.applyRoundRectOutline(ResourceUtils.getDimension(requireContext(),R.dimen.dp_5),binding.btnSubmit)

        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                listener?.onResult()
                dismiss()
            }
        })

        // LinkMovementMethod lets the ClickableSpans receive touches. Both spans have an empty
        // onClick and only restyle their text without underline: the prefix in the sub-title
        // colour and the name in the theme colour.
        binding.tvUser.movementMethod = LinkMovementMethod.getInstance()
        binding.tvUser.text = SpannableBuilder()
            .append("投诉",RelativeSizeSpan(1f),object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ResourceUtils.getColor(requireContext(),R.color.color_text_title_sub)
                }
            })
            .append("@$userName",RelativeSizeSpan(1f),object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ResourceUtils.getColor(requireContext(),R.color.theme)
                }
            }).text

        // A transparent highlight keeps a tap on a span from painting a background flash.
        binding.tvUser.highlightColor = ResourceUtils.getColor(requireContext(),R.color.transparent)


        groupAdapter.animationEnable = true
        groupAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // Picking a group resets the reason choice to -1 and shows that group's reasons. This
        // means a reason index left over from another group is never submitted.
        groupAdapter.setOnItemClickListener { adapter, _, position ->
            groupAdapter.selectedPosition = position
            adapter.getItem(position)?.let{
                childAdapter.selectedPosition = -1
                childAdapter.submitList(it.list)
            }
        }
        binding.rvListGroup.layoutManager = GridLayoutManager(requireContext(),3)
        binding.rvListGroup.addItemDecoration(GridItemDecoration(3,ResourceUtils.getDimensionSize(requireContext(),R.dimen.dp_10),ResourceUtils.getDimensionSize(requireContext(),R.dimen.dp_10)))
        binding.rvListGroup.adapter = groupAdapter

        childAdapter.setOnItemClickListener { _, _, position ->
            childAdapter.selectedPosition = position
        }
        binding.rvListChild.layoutManager = GridLayoutManager(requireContext(),3)
        binding.rvListChild.addItemDecoration(GridItemDecoration(3,ResourceUtils.getDimensionSize(requireContext(),R.dimen.dp_10),ResourceUtils.getDimensionSize(requireContext(),R.dimen.dp_10)))
        binding.rvListChild.adapter = childAdapter

        // Both grids need a selection. The reason sent is "group-child": for example, group "A"
        // with child "B" gives "A-B", and a missing item turns into "null" in the text.
        binding.btnSubmit.setOnClickListener {
            if(groupAdapter.selectedPosition == -1){
                ToastUtils.showAppToast("请选择投诉的类型")
                return@setOnClickListener
            }
            if(childAdapter.selectedPosition == -1){
                ToastUtils.showAppToast("请选择具体原因")
                return@setOnClickListener
            }
            requestData(userID,"${groupAdapter.getItem(groupAdapter.selectedPosition)?.name}-${childAdapter.getItem(childAdapter.selectedPosition)?.name}")
        }
    }

    private fun requestData( userID: Long, reason: String){
        val map = mutableMapOf<String,String>()
        map["pid"] = userID.toString()
        map["name"] = reason
        map["text"] = ""
        map["img"] = ""

        var url = ""
        when(sueType){
            //投诉用户
            0 -> url = "index/toushu_tijiao_user"
            //投诉群
            1 -> url = "index/toushu_tijiao_qun"
            //投诉商品
            2 -> url = "index/toushu_goods"
            //群举报
            3 -> {
                url = "MultiPersonChatRoom/user_room_report"
                // The room report uses a different body. The generic fields are cleared, and the
                // child's id is sent as type instead of the combined reason text.
                map.clear()
                map["room"] = chatRoomID
                map["type"] = childAdapter.getItem(childAdapter.selectedPosition)?.id.toString()
                map["image"] = ""
                map["content"] = ""
            }
        }

        // On success the returned value is toasted, the listener is notified and the dialog
        // closes. On failure only the message is toasted, so the dialog stays open for another
        // try.
        viewmodel.launchSue(url,map,{
            ToastUtils.showAppToast(it.toString())
            listener?.onResult()
            dismiss()
        },{
            ToastUtils.showAppToast(it)
        })
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        listener?.onResult()
    }

    private fun requestList(){
        // The flag is false only for the room report type. The failure callback is empty, so a
        // failed load leaves both grids empty.
        viewmodel.loadSueList(sueType != 3,{
            setResultToList(it.data)
        },{

        })
    }

    /**
     * A null result leaves both grids as they are. Otherwise the first group is preselected and
     * its reasons are shown with none chosen, so the user still has to pick a reason before
     * submitting.
     */
    private fun setResultToList(result: List<SueItem>?) {
        result ?: return
        groupAdapter.submitList(result)
        groupAdapter.selectedPosition = 0
        groupAdapter.getItem(0)?.let {
            childAdapter.selectedPosition = -1
            childAdapter.submitList(it.list)
        }
    }

    fun setListener(listener: OnListener){
        this.listener = listener
    }
}
