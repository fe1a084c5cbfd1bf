/*
 * Adds dependency injection to GroupFragment on top of MageFragmentHilt. Attaching wraps the host
 * context once, then injects GroupFragment a single time through a fragment component that
 * componentManager() creates on demand. The same component backs getContext(), view inflation and
 * the default ViewModel factory. The wrapper, the manager and the injected flag are per-instance
 * state that none of this code clears.
 */
package com.ebay.kr.renewal_vip.presentation.group.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.mage.arch.MageFragmentHilt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import annotations.Nullable;

public abstract class Hilt_GroupFragment<VM extends ViewModel> extends MageFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean getContextFixDisabled;
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    /**
     * Layout and ids are forwarded unchanged to MageFragmentHilt, and any of the Integer ids may
     * be null.
     */
    Hilt_GroupFragment(int layout, @Nullable("") Integer recyclerId, @Nullable("") Integer swipeRefreshId, @Nullable("") Integer emptyItemId, @Nullable("") Integer loadingIndicatorId, boolean isAutoSubmit, @Nullable("") Integer customSwipeRefreshId, @Nullable("") Integer customSwipeRefreshHeaderId) {
        super(layout, recyclerId, swipeRefreshId, emptyItemId, loadingIndicatorId, isAutoSubmit, customSwipeRefreshId, customSwipeRefreshHeaderId);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily wraps the attached context so that dependencies resolve through the fragment component.
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reading the flag together with the first wrap fixes, for the rest of the fragment's
            // life, whether getContext() returns the stale wrapper after detach.
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While unattached with the flag false, null is returned so that no wrapper is built over
        // a missing context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory on as the fallback for view models outside the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked volatile read is the fast path, and the locked
        // re-check prevents a second manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag before injecting makes a second pass through either onAttach
            // overload a no-op.
            this.injected = true;
            ((GroupFragmentInjector) generatedComponent()).injectGroupFragment((GroupFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach to a different activity than the one the cached wrapper holds throws
        // IllegalStateException. The first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the cloned inflater's context for this fragment lets views inflated with it
        // draw dependencies from the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
