package loading

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util4.observeActivityLoading
import app.util4.observeFragmentLoading
import livedata.LoadingLiveData

/**
 * Shows the loading dialog while a view model's loadingChange is true.
 */
object LoadingObserver {
    fun observe(fragment: Fragment, liveData: LoadingLiveData) = fragment.observeFragmentLoading(liveData)
}

fun observeLoadingChange(activity: AppCompatActivity, liveData: LoadingLiveData) = activity.observeActivityLoading(liveData)
