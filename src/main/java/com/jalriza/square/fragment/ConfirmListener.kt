/*
 * Listener for the real-name dialog whose onResult just runs the interface's default.
 */
package com.jalriza.square.fragment

import com.jalriza.square.dialog.RealNameDialog

class ConfirmListener : RealNameDialog.OnResultListener {
    override fun onResult() {
        super.onResult()
    }
}
