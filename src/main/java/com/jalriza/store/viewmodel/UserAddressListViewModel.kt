/*
 * Loads the user's saved addresses from the repository and passes the list to the caller, or shows
 * the error message as a toast on failure.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.store.data.AddressListBean
import com.jalriza.store.dao.UserAddress
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch
import app.util.ToastUtils

@HiltViewModel
class UserAddressListViewModel @Inject constructor(private val mallRepository: MallNewRepository) :
    BaseViewModel() {

    /**
     * 请求地址列表
     */
    fun getAddressList(
        onResult: (MutableList<UserAddress>?) -> Unit
    ) {
        launch {
            it.request {
                mallRepository.getAddressList()
            }
            it.onSuccess {
                // The result is cast to AddressListBean and only its list field is passed on. A
                // result of another type throws ClassCastException, and the callback type allows
                // null.
                onResult((it as AddressListBean).list)
            }

            it.onError {
                ToastUtils.showAppToast(it.errorMsg)
            }
        }
    }
}
