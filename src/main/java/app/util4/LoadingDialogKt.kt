/*
 * Binds a Boolean LiveData to one loading dialog kept in a FragmentManager under a fixed tag. Each
 * non-null value finds the tagged LoadingDialog or creates one, then passes the value to its show
 * call. Activities use their support manager; fragments use their child manager.
 */
package app.util4

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util4.LoadingDialog
import livedata.LoadingLiveData

fun LiveData<Boolean>.showLoadingDialogOn(owner: LifecycleOwner, fragmentManager: FragmentManager) {
    observe(owner, object : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            if (value == null) return
            // The tag lookup lets later values reach the dialog that is already added, rather than
            // a new instance.
            val existingDialog = fragmentManager.findFragmentByTag("DIALOG_LOADING")
            val dialog = if (existingDialog is LoadingDialog) existingDialog else LoadingDialog()
            dialog.show(fragmentManager, "DIALOG_LOADING", value, "")
        }
    })
}

fun AppCompatActivity.observeActivityLoading(liveData: LoadingLiveData) {
    liveData.showLoadingDialogOn(this, supportFragmentManager)
}

fun Fragment.observeFragmentLoading(liveData: LoadingLiveData) {
    liveData.showLoadingDialogOn(this, childFragmentManager)
}
