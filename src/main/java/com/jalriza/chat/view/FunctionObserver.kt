/*
 * Adapts a plain one-argument function into a LiveData Observer that passes each change to that
 * function.
 */
package com.jalriza.chat.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    public override fun equals(other: Any?): Boolean {
        // Equality and hash go by the wrapped function, so two wrappers around the same function
        // are equal and hash alike.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
