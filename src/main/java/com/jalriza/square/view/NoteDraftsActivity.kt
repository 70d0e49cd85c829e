/*
 * Shows the saved note drafts in a list that is reloaded from DraftsManager and sorted newest
 * first on every resume. The title bar's right button switches the adapter into or out of delete
 * mode. Each delete removes the row and writes the remaining items back to DraftsManager. Edit
 * opens ReleaseActivity with the draft as JSON. The right title is kept blank whenever there are
 * no drafts, so the toggle has nothing to act on.
 */
package com.jalriza.square.view

import android.content.Intent
import app.square.binding.ActivityNoteDraftsBinding
import app.util4.JsonUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.jalriza.business.ext.bindEmptyView
import com.jalriza.square.R
import com.jalriza.square.help.DraftsManager
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import drafts.NoteDraftsAdapter
import com.hjq.bar.OnTitleBarListener as TitleBarListener

@AndroidEntryPoint
@Route(path = "/square/NoteDraftsActivity")
class NoteDraftsActivity : Hilt_NoteDraftsActivity<ActivityNoteDraftsBinding, NoteViewModel>() {

    private val noteDraftsAdapter by lazy { NoteDraftsAdapter() }

    private var isShowDelete = false


    override fun initClick() {
        super.initClick()
    }


    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                // With no drafts the right title is blank, so the tap is ignored and delete mode
                // is not entered.
                if(noteDraftsAdapter.items.isEmpty()){
                    return
                }
                isShowDelete = !isShowDelete
                binding.titleBar.setRightTitle(
                    if (isShowDelete) "完成" else "编辑"
                )
                // The adapter reads showDelete when binding rows, so every row is rebound to show
                // or hide its delete icon.
                noteDraftsAdapter.showDelete = isShowDelete
                noteDraftsAdapter.notifyDataSetChanged()
            }

            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        binding.rvNoteDrafts.adapter = noteDraftsAdapter
        binding.rvNoteDrafts.bindEmptyView(binding.clParent, noteDraftsAdapter, "取消发送或发送失败的动态可以被存为草稿")

        noteDraftsAdapter.addOnItemChildClickListener(R.id.iv_delete) { adapter, view, position ->
            noteDraftsAdapter.removeAt(position)
            // Overwrites the stored drafts with the adapter's remaining items in their displayed
            // newest-first order, so the deletion survives the next onResume reload.
            DraftsManager.noteDrafts = noteDraftsAdapter.items.toMutableList()
            // After the last delete the title goes blank, matching the empty check in
            // onRightClick.
            if(noteDraftsAdapter.items.isEmpty()){
                binding.titleBar.setRightTitle("")
            }
        }
        noteDraftsAdapter.addOnItemChildClickListener(R.id.btn_edit) { adapter, view, position ->
            val noteDrafts = adapter.getItem(position)
            noteDrafts?.let {
                val intent = Intent(this@NoteDraftsActivity, ReleaseActivity::class.java)
                // The draft is passed as a JSON string under the extra key "String".
                intent.putExtra(
                    "String",
                    JsonUtil.toJson(it)
                )

                startActivity(intent)
            }

        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up any change made to DraftsManager while another screen was in
        // front, such as after returning from ReleaseActivity.
        noteDraftsAdapter.submitList(
            DraftsManager.noteDrafts
                .sortedWith(CreateTimeComparator())
                .toMutableList()
        )
        binding.titleBar.setRightTitle(
            if (noteDraftsAdapter.items.isNotEmpty()) "编辑" else ""
        )

    }
}
