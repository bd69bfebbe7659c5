/*
 * Wraps a Kotlin function as a LiveData Observer, handing each onChanged value straight to that
 * function.
 */
package com.bradafen.mall.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class DetailActivityObserverAdapter (private val function: Function1<Any?, Unit>) : FunctionAdapter, Observer<Any?> {

    /**
     * Equality and hashCode depend only on the wrapped function, so separate adapters around one
     * function instance count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
