/*
 * Shows a paged list of shielded notes and lets the user unshield one. initView gives the
 * page-loading view the adapter and a row converter, binds it to viewModel.shieldNotesSource and
 * reloads it. The remove-shield button sends the clicked note's id to shieldNote, and on success
 * that note's row is removed.
 */
package com.jalriza.square.view

import app.square.binding.ActivityShieldNote2Binding
import app.util4.JsonUtil
import app.util.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.ext.setPageLoadingSource
import com.jalriza.square.R
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import drafts.NoteListAdapter

/**
 * 被屏蔽的笔记
 */
@Route(path = "/square/ShieldNoteActivity")
@AndroidEntryPoint
class ShieldNoteActivity :
    Hilt_ShieldNoteActivity<ActivityShieldNote2Binding, NoteViewModel>() {

    private val adapter = NoteListAdapter()


    override fun initData() {
    }

    override fun initView() {
        binding.pageLoading.apply {
            setPageAdapter(adapter)
            // Each page's raw data is converted to JSON and back into NoteItem objects so that
            // isShowShield can be set true on every row before it is shown.
            onDealData = {
                val type = object : TypeToken<List<NoteItem>>() {}.type
                val list: List<NoteItem> = Gson().fromJson(JsonUtil.toJson(it), type)
                list.forEach { item ->
                    item.isShowShield = true
                }

                list
            }
        }
        setPageLoadingSource(binding.pageLoading, viewModel.shieldNotesSource)
        viewModel.shieldNotesSource.reload(isRefresh = true)
    }

    /**
     * 解除屏蔽
     */
    private fun requestRemoveShield(noteId: Long) {
        viewModel.shieldNote(true, mapOf("gid" to noteId.toString()), {
            ToastUtils.showAppToast(it)
            //更新指定数据
            for (i in adapter.itemCount - 1 downTo 0) {
                val item = adapter.items[i] as NoteItem
                if (item.noteID == noteId) {
                    adapter.removeAt(i)
                    break
                }
            }
        }, {
            ToastUtils.showAppToast(it)
        })
    }

    override fun initClick() {
        super.initClick()

        adapter.addOnItemChildClickListener(R.id.btn_remove_shield) { _, view, position ->
            val item = adapter.getItem(position)
            // If getItem returns null, no request is sent.
            item?.let {
                requestRemoveShield(it.noteID)
            }
        }
    }

}
