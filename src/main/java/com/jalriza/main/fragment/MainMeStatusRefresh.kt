/*
 * Emits the current time in milliseconds to the status-bar flow, waits 200 ms, then reruns
 * initFragment.
 */
package com.jalriza.main.fragment

import kotlinx.coroutines.delay

/**
 * 刷新我的页面状态栏，延迟后重新初始化Fragment
 */
internal suspend fun MainMeFragment.refreshMainMeStatusBar() {
    mainViewModel.updateMainMeStatusBar.emit(System.currentTimeMillis())
    delay(200)
    initFragment()
}
