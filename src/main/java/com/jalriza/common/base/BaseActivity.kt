/*
 * Base for activities that bind a view and a view model. onCreate locks the screen to portrait,
 * makes the status bar transparent and styles the system bars. It then runs the subclass hooks in
 * a fixed order and last starts watching the view model's loading state.
 */
package com.jalriza.common.base

import android.app.UiModeManager
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.viewbinding.ViewBinding as BaseViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.common.R
import com.jalriza.corelib.base.activity.BasicActivity
import loading.observeLoadingChange
import app.util.debug
import app.base.BaseViewModel

/**
 * =========================
 * 所有Activity的基类
 */
abstract class BaseActivity<VB : BaseViewBinding, VM : BaseViewModel> : BasicActivity<VB, VM>() {

    abstract fun initView()

    open fun initClick() {}

    open fun initObserver() {}

    /**
     * Reads night mode from the UI mode service. Any exception is logged and treated as not dark.
     */
    fun isDark(): Boolean {
        return try {
            (getSystemService("uimode") as UiModeManager).nightMode == UiModeManager.MODE_NIGHT_YES
        } catch (e: java.lang.Exception) {
            debug("判断是否深色模式报错 " + e.message)
            false
        }
    }

    /**
     * The hooks run after super.onCreate. initView comes first, so views exist before initClick
     * adds listeners and initObserver subscribes; the loading observer is attached only after all
     * three.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.statusBarColor = Color.TRANSPARENT
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_bkg_main)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_bkg_main)
            .init()
        initView()
        initClick()
        initObserver()
        observeLoadingChange(this, viewModel.loadingChange)
    }
}
