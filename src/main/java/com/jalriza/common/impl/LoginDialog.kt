/*
 * Declares an ARouter provider that shows login UI through a supplied FragmentManager.
 */
package com.jalriza.common.impl

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 执行登录
 */
interface LoginDialog : IProvider {
    fun showLogin(supportFragmentManager: FragmentManager)
}
