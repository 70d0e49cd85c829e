/*
 * Store screen reached through the "/store/StoreActivity" route. It inflates store_activity_test
 * and sets the status and navigation bars to the bg color, with dark status-bar text and
 * fitsSystemWindows off.
 */
package com.jalriza.store.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.store.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/store/StoreActivity")
class StoreActivity : Hilt_StoreActivity() {
        public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.store_activity_test)
        ImmersionBar.with(this)
            .statusBarColor(com.jalriza.common.R.color.bg)
            .statusBarDarkFont(true)
            .navigationBarColor(com.jalriza.common.R.color.bg)
            .fitsSystemWindows(false)
            .init()

    }

}
