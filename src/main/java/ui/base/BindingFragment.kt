/*
 * Builds the fragment's view from a VB binding obtained through BindingInflater and returns that
 * binding's root as the fragment view.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewModel
import reflect.BindingInflater
import androidx.viewbinding.ViewBinding as BaseViewBinding

abstract class BindingFragment<VB : BaseViewBinding, VM : BaseViewModel> : ViewModelFragment<VM>() {

    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingInflater.inflate(this, inflater, container, false)
        return binding.root
    }
}
