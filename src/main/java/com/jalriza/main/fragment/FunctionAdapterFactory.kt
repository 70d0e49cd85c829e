package com.jalriza.main.fragment

import com.jalriza.main.adapter.MeFunctionAdapter

// Factory for the function item adapter
private object FunctionAdapterFactory : Function0<MeFunctionAdapter> {
    /**
     * Each call builds a new adapter, so no instance is shared between calls.
     */
    override fun invoke() = MeFunctionAdapter()
}
