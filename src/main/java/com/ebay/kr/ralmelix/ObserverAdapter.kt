/*
 * Wraps a plain function as a LiveData Observer whose identity is that function, so separate
 * wrappers around one function act as the same observer.
 */
package com.ebay.kr.ralmelix

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [callback]; equality follows the wrapped function.
 */
class ObserverAdapter(
    val callback: (Any?) -> Any?,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate() = callback

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes an equal function delegate matches, including a freshly
        // built wrapper.
        return other is Observer<*>
            && other is FunctionAdapter
            && callback == other.getFunctionDelegate()
    }

    /**
     * Hashes the callback so hashing stays consistent with equals.
     */
    override fun hashCode() = callback.hashCode()
}
