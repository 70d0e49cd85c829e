/*
 * ARouter provider contract with two argument-free chat hooks, sendLinkOpen and afterLogin.
 */
package com.jalriza.business.impl

import com.alibaba.android.arouter.facade.template.IProvider

interface UpdateChatData : IProvider {

    fun sendLinkOpen()

    fun afterLogin()

}
