/*
 * ARouter provider contract exposing one call, dismiss(), with no arguments or result.
 */
package com.jalriza.business.impl

import com.alibaba.android.arouter.facade.template.IProvider

interface FloatViewControl : IProvider {

    fun dismiss()
}
