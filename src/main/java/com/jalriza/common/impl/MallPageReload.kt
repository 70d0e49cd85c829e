/*
 * Declares an ARouter provider that reloads the page held by a given Fragment.
 */
package com.jalriza.common.impl

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface MallPageReload : IProvider {
    fun reloadPage(fragment: Fragment)
}
