/*
 * Builds a fragment's view from the data-binding class given as the subclass's type argument, then
 * runs the subclass's three setup hooks once that view exists. onCreateView inflates the binding
 * through reflection and stores it in binding. onViewCreated then calls initVariable, initView and
 * initData, so all three can use binding. Hidden-state changes go to an overridable hook, and
 * isDark reports the system night mode.
 */
package com.jalriza.store.fragment

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<VB: ViewDataBinding> : Fragment() {

    lateinit var binding: VB

    /**
     * The getter caches the first non-null context it sees; before the fragment is attached,
     * context is null, so each read returns null and tries again.
     */
    var fragmentContext: Context? = null
    get() {
        if (field == null) {
            field = context
        }
        return field
    }
        private set


    open fun onFragmentHiddenChanged(hidden: Boolean) {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentHiddenChanged(hidden)
    }


    // Inflates the binding through the static inflate(LayoutInflater) of the VB type argument
    private fun inflateBinding(): VB {
        try {
            // Reads VB from the direct superclass's generic signature, so class X :
            // BaseBindingFragment<FooBinding>() resolves to FooBinding.class.
            val bindingType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
            val inflateMethod = bindingType.getMethod("inflate", LayoutInflater::class.java)
            // The receiver is null because inflate is static. The fragment's own layoutInflater is
            // passed with no parent, so the root is not attached to the container here.
            binding = inflateMethod.invoke(null, layoutInflater) as VB
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in this order: variables first, then view setup, then data loading.
        initVariable()
        initView()
        initData()

    }


    abstract fun initVariable()

    abstract fun initView()

    abstract fun initData()
    fun isDark(): Boolean {
        return try {
            // If the fragment is detached, requireActivity throws and the result is false. Only
            // MODE_NIGHT_YES counts as dark, so auto or custom night modes read as false.
            val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            uiModeManager?.nightMode == UiModeManager.MODE_NIGHT_YES
        } catch (e: Exception) {
            false
        }
    }
}
