/*
 * Downloads a file through ConfigApiService and writes it into the GIF cache directory under the
 * given name. Each call builds its own Retrofit instance and runs the request asynchronously. A
 * transport failure is reported only through onError, while a received response always ends in
 * onResult with true or false.
 */
package com.jalriza.business.util

import app.util.DebugLog
import app.util.MediaFileHelper
import com.jalriza.business.net.ConfigApiService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

fun downloadImage(url: String, fileName: String, onError: ((String) -> Unit)? = null, onResult: (Boolean) -> Unit) {
    Retrofit.Builder()
        .baseUrl(com.jalriza.corelib.http.serverUrl("https://api.example/api/"))
        .build()
        .create(ConfigApiService::class.java)
        .downloadFile(
            url = url
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                DebugLog.debug("下载失败：" + t.message)
                onError?.invoke(t.message ?: "下载失败")
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Retrofit gives a null body for non-2xx responses, and that case reports false
                // without creating a file.
                response.body()?.let {
                    val file = File(MediaFileHelper.getGifCacheDir(), fileName)

                    val buf = ByteArray(1024)
                    var byteRead = 0
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null
                    try {
                        inputStream = it.byteStream()
                        // FileOutputStream truncates an existing file of the same name, so a
                        // repeated download replaces it.
                        outputStream = FileOutputStream(file)
                        val total = it.contentLength()
                        // Copies in 1024-byte chunks until read returns -1 at end of stream. Each
                        // write uses byteRead, so a short final chunk is written at its real
                        // length.
                        while (inputStream.read(buf).also { byteRead = it } != -1) {
                            outputStream.write(buf, 0, byteRead)
                        }
                        outputStream.flush()

                        onResult(true)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        onResult(false)
                    } finally {
                        // Both streams are closed in finally, after onResult has already been
                        // called.
                        inputStream?.close()
                        outputStream?.close()
                    }

                } ?: run {
                    onResult(false)
                }
            }
        })
}
