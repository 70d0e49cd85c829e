/*
 * ARouter provider contract told the hosting activity and the selected page position.
 */
package com.jalriza.business.impl

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface MainPageSelect : IProvider {

    fun onPageSelect(fragmentActivity: FragmentActivity, position: Int)
}
