/*
 * Fetches two emoji lists through one repository and hands each result to caller-supplied
 * callbacks. Both methods use the same request/success/error block inside launch(this), so
 * outcomes arrive through the callbacks and nothing is returned.
 */
package com.jalriza.business.viewmodel

import app.base.BaseViewModel
import com.jalriza.business.data.GifEmojiResult
import com.jalriza.business.repository.EmojiRepository
import app.util4.launch

class EmojiViewModel : BaseViewModel() {

    private val repository = EmojiRepository()

    fun getCollectionEmoji(
        onResult: (GifEmojiResult) -> Unit,
        onError: (String?) -> Unit
    ) {
        launch(this) {
            it.request {
                repository.getCollectionEmoji()
            }
            it.success {
                onResult.invoke(it)
            }
            // Only the error's message reaches the caller, so onError can receive null and the
            // exception itself is not passed on.
            it.error {
                onError.invoke(it.message)
            }
        }
    }

    fun getSysEmoji(
        onResult: (GifEmojiResult) -> Unit,
        onError: (String?) -> Unit
    ) {
        launch(this) {
            it.request {
                repository.getSysEmoji()
            }
            it.success {
                onResult.invoke(it)
            }
            it.error {
                onError.invoke(it.message)
            }
        }
    }

}
