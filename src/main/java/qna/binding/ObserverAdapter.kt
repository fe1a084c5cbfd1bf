/*
 * Wraps a single-argument function as an Observer, so each value passed to onChanged reaches that
 * function. The kind number chooses the function type the delegate is cast to before the call, and
 * that type must match the delegate. Equality and hashing follow the delegate alone, so two
 * adapters built around the same function count as one observer wherever equals and hashCode
 * decide identity.
 */
package qna.binding

import app.arch.event.LiveDataUpdater
import app.dispatch.DetailBindingFunction
import app.dispatch.MultiLambda
import app.dispatch3.ActionInvoker
import app.search.card.ViewHolderFactory
import kotlin.Function
import androidx.lifecycle.Observer
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmStateObserver
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback
import com.ebay.kr.vip.presentation.claim.ui.ClaimFragmentCallback
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a wrapped function; kind tells which function type is wrapped.
class ObserverAdapter(val delegate: Function1<Any?, Any?>, val kind: Int) : FunctionAdapter, Observer<Any> {
    /**
     * Exposes the wrapped function so equals can compare another adapter's delegate with this one.
     */
    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

    /**
     * Kinds 5, 6, 8 and 11 call the delegate as a plain function. Other kinds cast it first, and a
     * delegate that is not of the cast type throws ClassCastException here on the first value.
     */
    override  fun onChanged(value: Any) {
        // Any kind outside 0 to 15, negative ones included, falls to the else branch and casts to
        // ActionInvoker.
        when (kind) {
            0 -> (delegate as MultiLambda).invoke(value)
            1 -> (delegate as DetailBindingFunction).invoke(value)
            2 -> (delegate as MultiLambda).invoke(value)
            3 -> (delegate as LiveDataUpdater).invoke(value)
            4 -> (delegate as MultiLambda).invoke(value)
            5 -> delegate.invoke(value)
            6 -> delegate.invoke(value)
            7 -> (delegate as DetailBindingAction).invoke(value)
            8 -> delegate.invoke(value)
            9 -> (delegate as AlarmStateObserver).invoke(value)
            10 -> (delegate as ViewHolderFactory).invoke(value)
            11 -> delegate.invoke(value)
            12 -> (delegate as ClaimFragmentCallback).invoke(value)
            13 -> (delegate as SwitchingCallback).invoke(value)
            14 -> (delegate as SwitchingCallback).invoke(value)
            15 -> (delegate as HomeWidgetLambda).invoke(value)
            else -> (delegate as ActionInvoker).invoke(value)
        }
    }

    /**
     * Every branch tests the same thing, so kind does not affect the result: obj must be both an
     * Observer and a FunctionAdapter whose delegate equals this one. Adapters with different kinds
     * but the same delegate are equal, and a plain Observer that is not a FunctionAdapter never
     * is.
     */
    override  fun equals(obj: Any?): Boolean {
        return when (kind) {
            0 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            1 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            2 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            3 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            4 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            5 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            6 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            7 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            8 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            9 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            10 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            11 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            12 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            13 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            14 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            15 -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
            else -> obj is Observer<*> && obj is FunctionAdapter && delegate == obj.getFunctionDelegate()
        }
    }

    /**
     * Every branch returns the delegate's own hashCode, because a cast does not change which
     * hashCode runs. This keeps equal adapters, which share a delegate, at equal hashes. The casts
     * still run, so a kind that does not match the delegate's type throws ClassCastException
     * instead of returning.
     */
    override  fun hashCode(): Int {
        return when (kind) {
            0 -> (delegate as MultiLambda).hashCode()
            1 -> (delegate as DetailBindingFunction).hashCode()
            2 -> (delegate as MultiLambda).hashCode()
            3 -> (delegate as LiveDataUpdater).hashCode()
            4 -> (delegate as MultiLambda).hashCode()
            5 -> delegate.hashCode()
            6 -> delegate.hashCode()
            7 -> (delegate as DetailBindingAction).hashCode()
            8 -> delegate.hashCode()
            9 -> (delegate as AlarmStateObserver).hashCode()
            10 -> (delegate as ViewHolderFactory).hashCode()
            11 -> delegate.hashCode()
            12 -> (delegate as ClaimFragmentCallback).hashCode()
            13 -> (delegate as SwitchingCallback).hashCode()
            14 -> (delegate as SwitchingCallback).hashCode()
            15 -> (delegate as HomeWidgetLambda).hashCode()

            else -> (delegate as ActionInvoker).hashCode()
        }
    }
}
