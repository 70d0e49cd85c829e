/*
 * Goods screens use this view model to run repository requests for goods lists, inserted
 * recommendations, cart additions and browsing footprints. Each request runs inside a launch block
 * that registers a request, a success handler and an error handler. Results go back through the
 * caller's lambdas rather than LiveData, so each screen decides how to react. The recommendation
 * paging source is built once from the view model scope when the instance is created.
 */
package com.jalriza.store.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.AppException
import com.jalriza.store.data.GoodsBean
import com.jalriza.store.data.GoodsBeanResult
import com.jalriza.store.data.GoodsFootprint
import com.jalriza.store.data.GoodsDetailBean
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch
import app.util.ToastUtils

@HiltViewModel
class GoodsViewModel @Inject constructor(private val repository: MallNewRepository) : BaseViewModel() {
    val randomGoodsLiveData = MutableLiveData<ApiPageResult<GoodsBean>>()
    //商品列表分页跳转 所需数据
    var transitionBundle: Bundle? = Bundle()
    /**
     * Both bundles start out non-null but are typed nullable, so code reading them must still
     * handle null after a caller clears them.
     */
    var transitionCommentBundle: Bundle? = Bundle()
    //为你推荐
    val goodWishesSource:PageLoadingSource<GoodsDetailBean> = repository.getGoodWishes(viewModelScope)
    //商品 - 获取商品列表
    fun loadGoodsList(
        param: Map<String, String>,
        onResult: (GoodsBeanResult?) -> Unit,
        onError: (AppException) -> Unit,
    ) {
        // onRequest supplies the repository call, and onSuccess and onError send its outcome to
        // the matching caller lambda. The same three-step shape repeats in each method below.
        launch {
            it.onRequest {
                repository.loadGoodsList(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                onError(it)
            }
        }
    }
    //商品-获取插入的推荐
    fun loadRecommendGoodsList(
        onResult: (ApiPageResult<GoodsBean>) -> Unit,
        onError: (AppException) -> Unit,
    ) {
        launch {
            it.onRequest {
                repository.loadRecommendGoodsList()
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                onError(it)
            }
        }
    }

    //商品 - 添加商品进入购物车
    fun addCar(
        map: Map<String, String>,
        onResult: (Any) -> Unit,
    ) {
        launch {
            it.onRequest {
                repository.addCar(map)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                // Unlike the other methods, a failed cart addition gives the caller no error
                // callback. Only the error message is shown as a toast.
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }

    // 商品-足迹
    fun loadGoodFootprints(
        param: Map<String, String>,
        onResult: (ApiPageResult<GoodsFootprint>) -> Unit,
        onError: () -> Unit,
    ) {
        launch {
            it.onRequest {
                repository.loadGoodFootprints(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                // The AppException is dropped here, so the caller only learns that loading failed
                // and not why.
                onError()
            }
        }
    }
    // 商品-删除足迹
    fun deleteGoodFootprints(
        param: Map<String, String>,
        onResult: (String) -> Unit,
        onError: (String) -> Unit,
    ) {
        launch {
            it.onRequest {
                repository.deleteGoodFootprints(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                // Only the error message text reaches the caller, not the AppException itself.
                onError(it.errorMsg)
            }
        }
    }
    //足迹搜索
    fun loadGoodFootprintSearch(
        param: Map<String, String>,
        onResult: (ApiPageResult<GoodsBean>) -> Unit,
        onError: () -> Unit,
    ) {
        launch {
            it.onRequest {
                repository.loadGoodFootprintSearch(param)
            }
            it.onSuccess {
                onResult(it)
            }
            it.onError {
                // As with footprint loading, the error details are discarded before the caller is
                // notified.
                onError()
            }
        }
    }
}
