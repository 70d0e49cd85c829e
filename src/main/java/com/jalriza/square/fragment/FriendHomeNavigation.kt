/*
 * Starts the friend home page through ARouter's global router, passing the caller's bundle as the
 * extras for that route.
 */
package com.jalriza.square.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens FriendHomePageActivity through ARouter with the given bundle.
 */
fun navigateToFriendHomePage(
    activity: Activity,
    launcher: ActivityResultLauncher<Intent>? = null,
    isTransition: Boolean,
    isCurrent: Boolean,
    bundle: Bundle,
    requestOptions: ActivityOptionsCompat? = null
) {
    // The route string must match the path registered for the target activity, or ARouter finds no
    // destination.
    ARouter.getInstance()
        .build("/chat/FriendHomePageActivity")
        .with(bundle)
        .navigation()
}
