/*
 * Activity base that, in onCreate, first sets an optional content view, then creates an
 * activity-scoped ViewModel, then calls initData. Subclasses return a view from initDataBind, or
 * keep the default null and set no content view here.
 */
package com.jalriza.corelib.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import reflect.ViewModelClassProvider

abstract class BasicVmActivity<VM: BaseViewModel>: AppCompatActivity() {
    lateinit var viewModel:VM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        val view= initDataBind()
        view?.let {
            setContentView(view)
        }
         // Assigned before initData so subclasses can use viewModel there; the class comes from
         // ViewModelClassProvider for this activity.
         viewModel=createViewModel()
        initData()
    }

    abstract fun initData()

    /**
     * 此处传递dataBinding
     */
    open fun initDataBind(): View? {
        return null
    }

    fun createViewModel(): VM {
        return ViewModelProvider(this)[ViewModelClassProvider.provide(this)]
    }
}
