/*
 * Submits an after-sale request, built from the caller's parameter map, through the repository and
 * hands a successful result to onResult.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch

@HiltViewModel
class SelectAfterSaleWayViewModel @Inject constructor(
    private val mallNewRepository: MallNewRepository
) : BaseViewModel() {

    /**
     * 售后申请
     */
    fun afterService(
        param: MutableMap<String, String>,
        onResult: (Any) -> Unit
    ) {
        launch(true) {
            it.request {
                mallNewRepository.afterService(param)
            }
            // No onError handler is registered, so onResult runs only on success.
            it.onSuccess {
                onResult(it)
            }
        }
    }
}
