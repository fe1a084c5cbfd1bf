/*
 * Extends the tracking holder so it observes a LifecycleOwner while shown: onShown registers the
 * holder as an observer, and stopAnimation unregisters it after the base cleanup. onResume is an
 * empty hook that subclasses may override, while onStart, onPause, onStop and onDestroy are final
 * no-ops.
 */
package viewholder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.viewbinding.ViewBinding;

public abstract class LifecycleTrackingViewHolder extends BaseTrackingViewHolder implements DefaultLifecycleObserver {

    public final LifecycleOwner lifecycleOwner;

    public LifecycleTrackingViewHolder(ViewBinding binding, LifecycleOwner lifecycle) {
        super(binding);
        lifecycleOwner = lifecycle;
    }

    @Override
    public void onResume(final LifecycleOwner owner) {}

    /**
     * AndroidX lifecycle registries replay events up to the current state to a newly added
     * observer, so onResume may run during this call if the owner is already resumed.
     */
    @Override
    public void onShown() {
        // Every call to onShown should be matched by stopAnimation, which removes the same holder
        // from the lifecycle.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Final, so subclasses cannot skip the removal; the base first cancels the coroutine scope,
     * then the observer is removed.
     */
    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override public final void onStart(final LifecycleOwner owner) {}
    @Override public final void onPause(final LifecycleOwner owner) {}
    @Override public final void onStop(final LifecycleOwner owner) {}
    @Override public final void onDestroy(final LifecycleOwner owner) {}
}
