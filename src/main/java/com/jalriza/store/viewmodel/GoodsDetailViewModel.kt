/*
 * Runs goods-detail repository calls as coroutine requests through BaseViewModel's launch, and
 * passes each successful result to a callback from the caller. Failures go back to the caller only
 * from loadGoodDetail, while collectGood, addCar and getGoodsCarId show a toast instead. The
 * viewmodel keeps no state between calls.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.corelib.http.AppException
import com.jalriza.store.data.GoodsDetailBean
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch
import app.util.ToastUtils

@HiltViewModel
class GoodsDetailViewModel @Inject constructor(
    private val mallRepository: MallNewRepository
) : BaseViewModel() {

    /**
     * No onError block is set, so onResult runs only after a successful request.
     */
    fun customerService(onResult: (String) -> Unit) {
        launch {
            request {
                mallRepository.customerService()
            }
            onSuccess {
                onResult(it)
            }
        }
    }

    /**
     * The param map reaches the repository unchanged.
     */
    fun loadGoodDetail(param: Map<String, String>, onResult: (GoodsDetailBean) -> Unit, onError: (AppException) -> Unit) {
        launch(true) {
            request {
                mallRepository.loadGoodDetail(param)
            }
            onSuccess {
                onResult(it)
            }
            onError {
                onError(it)
            }
        }
    }

    /**
     * The id is sent as text under the key "id", so 42 becomes mapOf("id" to "42").
     */
    fun collectGood(goodID: Int, onResult: (Int) -> Unit) {
        launch(true) {
            request {
                mallRepository.collectGood(mapOf("id" to "$goodID"))
            }
            onSuccess {
                onResult(it)
            }
            onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

    /**
     * Unlike loadGoodDetail, collectGood and getGoodsCarId, this call to launch passes no true
     * flag.
     */
    fun addCar(map: Map<String, String>, onResult: (Any) -> Unit) {
        launch {
            request {
                mallRepository.addCar(map)
            }
            onSuccess {
                onResult(it)
            }
            onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

    fun getGoodsCarId(map: Map<String, String>, onResult: (String) -> Unit) {
        launch(true) {
            request {
                mallRepository.getGoodsCarId(map)
            }
            onSuccess {
                onResult(it)
            }
            onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

}
