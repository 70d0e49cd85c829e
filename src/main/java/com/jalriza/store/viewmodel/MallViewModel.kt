/*
 * Fetches mall data for the UI: each load method starts a coroutine through the launch helper,
 * gives it a lambda that calls one MallNewRepository method, and routes the result to the caller's
 * callback via onSuccess. Separately, setRefreshing feeds refresh state into a shared flow.
 */
package com.jalriza.store.viewmodel

import app.util4.launch
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.jalriza.store.data.CarouselImageResult
import com.jalriza.store.dao.CategoryResult
import com.jalriza.store.repository.MallNewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MallViewModel @Inject constructor(
    private val repository: MallNewRepository,
) : BaseViewModel() {

    /**
     * No replay is configured, so a value emitted while nothing is collecting is lost; collectors
     * see only later emissions.
     */
    val isRefreshing = MutableSharedFlow<Boolean>()

    fun loadCarouselImage(onResult: (CarouselImageResult) -> Unit) {
        launch(this) {
            request { repository.loadCarouselImage() }
            onSuccess(onResult)
        }
    }

    fun carList(onResult: (ArrayList<*>) -> Unit) {
        launch(this) {
            request { repository.carList() }
            onSuccess(onResult)
        }
    }

    fun loadCategory(onResult: (CategoryResult) -> Unit) {
        launch(this) {
            request { repository.loadCategory() }
            onSuccess(onResult)
        }
    }

    fun setRefreshing(isRefreshing: Boolean) {
        viewModelScope.launch {
            // emit suspends, which is why it runs inside a viewModelScope coroutine; the qualified
            // receiver is needed because the parameter shadows the property name.
            this@MallViewModel.isRefreshing.emit(isRefreshing)
        }
    }

}
