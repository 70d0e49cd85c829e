/*
 * Checks whether the current user may send a friend request to a given user, then reports the
 * outcome with a toast or a status dialog. requestCheckAddStatus calls the account API in a
 * coroutine bound to the activity's lifecycle and branches on the returned apply data. Its dialog
 * branches go through showVipDialog, which packs an icon, a text and an open flag into a Bundle
 * for AddFriendStatusDialog. The caller's onResult is passed along, so it runs after a failure
 * toast, after the success toast, or from the dialog's listener.
 */
package com.jalriza.business.ext

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.util.ToastUtils
import com.jalriza.business.R
import com.jalriza.business.dialog.AddFriendStatusDialog
import com.jalriza.business.net.ConfigApi
import kotlinx.coroutines.launch

/**
 * 添加好友避免重复添加，检查
 */
fun requestCheckAddStatus(fragmentActivity: FragmentActivity, userId: Long, onResult: (() -> Unit)? = null) {
    // LinkedHashMap keeps insertion order, so the parameters are iterated as id and then sqtext.
    val parameters = LinkedHashMap<String, String>()
    parameters["id"] = userId.toString()
    parameters["sqtext"] = ""
    /**
     * 协程方式
     */
    fragmentActivity.lifecycleScope.launch {
        // 这里对异常做一下处理
        val bean = try {
            ConfigApi.accountApi.loadApplyStatus(parameters)
        } catch (e: Exception) {
            // A failed request shows its error message, then onResult is called.
            ToastUtils.showAppToast(e.message ?: e.toString())
            onResult?.invoke()
            // Returning from the launch block gives the catch branch the type Nothing, so the code
            // below only runs with a bean that was actually returned.
            return@launch
        }
        // Any exception while reading the response is caught here and dropped, and onResult does
        // not run in that case.
        try {
            // When the bean is not a success, nothing is shown and onResult is not invoked.
            if (bean.isSuccess()) {
                // With applyId at 0 or below, a pending application is checked before the daily
                // limit. If canApply() is true there, no message is shown and onResult is not
                // called.
                val apply = bean.data
                // 当applyId > 0 时表示申请成功！
                if (apply!!.applyId > 0) {
                    // 申请成功，请等待好友通过
                    ToastUtils.showAppToast("申请成功，请等待好友通过~")
                    // This is the only branch that invokes onResult directly; the dialog branches
                    // hand it to the dialog's listener instead.
                    onResult?.invoke()
                } else {
                    // 当前用户已经申请，但还未处理不能再进行申请
                    if (apply.isApply()) {
                        // 显示已申请提示
                        showVipDialog(
                            fragmentActivity.supportFragmentManager,
                            R.drawable.ic_applied,
                            "已申请，请等待好友通过~",
                            onResult = onResult
                        )
                        // 当前用户申请没有权限，超出了每天的申请次数
                    } else if (!apply.canApply()) {
                        // 是VIP
                        if (apply.isVip()) {
                            // 显示VIP已达到今日上限
                            showVipDialog(
                                fragmentActivity.supportFragmentManager,
                                R.drawable.ic_no_msg,
                                "今日申请次数（20次/日）已用完!",
                                onResult = onResult
                            )
                        } else {
                            // 非VIP，引导开通VIP
                            showVipDialog(
                                fragmentActivity.supportFragmentManager,
                                R.drawable.ic_no_msg,
                                "普通会员一天只能申请一次",
                                true,
                                onResult
                            )
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}

// 显示弹窗
fun showVipDialog(
    fragmentManager: FragmentManager, statusIcon: Int,
    statusDesc: String,
    isToOpen: Boolean = false,
    onResult: (() -> Unit)? = null
) {
    // Values are stored under the keys "Int", "String" and "Boolean", so whatever reads this
    // bundle has to use the same keys.
    val bundle = Bundle()
    bundle.putInt("Int", statusIcon)
    bundle.putString("String", statusDesc)
    // isToOpen is true only for the non-VIP daily-limit case in requestCheckAddStatus.
    bundle.putBoolean("Boolean", isToOpen)
    AddFriendStatusDialog.show(fragmentManager, bundle, object : AddFriendStatusDialog.OnListener {
        override fun onResult() {
            // The super call runs the interface's default onResult body first, then forwards to
            // the caller's callback, which may be null.
            super.onResult()
            onResult?.invoke()
        }
    })
}
