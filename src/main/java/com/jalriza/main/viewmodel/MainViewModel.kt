/*
 * Backs the main screen with observable flags and wraps repository requests, which toast any error
 * message, and preloads sixty GIFs into Glide's disk cache. cacheImage builds the names, resets
 * the shared completeUrl map and totalSize, then chains four calls of handleImageCache of 15 names
 * each, where each next batch starts from the previous batch's onSuccess. handleImageCache loads
 * names on a shared thread pool and records each loaded name in completeUrl. A batch retries its
 * uncached names until it completes or a whole round caches nothing.
 */
package com.jalriza.main.viewmodel

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalriza.business.data.VersionConfig
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.util.AppUtil
import com.jalriza.common.manager.AppManager
import com.jalriza.main.data.AccountBan
import com.jalriza.main.data.AppealStatus
import com.jalriza.main.data.CertificateBean
import com.jalriza.main.repository.MainRepository
import app.util4.launch
import app.base.BaseViewModel
import app.util.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.AppContextHolder.getContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Screen-level view model whose repository calls all go through the base launch helper with
 * onRequest, onSuccess and onError blocks.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel() {

    val countLiveData = MutableLiveData<Int>()

    val clearCountStateFlow = MutableStateFlow(false)

    /**
     * Starts at -1, before any updatePage call; StateFlow drops an emission equal to the current
     * value, so repeating the same page does not reach collectors again.
     */
    val fragmentStateFlow = MutableStateFlow(-1)

    val updateMainMeStatusBar = MutableStateFlow(0L)

    var versionCode = 0

    var transitionBundle: Bundle? = Bundle()

    /**
     * Maps each relative image name cached in the current cacheImage run to its full URL; it is
     * also the lock that the success listener holds.
     */
    val completeUrl = ConcurrentHashMap<String, String>()
    /**
     * Number of names that must be cached across all batches started so far: 15, then 30, 45 and
     * finally 60 as each batch succeeds.
     */
    var totalSize = 0

    @SuppressLint("CheckResult")
    private fun handleImageCache(
        baseUrl: String,
        imageUrls: List<String>,
        executor: ExecutorService,
        onSuccess: () -> Unit,
        onFailed: (msg: String) -> Unit
    ) {
        // Counts the reports, both success and failure, from the requests of this round only; each
        // retry round starts its own counter.
        val count = AtomicInteger(0)
        for (url in imageUrls) {
            // completeUrl is keyed by the relative name and is cleared when cacheImage starts, so
            // only a name cached earlier in the same run is seen here. Meeting one returns from the whole call and
            // schedules none of the later names.
            if (completeUrl.containsKey(url)) {
                return
            }
            // Each load is started from a pool thread; the future returned by submit() is not
            // kept, so only the listener learns the outcome.
            executor.execute {
                Glide.with(getContext())
                    .load(baseUrl + url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.LOW)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (dataSource == DataSource.REMOTE
                                ||  dataSource == DataSource.LOCAL) {
                            }
                            // Holding the lock makes the insert, the count and the size check one
                            // step, and onSuccess, together with the next batch it starts, runs
                            // while the lock is still held.
                            synchronized(completeUrl) {
                                completeUrl[url] = baseUrl + url
                                val done = count.incrementAndGet()
                                // Example: in the second batch totalSize is 30, so the 15th new
                                // name of that batch, added to the 15 kept from the first batch,
                                // makes the size 30 and calls onSuccess. The callback raises
                                // totalSize before any later insert can be checked.
                                if (completeUrl.size == totalSize) {
                                    onSuccess()
                                } else if (done == imageUrls.size) {
                                    // Retry the images of this batch that are not cached yet
                                    val nextUrlList = mutableListOf<String>()
                                    for (i in imageUrls.indices) {
                                        if (!completeUrl.containsKey(imageUrls[i])) {
                                            nextUrlList.add(imageUrls[i])
                                        }
                                    }
                                    handleImageCache(
                                        baseUrl,
                                        nextUrlList,
                                        executor,
                                        onSuccess,
                                        onFailed
                                    )
                                }
                            }
                            // Returning false leaves Glide to finish handling the loaded resource
                            // as usual.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The counter counts failures and successes alike, so it reaches
                            // imageUrls.size once every request of this round has reported back.
                            // Only the names still missing are loaded again, with a fresh counter.
                            // Rounds repeat while each caches some name; a round that caches none
                            // reports the failure instead.
                            if (count.incrementAndGet() == imageUrls.size) {
                                // Retry the images of this batch that are not cached yet
                                val nextUrlList = mutableListOf<String>()
                                for (i in imageUrls.indices) {
                                    if (!completeUrl.containsKey(imageUrls[i])) {
                                        nextUrlList.add(imageUrls[i])
                                    }
                                }
                                // If no name of this round got cached, the batch ends with the
                                // message of this last failure, or an empty string when Glide gave
                                // no exception.
                                if (nextUrlList.size == imageUrls.size) onFailed(e?.message.orEmpty())
                                else handleImageCache(
                                    baseUrl,
                                    nextUrlList,
                                    executor,
                                    onSuccess,
                                    onFailed
                                )
                            }
                            // Returning false lets Glide go on to handle the failure as usual.
                            return false
                        }
                    })
                    .submit()

            }
        }
    }

    /**
     * Shows the dialog, preloads all sixty GIFs in four batches, then calls onResult and dismisses
     * the dialog. A failing batch or a scheduling exception dismisses it and calls onError
     * instead. Results arrive on listener threads after this method has returned.
     */
    @SuppressLint("CheckResult")
    fun cacheImage(
        onShowDialog: () -> Unit = {},
        onDismissDialog: () -> Unit = {},
        onResult: () -> Unit = {},
        onError: (msg: String) -> Unit = {}
    ) {
        onShowDialog()
        val imageUrls = mutableListOf<String>()
        // Builds sixty names numbered with four digits. For example, index 3 gives "emoji2003.gif"
        // and index 42 gives "emoji2042.gif".
        for (index in 0 until 60) {
            if (index < 10) {
                imageUrls.add("emoji200${index}.gif")
            } else {
                imageUrls.add("emoji20${index}.gif")
            }
        }
        // Both must be reset before the first batch is scheduled, because the listeners compare
        // completeUrl's size with totalSize. The last batch sets totalSize to imageUrls.size, 60.
        completeUrl.clear()
        totalSize = 15
        // One pool of 10 threads serves every batch. It is shut down only after the last batch
        // succeeds, when a batch fails or when scheduling throws.
        val executor = Executors.newFixedThreadPool(10)
        // A batch that can't be cached ends the preload as a scheduling failure does.
        val failed: (String) -> Unit = { executor.shutdown(); onDismissDialog(); onError(it) }
        // The catch sees only what the first handleImageCache call throws while it schedules.
        // Later batches are started from listener callbacks, outside this try.
        try {
            // Preload the GIFs in batches, each batch starting when the previous one is complete
            handleImageCache(
                com.jalriza.corelib.http.serverUrl("https://assets.example/GIF/"),
                imageUrls.subList(0, 15),
                executor,
                onFailed = failed,
                onSuccess = {
                    totalSize += 15
                    handleImageCache(
                        com.jalriza.corelib.http.serverUrl("https://assets.example/GIF/"),
                        imageUrls.subList(15, 30),
                        executor,
                        onFailed = failed,
                        onSuccess = {
                            totalSize += 15
                            handleImageCache(
                                com.jalriza.corelib.http.serverUrl("https://assets.example/GIF/"),
                                imageUrls.subList(30, 45),
                                executor,
                                onFailed = failed,
                                onSuccess = {
                                    totalSize = imageUrls.size
                                    handleImageCache(
                                        com.jalriza.corelib.http.serverUrl("https://assets.example/GIF/"),
                                        imageUrls.subList(45, imageUrls.size),
                                        executor,
                                        onFailed = failed,
                                        onSuccess = {
                                            onResult()
                                            executor.shutdown()
                                            onDismissDialog()
                                        }
                                    )
                                }
                            )
                        }
                    )
                }
            )
        } catch (e: Exception) {
            executor.shutdown()
            onDismissDialog()
            onError(e.message.orEmpty())
        }
    }

    /**
     * A successful call needs no follow-up; only a failure is reported, by toasting its message.
     */
    fun clearAllSession() {
        launch {
            it.onRequest {
                repository.clearAllSession()
            }
            it.onSuccess {
            }
            it.onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    /**
     * Publishes the flag through viewModelScope; emitting the value the flow already holds does
     * not notify collectors.
     */
    fun clearCount(clear: Boolean) {
        viewModelScope.launch {
            clearCountStateFlow.emit(clear)
        }
    }

    /**
     * Hands the response's data list to the caller on success; on failure the caller is not called
     * and the error is toasted.
     */
    fun getCertificateList(
        onResult: (List<CertificateBean>) -> Unit
    ) {
        launch {
            it.onRequest {
                repository.getCertificateList()
            }
            it.onSuccess {
                onResult(it.data)
            }
            it.onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    /**
     * Sends the client type, the version code as text and the version name. On success it stores
     * the config globally, updates the nickname hint and versionCode, then calls onSucc if one was
     * given.
     */
    fun requestAppConfig(
        onSucc: ((VersionConfig) -> Unit)? = null
    ) {
        launch {
            it.onRequest {
                val params = mapOf(
                    "app" to "android",      //Client type
                    "build" to AppUtil.getVersionCode(getContext()).toString(),
                    "version" to AppUtil.getVersionName()
                )
                repository.requestAppConfig(params)
            }
            it.onSuccess {
                ConfigManager.versionConfig = it
                AppManager.setNickNameHint(it.editNickNameHint)
                // Takes the first element of the config's version value and casts it to Int.
                versionCode = it.version.first as Int
                onSucc?.invoke(it)
            }
            it.onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    fun requestAppFeedback(param: Map<String, String>, onResult: (Any) -> Unit) {
        launch {
            it.onRequest {
                repository.requestAppFeedback(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    /**
     * Submits the appeal form; onSucc receives nothing from the response.
     */
    fun requestAppeal(param: Map<String, String>, onSucc: () -> Unit) {
        launch {
            it.onRequest {
                repository.requestAppeal(param)
            }
            it.onSuccess {
                onSucc()
            }
            it.onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    fun requestAppealStatus(onSucc: (AppealStatus) -> Unit) {
        launch {
            it.onRequest {
                repository.getAppealStatus()
            }
            it.onSuccess {
                onSucc(it)
            }
            it.onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    /**
     * onSucc runs only when isBan is 1; any other value finishes without calling it and without a
     * toast.
     */
    fun requestBanStatus(onSucc: (AccountBan) -> Unit) {
        launch {
            it.onRequest {
                repository.getBanStatus()
            }
            it.onSuccess {
                if (it.isBan == 1) {
                    onSucc(it)
                }
            }
            it.onError {
                ToastUtils.showAppToast(it.message)
            }
        }
    }

    /**
     * Emits the page position to fragmentStateFlow from viewModelScope; a position equal to the
     * current one is dropped by the StateFlow.
     */
    fun updatePage(pos: Int) {
        viewModelScope.launch {
            fragmentStateFlow.emit(pos)
        }
    }
}
