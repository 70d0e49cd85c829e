/*
 * Splash screen that hides the system bars, waits 500 ms, then starts MainActivity and finishes
 * itself with a fade. The wait runs in lifecycleScope, so leaving within those 500 ms cancels it
 * and MainActivity is never started.
 */
package com.jalriza.main.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        lifecycleScope.launch {
            delay(500)
            enterMain()
        }
    }

    private fun enterMain(){
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // Called after finish so the fade replaces the default animation for this switch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
