/*
 * Wraps a (T) -> Unit lambda as a LiveData Observer that passes each value to it, with equality
 * and hash taken from the wrapped lambda.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        val observer = other as? Observer<*>
        return when {
            // Equal only to another FunctionAdapter observer whose delegate equals this callback,
            // so two wrappers of one lambda match.
            observer is FunctionAdapter -> callback == observer.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun onChanged(value: T) {
        callback(value)
    }
}
