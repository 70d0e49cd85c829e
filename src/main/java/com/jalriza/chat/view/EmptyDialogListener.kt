/*
 * Dialog listener whose result callback does nothing, for dialogs that need no follow-up.
 */
package com.jalriza.chat.view

import com.jalriza.business.dialog.SueDialog

class EmptyDialogListener : SueDialog.OnListener{
    override fun onResult() {

    }
}
