/*
 * Implements a LiveData observer in two modes chosen by constructor. Kind 0, used by both function
 * constructors, wraps a function and keeps a list of up to five recent values in reference,
 * passing on only values not already in it. Kind 1, used by the binding constructor, wraps a
 * WeakListener for a data binding, and reference then holds a weak reference to the current
 * lifecycle owner. In kind 1, b moves observation to a new owner, c starts observing with the
 * remembered owner, and a stops observing; every change goes through onChanged to j.
 */
package app.text.style;

import androidx.databinding.p_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class WeakLifecycleObserver implements Observer, p_2 {
    public final int kind;
    /**
     * A LinkedList in kind 0 and a WeakReference or null in kind 1; b and c cast it to
     * WeakReference, so they belong to kind 1.
     */
    public Object reference;
    public final Object target;

    public WeakLifecycleObserver(final HomeWidgetLambda target) {
        this.kind = 0;
        this.target = target;
        this.reference = new LinkedList();
    }

    /**
     * The same repeat-filtering observer over a function of the observed option message (the
     * option sheet passes a lambda; the compiled form passed it as a HomeWidgetLambda, kind 6).
     */
    public WeakLifecycleObserver(final kotlin.jvm.functions.Function1<? super com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage, ?> target) {
        this.kind = 0;
        this.target = target;
        this.reference = new LinkedList();
    }

    @Override
    public void a(final LiveData liveData) {
        liveData.removeObserver(this);
    }

    @Override
    public void b(final LifecycleOwner owner) {
        final Reference oldReference = (WeakReference) this.reference;
        final LifecycleOwner oldOwner = (oldReference == null) ? null : (LifecycleOwner) oldReference.get();
        final LiveData liveData = ((WeakListener) this.target).getTarget();
        if (liveData != null) {
            // The old registration is removed only while the old owner is still reachable.
            if (oldOwner != null) {
                liveData.removeObserver(this);
            }
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }
        // A null owner keeps the old reference, so a later c call resumes observing with the
        // previous owner if it is still alive.
        if (owner != null) {
            this.reference = new WeakReference(owner);
        }
    }

    @Override
    public void c(final LiveData liveData) {
        final Reference oldReference = (WeakReference) this.reference;
        final LifecycleOwner owner;
        if (oldReference == null) {
            owner = null;
        } else {
            owner = (LifecycleOwner) oldReference.get();
        }

        // If the owner was never set or has been collected, the LiveData is not observed.
        if (owner != null) {
            liveData.observe(owner, this);
        }
    }

    /** Observer's callback: each observed value goes through the mode's dispatch in j. */
    @Override
    public void onChanged(final Object value) {
        j(value);
    }

    public final void j(final Object value) {
        switch (this.kind) {
            case 0:
                // Recently seen values are kept so that repeats are not dispatched again
                final LinkedList linkedList = (LinkedList) this.reference;
                // Example: with history [A, B], A arrives and is skipped, then moves to the end
                // giving [B, A]; C arrives, is dispatched, giving [B, A, C]. Once a sixth value is
                // added, the oldest is dropped, so a repeat is suppressed only while it is among
                // the last five kept.
                if (!linkedList.contains(value)) {
                    ((kotlin.jvm.functions.Function1) this.target).invoke(value);
                } else {
                    linkedList.remove(value);
                }

                linkedList.offer(value);
                final int size = linkedList.size();
                if (size > 5) {
                    linkedList.poll();
                }

                return;
            default:
                final WeakListener weakListener = (WeakListener) this.target;
                final ViewDataBinding binding = (ViewDataBinding) weakListener.get();
                // A collected binding unregisters the listener, so later changes stop reaching it.
                if (binding == null) {
                    weakListener.unregister();
                }

                if (binding != null) {
                    final LiveData liveData = weakListener.getTarget();
                    // Changes raised while the binding is registering its LiveData observers are
                    // ignored, and a rebind is requested only when onFieldChange reports the field
                    // changed.
                    if (!binding.mInLiveDataRegisterObserver) {
                        final int localFieldId = weakListener.mLocalFieldId;
                        if (binding.onFieldChange(localFieldId, 0, liveData)) {
                            binding.requestRebind();
                        }
                    }

                    return;
                }
                return;
        }
    }

    public WeakLifecycleObserver(final ViewDataBinding binding, final int localFieldId, final ReferenceQueue queue) {
        this.kind = 1;
        this.reference = null;
        this.target = new WeakListener(binding, localFieldId, this, queue);
    }
}
