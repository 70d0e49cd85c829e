/*
 * Sends address add, edit and delete requests through the injected repository, each inside a
 * launch block that runs a request and then a success handler. Callers get results only through
 * the callbacks they pass in.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch

@HiltViewModel
class AddAddressViewModel @Inject constructor(private val mallRepository: MallNewRepository) :
    BaseViewModel() {


    fun deleteAddress(addressId: Long?, onResult: () -> Unit) {
        launch(this) {
            request {
                // The id is sent as a string under the key "id".
                mallRepository.deleteAddress(hashMapOf("id" to addressId.toString()))
            }
            onSuccess {
                // The delete response value is not passed on; the caller is only told that the
                // request succeeded.
                onResult()
            }
        }
    }

    /**
     * 新增 或 编辑 地址,
     * isEditMode = true ： 编辑
     * isEditMode = false ： 新增
     * param ： 网络请求参数 map
     * onResult ： 提交结果回调
     */
    fun editOrAddAddress(
        isEditMode: Boolean,
        param: MutableMap<String, String>,
        onResult: (String) -> Unit
    ) {
        // The same param map goes to editAddress when true and to addAddress otherwise.
        if (isEditMode) {
            // 编辑
            launch(this) {
                request {
                    mallRepository.editAddress(param)
                }
                // onResult is passed straight in as the success handler, so it receives the String
                // result.
                onSuccess(onResult)
            }
        } else {
            // 添加
            launch(this) {
                request {
                    mallRepository.addAddress(param)
                }
                onSuccess(onResult)
            }
        }
    }
}
