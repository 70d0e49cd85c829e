/*
 * Supplies the content view by inflating VB, so binding is assigned during onCreate before the
 * ViewModel is created and initData runs.
 */
package com.jalriza.corelib.base.activity

import android.view.View
import app.base.BaseViewModel
import reflect.BindingInflater
import androidx.viewbinding.ViewBinding

abstract class BasicVmVbActivity<VB:ViewBinding,VM:BaseViewModel>: BasicVmActivity<VM>() {
    lateinit var binding: VB
    override fun initDataBind(): View {
        binding=BindingInflater.inflate(this,layoutInflater)
        return binding.root
    }


}
