package com.jalriza.main.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

// Opens the fan/follow page with index 0
private object FollowersPageOpener : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Index 0 under the "Int" key; FollowingPageOpener passes 1 to the same route.
        ARouter.getInstance().build("/square/FanFollowActivity").withInt("Int", 0).navigation()
    }
}
