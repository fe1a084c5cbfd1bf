/*
 * Ad holder base that observes a LifecycleOwner only while shown: onShown adds it as an observer,
 * and stopAnimation removes it after the base stop. Subclasses that override onShown must call
 * super, or they are never registered. The start, stop, pause and destroy callbacks are final and
 * empty, which leaves onCreate and onResume as the only ones a subclass can use.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

public abstract class LifecycleAdViewHolder extends BaseAdViewHolder implements DefaultLifecycleObserver {

    public final LifecycleOwner lifecycleOwner;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onShown() {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void stopAnimation() {
        super.stopAnimation();
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    public LifecycleAdViewHolder(ViewBinding viewBinding, LifecycleOwner lifecycleOwner) {
        super(viewBinding);
        this.lifecycleOwner = lifecycleOwner;
    }
}
