package com.jalriza.main.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

// Opens the fan/follow page with index 0
object FollowingPageOpener : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Same route as FollowersPageOpener, but with 0 (the 关注 page) under the "Int" key.
        ARouter.getInstance().build("/square/FanFollowActivity").withInt("Int", 0).navigation()
    }
}
