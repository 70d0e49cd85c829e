/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code follow the wrapped function,
 * so two wrappers around the same lambda count as one observer.
 */
package com.jalriza.square.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: kotlin.Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(it: Any?) {
        function(it)
    }
}
