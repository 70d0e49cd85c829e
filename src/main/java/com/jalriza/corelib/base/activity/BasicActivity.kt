/*
 * Adds nothing; it only exposes the binding and view-model setup of BasicVmVbActivity under this
 * name.
 */
package com.jalriza.corelib.base.activity

import app.base.BaseViewModel
import androidx.viewbinding.ViewBinding

abstract class BasicActivity<VB: ViewBinding, VM  : BaseViewModel> : BasicVmVbActivity<VB, VM> (){

}
