/*
 * Registers an ARouter service at "/square/impl/MallPageControl" whose init does nothing.
 */
package com.jalriza.square.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.common.impl.MallPageControl

@Route(path = "/square/impl/MallPageControl")
class MallPageControlImpl : MallPageControl {
    override fun init(context: Context?) {

    }
}
