/*
 * After the recharge dialog reports a result, runs the interface default and then requests user
 * info again.
 */
package com.jalriza.main.fragment

import com.jalriza.business.dialog.RechargeDialog

// Recharge result listener
class RechargeResultListener(private val fragment: MainMeFragment) : RechargeDialog.OnListener {
    override fun onResult() {
        super.onResult()
        fragment.requestUserInfo()
    }
}
