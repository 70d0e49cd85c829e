package com.jalriza.main.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.impl.MainPageControl
import com.jalriza.main.dialog.ChangeBusinessCardDialog

/**
 * Registered with ARouter at this path, so callers resolve it by path rather than by class.
 */
@Route(path = "/main/MainPageControlImpl")
class MainPageControlImpl : MainPageControl {
    override fun showChangeBusinessCardDialog(
        manager: FragmentManager,
        onResult: ((String) -> Unit?)?,
        onLoading: ((Boolean) -> Unit?)?
    ) {
        // Adapts the two caller lambdas to the dialog's listener and forwards each value
        // unchanged.
        ChangeBusinessCardDialog.show(manager, object : ChangeBusinessCardDialog.OnResultListener {
            override fun onResult(path: String) {
                onResult?.invoke(path)
            }

            override fun onLoading(isShow: Boolean) {
                onLoading?.invoke(isShow)
            }

        })
    }

    override fun updateMainMsgCount(count: Int?) {
        // A null count is passed through as is.
        MainPage.updateCountLiveData.setValueSuspend(count)
    }

    override fun toMainMePage() {
        MainPage.toMainMeLiveData.postValue(Unit)
    }

    /**
     * Nothing to set up here.
     */
    override fun init(context: Context?) {

    }
}
