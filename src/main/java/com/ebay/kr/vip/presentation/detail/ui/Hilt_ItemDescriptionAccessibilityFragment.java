/*
 * Injection base for the item description accessibility fragment, directly on the plain Fragment
 * class. It wraps the host context on first need, creates one component manager lazily under a
 * lock, and injects once on the first attach. generatedComponent goes through componentManager().
 * getContext, the inflater and the view model factory expose the component-aware versions.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.device.CommonUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.messaging.MessagingHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ItemDescriptionAccessibilityFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper injectedContext;
    /**
     * Read without the lock in componentManager(), so it is volatile to publish the finished
     * object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Result of CommonUtils.isFragmentGetContextFixDisabled. When false, getContext yields null
     * while no base context is present.
     */
    public boolean contextReady = false;

    public final void ensureInjectedContext() {
        // Built only once; whatever base context existed at that first call stays wrapped.
        if (this.injectedContext == null) {
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the lock is taken only while the manager is still null, and the second
        // check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the result is null rather than the old wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureInjectedContext();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through the injection-aware factory that wraps the default
        // one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.injectedContext;
        boolean sameActivity = true;
        // An existing wrapper pointing at a different activity fails the state check, because a
        // fragment re-attached to a new activity would keep the old one.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            sameActivity = false;
        }
        MessagingHelper.checkStateFormatted(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjectedContext();
        if (!this.injected) {
            this.injected = true;
            ItemDescriptionComponent component = (ItemDescriptionComponent) generatedComponent();
            ItemDescriptionAccessibilityFragment fragment = (ItemDescriptionAccessibilityFragment) this;
            // The component has no members, so this only ensures generatedComponent returned
            // non-null.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach can also invoke the Activity overload; the injected flag keeps the
        // component lookup to one.
        super.onAttach(context);
        ensureInjectedContext();
        if (!this.injected) {
            this.injected = true;
            ItemDescriptionComponent component = (ItemDescriptionComponent) generatedComponent();
            ItemDescriptionAccessibilityFragment fragment = (ItemDescriptionAccessibilityFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a fragment-bound wrapper lets the views inflated here resolve
        // injection through this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
