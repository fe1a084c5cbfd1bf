/*
 * Adapts a DetailBindingAction into a LiveData Observer that passes each changed value straight to
 * the action, with equality following the wrapped action.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import androidx.lifecycle.Observer
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: DetailBindingAction) :
    Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter is equal when its delegate equals this action,
     * so two wrappers of one action compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the wrapped action, which keeps hashing consistent with equals.
     */
    override fun hashCode() = function.hashCode()
}
