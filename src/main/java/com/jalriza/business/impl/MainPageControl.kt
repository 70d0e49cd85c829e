/*
 * ARouter provider contract for main-page actions: opening the me page, showing a business-card
 * dialog with optional result and loading callbacks, and updating a message count.
 */
package com.jalriza.business.impl

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

interface MainPageControl : IProvider {

    /*跳转到我的页面*/
    fun toMainMePage()

    fun showChangeBusinessCardDialog(manager: FragmentManager, onResult: ((String) -> Unit?)?, onLoading: ((Boolean) -> Unit?)?)

    fun updateMainMsgCount(count: Int?)
}
