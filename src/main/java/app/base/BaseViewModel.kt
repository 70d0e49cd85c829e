package app.base

import androidx.lifecycle.ViewModel
import livedata.LoadingLiveData

/**
 * Base of the app's view models. loadingChange carries true while a request that asked for the
 * loading dialog runs, and false when it ends; the activity and fragment bases observe it.
 * The request styles that callers use stand in app/util4/RequestLauncher.kt.
 */
open class BaseViewModel : ViewModel() {
    val loadingChange = LoadingLiveData()
}
