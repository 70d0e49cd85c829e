package com.jalriza.square.view

import app.square.binding.MyHomePageBinding
import app.util.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.common.manager.AppManager
import com.jalriza.square.fragment.NoteFragment
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.NoteRequest
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * My own home page: my name and avatar over the list of my notes (the note list's own page).
 * Only its route opens it.
 */
@Route(path = "/square/MyHomePageActivity")
@AndroidEntryPoint
class MyHomePageActivity : Hilt_MyHomePageActivity<MyHomePageBinding, NoteViewModel>() {
    override fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.nameText.text = AppManager.userName
        ImageLoader.loadAvatar(this, AppManager.userAvatar, binding.avatarImage)
    }

    override fun initData() {
        supportFragmentManager.beginTransaction().replace(
            binding.contentFrame.id,
            NoteFragment.newInstance(
                NoteRequest(NoteModule.MODULE_MY_PAGE.moduleName, isSelf = 1, requestUrl = "/api/index/getGoodslist_hy2"), 2
            )
        ).commit()
    }
}
