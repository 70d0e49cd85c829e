/*
 * Binding adapters for layout attributes. The navigateUp attribute on a MaterialToolbar or
 * TitleBar makes the back action finish the hosting Activity, and the round attribute clips a view
 * to a rounded outline with a radius given in dp. Both navigateUp overloads share one attribute
 * name, and data binding picks the overload by view type. If casting the context to Activity
 * fails, the exception is caught and its message is shown as a toast.
 */
package com.jalriza.business.binding

import android.app.Activity
import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.hjq.bar.TitleBar
import com.jalriza.business.R
import app.util4.JsonUtil
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import app.util.DensityUtils
import app.util.OutlineHelper
import app.util.ToastUtils

object AppBindingAdapter {
    @BindingAdapter(value = ["navigateUp"])
    @JvmStatic
    fun navigateUp(toolbar: MaterialToolbar, show: Boolean) {
        if (show) {
            toolbar.setNavigationIcon(R.drawable.ic_title_back_arrow)
            toolbar.setNavigationOnClickListener {
                try {
                    (toolbar.context as Activity).finish()
                } catch (e: Exception) {
                    ToastUtils.showAppToast(e.message)
                }
            }
        } else {
            // Only the icon is cleared, so a listener set by an earlier true binding stays
            // attached.
            toolbar.navigationIcon = null
        }
    }

    @BindingAdapter(value = ["navigateUp"])
    @JvmStatic
    fun navigateUp(titleBar: TitleBar, show: Boolean) {
        // With false nothing changes, so an earlier listener still finishes the Activity.
        if (show) {
            titleBar.setOnTitleBarListener(object : TitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    try {
                        (titleBar?.context as Activity).finish()
                    } catch (e: Exception) {
                        ToastUtils.showAppToast(e.message)
                    }
                }
            })
        }
    }

    @BindingAdapter(value = ["round"])
    @JvmStatic
    fun viewRound(view: View, dp: Int) {

        OutlineHelper.applyRoundRectOutline(
            JsonUtil.toFloat(DensityUtils.dp2px(view.context, dp)),
            view
        )
    }

}
