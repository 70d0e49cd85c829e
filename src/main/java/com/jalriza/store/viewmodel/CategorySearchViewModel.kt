/*
 * Runs two category-search repository calls through the launch helper's request, onSuccess and
 * onError blocks, and hands each result to the caller's callback. The two methods differ in error
 * handling. addCar shows failures as a toast, while loadGoodsList passes them to the caller.
 */
package com.jalriza.store.viewmodel

import app.util4.launch
import com.jalriza.corelib.http.AppException
import com.jalriza.store.data.GoodsBeanResult
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util.ToastUtils
import javax.inject.Inject
import app.base.BaseViewModel

@HiltViewModel
class CategorySearchViewModel @Inject constructor(private val mallRepository:MallNewRepository) :BaseViewModel(){
    /**
     * onResult receives the value from mallRepository.addCar only on success; on failure the
     * caller gets no callback, just the toast.
     */
    fun addCar(map:Map<String,String>,onResult:(goodsId:Any?)->Unit){
        launch({
            request {
                mallRepository.addCar(map)
            }
            onSuccess {
                onResult(it)
            }
            onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        })
    }
    /**
     * 获取商品列表
     */
    fun loadGoodsList(param:Map<String,String>,onResult:(resp:GoodsBeanResult)->Unit,onError:(error:AppException)->Unit){
        launch({
            request {
                mallRepository.loadGoodsList(param)
            }
            onSuccess {
                onResult.invoke(it)
            }
            // The AppException goes to the caller unchanged, so the caller decides how to show it.
            onError {
                onError(it)
            }
        })
    }
}
