/*
 * Fetches a VM view model from a ViewModelProvider scoped to this fragment once its view exists,
 * then runs three optional hooks in a fixed order.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import reflect.ViewModelClassProvider

abstract class ViewModelFragment<VM : BaseViewModel> : Fragment() {
    lateinit var viewModel: VM

    private fun createViewModel() =
        ViewModelProvider(this)[ViewModelClassProvider.provide<VM>(this)]

    open fun initVariable() {}
    open fun initView() {}
    open fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the hooks so that initVariable, initView and initData can all use
        // viewModel.
        viewModel = createViewModel()
        initVariable()
        initView()
        initData()
    }
}
