/*
 * An ARouter-registered FloatViewControl whose dismiss hands off to CommunicateManager.dismiss and
 * whose init does nothing.
 */
package com.jalriza.chat.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.impl.FloatViewControl
import com.jalriza.chat.manager.CommunicateManager

@Route(path = "/chat/impl/FloatViewImpl")
class FloatViewImpl : FloatViewControl {
    override fun init(context: Context?) {}
    override fun dismiss() {
        CommunicateManager.dismiss()
    }
}
