package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.chat.binding.DialogOperateMediaBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jalriza.chat.R
import dagger.hilt.android.AndroidEntryPoint

/*
* 媒体操作菜单：bundle 的 "StringList" 为各项操作的名字，点中的位置交给 listener
* */
@AndroidEntryPoint
class MediaOperateDialog : Hilt_MediaOperateDialog<DialogOperateMediaBinding>() {

    private var listener: OnListener? = null

    interface OnListener {
        fun onSelect(position: Int)
    }

    companion object {
        fun show(fragmentManager: FragmentManager?, bundle: Bundle?, listener: OnListener?): MediaOperateDialog {
            val dialog = MediaOperateDialog()
            dialog.arguments = bundle
            dialog.listener = listener
            dialog.show(fragmentManager!!, dialog.javaClass.simpleName)
            return dialog
        }
    }

    override fun initView() {
        val adapter = object : BaseQuickAdapter<String, QuickViewHolder>() {
            override fun onCreateViewHolder(context: android.content.Context, parent: android.view.ViewGroup, viewType: Int) =
                QuickViewHolder(R.layout.list_item_media_operate_menu, parent)

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
                holder.getView<TextView>(R.id.tv_name).text = item
            }
        }
        adapter.submitList(arguments?.getStringArrayList("StringList") ?: arrayListOf())
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onSelect(position)
            dismiss()
        }
        binding.menuList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.menuList.adapter = adapter
        binding.titleText.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
