/*
 * Lets the user either follow the system night mode or pick a fixed light or dark mode. initData
 * restores the switch and tick icons from DarkManager, while the switch and both labels only
 * change view visibility. Nothing is stored until the title bar's right button calls saveConfig.
 * saveConfig writes isFollowSys and manualMode to DarkManager, sets the matching AppCompatDelegate
 * default night mode and recreates the activity so the theme is reapplied.
 */
package com.jalriza.main.view

import android.app.UiModeManager
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.core.view.isVisible
import com.hjq.bar.TitleBar
import com.jalriza.business.manager.DarkManager
import com.jalriza.common.base.BaseActivity
import com.jalriza.main.databinding.ActivityDarkSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import app.base.BaseViewModel
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import app.util.DebugLog

/**
 * 深色设置
 */
@AndroidEntryPoint
class DarkSettingActivity : Hilt_DarkSettingActivity<ActivityDarkSettingBinding, BaseViewModel>() {
    override fun initClick() {
        super.initClick()
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            // Leaving with the left button discards any unsaved choice.
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                saveConfig()

            }
        })


        // Hides the manual panel while following the system; turning the switch off shows ivLight
        // and hides ivDark, so light starts as the manual choice.
        binding.switchFollowSystem.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            binding.clManualMode.visibility = if (isChecked) View.GONE else View.VISIBLE
            binding.ivLight.visibility = if (isChecked) View.GONE else View.VISIBLE
            binding.ivDark.visibility = View.GONE
        }

        // The two ticks are kept exclusive because their visibility is the only record of the
        // manual choice that saveConfig reads.
        binding.tvLight.setOnClickListener {
            binding.ivLight.visibility = View.VISIBLE
            binding.ivDark.visibility = View.GONE
        }

        binding.tvDark.setOnClickListener {
            binding.ivLight.visibility = View.GONE
            binding.ivDark.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        val isFollowSys = DarkManager.isFollowSys
        binding.switchFollowSystem.isChecked = isFollowSys
        binding.clManualMode.visibility = if (isFollowSys) View.GONE else View.VISIBLE
        // manualMode is consulted only when not following the system; for example, manualMode 1
        // shows the ivDark tick and hides ivLight.
        if(!isFollowSys){
            // manualMode: 0 浅色, 1 深色
            val isLight = DarkManager.manualMode == 0
            binding.ivLight.visibility = if(isLight) View.VISIBLE else View.GONE
            binding.ivDark.visibility = if(isLight) View.GONE else View.VISIBLE

        }
    }

    override fun initView() {

    }


    private fun saveConfig() {
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val isFollowSystem = binding.switchFollowSystem.isChecked
        if (isFollowSystem){
            DebugLog.debug("选择了 跟随系统")
            DarkManager.isFollowSys = true
            DarkManager.manualMode = MODE_NIGHT_FOLLOW_SYSTEM

            AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)

            // recreate rebuilds this screen under the mode just set.
            recreate()
        } else {
            // Light is chosen only when ivLight is visible; with ivDark visible instead,
            // manualMode becomes 1 and MODE_NIGHT_YES is applied.
            val isLight = binding.ivLight.isVisible
            DarkManager.isFollowSys = false
            DarkManager.manualMode = if (isLight) 0 else 1
            AppCompatDelegate.setDefaultNightMode(if (isLight) MODE_NIGHT_NO else MODE_NIGHT_YES)

            recreate()
        }
    
    }
}
