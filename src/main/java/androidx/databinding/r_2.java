/*
 * A lifecycle observer that holds a binding weakly and, on each ON_START event, flushes that
 * binding's pending bindings.
 */
package androidx.databinding;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public final class r_2 implements LifecycleObserver {
    /**
     * A weak reference means this observer does not keep the binding alive.
     */
    public final WeakReference a;

    public r_2(ViewDataBinding bindingTarget) {
        this.a = new WeakReference<>(bindingTarget);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        ViewDataBinding bindingTarget = (ViewDataBinding) this.a.get();
        // If the binding has already been collected, the start event is ignored.
        if (bindingTarget != null) {
            bindingTarget.executePendingBindings();
        }
    }
}
