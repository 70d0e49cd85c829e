/*
 * Uploads a local jpg or mp4 for an after-sales order in two steps and reports the file's URL. The
 * repository first returns an OrderOssResult with a signed URL, headers and imgurl. upload then
 * PUTs the raw file bytes there with OkHttp. upload needs that result, so it only runs from
 * getSignatureURL's success block. postAfterService submits a form map on its own.
 */
package com.jalriza.store.viewmodel

import app.util4.launch
import com.jalriza.common.manager.AppManager
import com.jalriza.store.data.OrderOssResult
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util.ToastUtils
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import app.base.BaseViewModel

@HiltViewModel
class CommitAfterServiceViewModel @Inject constructor(private val repository: MallNewRepository): BaseViewModel(){

    /**
     * Any type other than 1 or 2 gives an empty suffix, so the requested file name ends in a bare
     * dot.
     */
    internal fun getFileSuffix(type: Int): String {
        return when (type) {
            1 -> "jpg"
            2 -> "mp4"
            else -> ""
        }
    }

    /**
     * 获取图片地址
     */
    fun getSignatureURL(file: File, fileType: Int = 1,onSuccess:(url:Any?)->Unit, onFailure:(exception:Any?)->Unit){
        launch<OrderOssResult>(true, {
            request {
                // For fileType 2, the name is ORDER-<userId>-<currentMillis>.mp4, so repeated
                // uploads by one user differ by timestamp.
                repository.getSignatureURL(mapOf("type" to "3","file_name" to "ORDER-${AppManager.userId}-${System.currentTimeMillis()}.${getFileSuffix(fileType)}"))
            }
            this.onSuccess {
                // If signing fails, only the toast appears and neither onSuccess nor onFailure is
                // called.
                upload(it,file.absolutePath,onSuccess, onFailure)
            }
            onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        })
    }

    internal fun upload(orderOssResult: OrderOssResult, localFile:String,onSuccess:(url:Any?)->Unit,onFailure:(exception:Any?)->Unit) {
        val okHttpClient = OkHttpClient()
        // The signed headers and URL must be sent unchanged for the PUT to match the signature.
        val request: Request = Request.Builder()
            .headers(orderOssResult.headers.toHeaders())
            .url(orderOssResult.sign)
            .put(RequestBody.create("application/octet-stream".toMediaTypeOrNull(), File(localFile)))
            .build()
        // enqueue returns at once, and both callbacks run on an OkHttp background thread. Callers
        // must move to the main thread before updating UI.
        okHttpClient.newCall(request).enqueue(object :Callback{
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                onFailure.invoke(e)
            }

            // OkHttp calls this for any HTTP status, so onSuccess receives imgurl only when the
            // server answers with a successful status.
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        onSuccess.invoke(orderOssResult.imgurl)
                    } else {
                        onFailure.invoke(IOException("HTTP ${it.code}"))
                    }
                }
            }
        })
    }

    fun postAfterService(param:Map<String,String>,onResult:(url:Any?)->Unit){
        launch(true, {
            request {
                repository.postAfterService(param)
            }
            onSuccess {
                onResult.invoke(it)
            }
            // On failure onResult is never called, so callers waiting on it get only the toast.
            onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        })
    }
}
