/*
 * ARouter service registered at this path for MallPageReload. init does nothing, and reloadPage
 * refreshes the cart count on the given fragment.
 */
package com.jalriza.store.impl

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.common.impl.MallPageReload
import com.jalriza.store.fragment.MallFragment

@Route(path = "/store/impl/MallPageReload")
class MallPageReloadImpl : MallPageReload {
    override fun init(context: Context?) {
        
    }

    /**
     * The cast throws ClassCastException if the fragment is not a MallFragment.
     */
    override fun reloadPage(fragment: Fragment) {
        (fragment as MallFragment).reloadCarCount()
    }
}
