/*
 * Requests the goods list from the repository inside the base view model's launch block and passes
 * the caller's parameter map on unchanged. The method returns nothing to its caller.
 */
package com.jalriza.store.viewmodel

import app.base.BaseViewModel
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util4.launch

@HiltViewModel
class MallTabViewModel @Inject constructor(private val mallNewRepository: MallNewRepository) : BaseViewModel() {


    fun loadGoodsList(param: Map<String, String>) {
        launch {
            it.request { mallNewRepository.loadGoodsList(param) }

            it.success {

            }

            it.error {

            }
        }
    }
}
