/*
 * Exposes three repository calls to a search screen through callbacks rather than held state. Each
 * method starts a job with launch, names the repository call inside request, and registers success
 * and error handlers on the same block. Only the error path differs: addCar shows the message as a
 * toast, getGoodsConfig calls a no-argument onError, and loadGoodsList passes the AppException to
 * the caller.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.corelib.http.AppException
import com.jalriza.store.data.ConfigBean
import com.jalriza.store.data.GoodsBeanResult
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch
import app.util.ToastUtils

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val mallNewRepository: MallNewRepository
) : BaseViewModel() {

    /**
     * 添加购物车
     */
    fun addCar(
        map: Map<String, String>,
        onResult: (Any) -> Unit
    ) {
        launch {
            it.request { mallNewRepository.addCar(map) }
            it.onSuccess {
                // The result is passed on as Any with no cast, so the caller must know its type.
                onResult(it)
            }
            it.onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

    /**
     * 请求类目配置
     */
    fun getGoodsConfig(onResult: (ConfigBean) -> Unit, onError: () -> Unit) {
        launch {
            it.request { mallNewRepository.getGoodsConfig() }
            it.onSuccess {
                // The result is cast unchecked to ConfigBean, so a result of any other type throws
                // ClassCastException here.
                onResult(it as ConfigBean)
            }
            it.onError {
                onError()
            }
        }
    }

    /**
     * 请求商品列表
     */
    fun loadGoodsList(
        param: Map<String, String>,
        onResult: (GoodsBeanResult?) -> Unit,
        onError: (AppException) -> Unit
    ) {
        launch {
            it.request { mallNewRepository.loadGoodsList(param) }
            it.onSuccess { onResult(it) }
            it.onError {
                onError(it)
            }
        }
    }

}
