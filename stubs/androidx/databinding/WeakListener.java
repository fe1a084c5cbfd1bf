/*
 * Stand-in for androidx.databinding.WeakListener of the data binding runtime
 * (androidx.databinding:databinding-runtime, which no Maven registry serves; package-private
 * there). Own code, with the library's names: it holds the binding weakly, with the binding's
 * local field id, and the target it listens to through its observable reference (the project's
 * copy of the library's ObservableReference, androidx.databinding.p_2: a removes, b sets the
 * lifecycle owner, c adds).
 */
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakListener extends WeakReference<ViewDataBinding> {
    private final p_2 mObservable;
    public final int mLocalFieldId;
    private LiveData mTarget;

    public WeakListener(ViewDataBinding binder, int localFieldId, p_2 observable, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(binder, referenceQueue);
        mLocalFieldId = localFieldId;
        mObservable = observable;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mObservable.b(lifecycleOwner);
    }

    /** Listens to the new target, after the old one is dropped. */
    public void setTarget(LiveData object) {
        unregister();
        mTarget = object;
        if (mTarget != null) {
            mObservable.c(mTarget);
        }
    }

    /** Stops listening; true when there was a target. */
    public boolean unregister() {
        boolean unregistered = false;
        if (mTarget != null) {
            mObservable.a(mTarget);
            unregistered = true;
        }
        mTarget = null;
        return unregistered;
    }

    public LiveData getTarget() {
        return mTarget;
    }

    protected ViewDataBinding getBinder() {
        return get();
    }
}
