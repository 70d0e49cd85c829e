/*
 * Adapts a plain Kotlin lambda into a LiveData Observer that forwards each value to it. Equality
 * and hashing go by the wrapped lambda, so two wrappers around the same lambda compare equal.
 */
package com.jalriza.square.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
