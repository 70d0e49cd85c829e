/*
 * Cart screen actions go through this ViewModel to the mall repository. Each method launches a
 * request, passes the success result to the caller's callback, and some also handle errors.
 * Results are delivered only through callbacks, not stored here.
 */
package com.jalriza.store.viewmodel

import app.util4.launch
import app.base.BaseViewModel
import app.util.ToastUtils
import com.jalriza.store.data.CarBean
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarListViewModel @Inject constructor(private val mallRepository: MallNewRepository) :
    BaseViewModel() {
    

    //增减购物车
    fun addOrMinusCarNum(isAdd: Boolean, param: Map<String, String>, onResult: (Any) -> Unit) {
        // The same param map is sent either to carAdds or to carDels, depending on the flag.
        if (isAdd) {
            launch(this) {
                request { mallRepository.carAdds(param) }
                onSuccess(onResult)
                onError {
                    // On a failed add, the error message is shown as an app toast.
                    ToastUtils.showAppToast(it.errorMsg)
                }
            }

        } else {
            launch(this) {
                request { mallRepository.carDels(param) }
                onSuccess(onResult)
            }
        }
    }

    //清空购物车
    fun carClear(onResult: (Any) -> Unit) {
        launch(true) {
            request { mallRepository.carClear() }
            onSuccess(onResult)
        }
    }

    //查看购物车
    fun carList(onResult: (ArrayList<CarBean>) -> Unit, onError: () -> Unit) {
        launch(this) {
            request { mallRepository.carList() }
            onSuccess(onResult)
            // The error object is dropped, so the caller only learns that loading the cart failed.
            onError { onError.invoke() }
        }
    }

}
