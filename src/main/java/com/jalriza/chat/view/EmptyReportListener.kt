/*
 * A SueDialog listener whose onResult callback does nothing.
 */
package com.jalriza.chat.view

import com.jalriza.business.dialog.SueDialog

class EmptyReportListener : SueDialog.OnListener {

    override fun onResult() {
    }
}
