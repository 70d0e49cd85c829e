package com.jalriza.square.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.jalriza.square.R
import com.jalriza.square.fragment.NoteFragment
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.NoteRequest
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.CollectionBinding
import app.base.BaseViewModel
import com.hjq.bar.OnTitleBarListener as TitleBarListener

/**
 * 描述 ：收藏列表
 */
@Route(path = "/square/CollectionActivity")
@AndroidEntryPoint
class CollectionActivity : Hilt_CollectionActivity<CollectionBinding, BaseViewModel>() {

    /**
     * Left title-bar click closes the screen.
     */
    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // Places a NoteFragment in R.id.fl, built from the collection module name and its list
        // url. The fragment is added only when the container does not already hold one.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) supportFragmentManager.beginTransaction().add(
            R.id.fl,
            NoteFragment.newInstance(NoteRequest(
                NoteModule.MODULE_COLLECTION.moduleName,
                requestUrl = "user/shouchang_list"
            ), 4)
        )
            .commit()
    }

    override fun initData() {

    }
}
