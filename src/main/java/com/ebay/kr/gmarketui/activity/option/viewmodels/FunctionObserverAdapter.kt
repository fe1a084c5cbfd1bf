/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each value to it and taking equality
 * and hash from the wrapped function, so two adapters around the same function compare equal.
 */
package com.ebay.kr.gmarketui.activity.option.viewmodels

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && (getFunctionDelegate() == other.getFunctionDelegate())

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
