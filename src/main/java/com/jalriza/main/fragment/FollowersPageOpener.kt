package com.jalriza.main.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

// Opens the fan/follow page with index 1
object FollowersPageOpener : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Index 1 (the 粉丝 page) under the "Int" key; FollowingPageOpener passes 0 to the same route.
        ARouter.getInstance().build("/square/FanFollowActivity").withInt("Int", 1).navigation()
    }
}
