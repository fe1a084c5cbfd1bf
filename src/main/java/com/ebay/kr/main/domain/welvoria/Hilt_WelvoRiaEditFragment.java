/*
 * Hilt base for WelvoRiaEditFragment: it lazily creates one FragmentComponentManager and wraps the
 * host context and layout inflater so that lookups reach that component. It also runs the
 * attach-time injection step once. onAttach calls ensureInjected, which builds the context wrapper
 * that getContext then returns. generatedComponent and componentManager share the same lazily
 * built manager under componentLock. The default view-model factory is routed through Hilt's
 * factories.
 */
package com.ebay.kr.main.domain.welvoria;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.mage.arch.MageFragmentHilt;

import app.device.CommonUtils;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.messaging.MessagingHelper;

public abstract class Hilt_WelvoRiaEditFragment<VM extends ViewModel> extends MageFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unsynchronized null check in the double-checked locking below sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper injectedContext;
    /**
     * Set from CommonUtils.isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean injected;
    /**
     * Guards the injection step so that repeated attaches run it only once.
     */
    public boolean injectedOnce;

    /** The fragment's component manager, built once on first use like generatedComponent's. */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // The second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach unless injected is set, there is no host context, so null
        // is returned rather than building a wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureInjected();
        return this.injectedContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureInjected() {
        // The wrapper is built once and reused on later attaches.
        if (this.injectedContext != null) {
            return;
        }
        this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.injected = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context lets views inflated for this fragment
        // resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.injectedContext;
        // The condition holds only when no wrapper exists yet or when the wrapper's activity is
        // this one; the message covers the mismatch seen with retained fragments.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (this.injectedOnce) {
            return;
        }
        this.injectedOnce = true;
        // The component declares no injection members; only the casts remain.
        WelvoRiaEditComponent component = (WelvoRiaEditComponent) generatedComponent();
        WelvoRiaEditFragment fragment = (WelvoRiaEditFragment) this;
        component.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path runs no activity-match check before
        // ensureInjected.
        super.onAttach(context);
        ensureInjected();
        if (this.injectedOnce) {
            return;
        }
        this.injectedOnce = true;
        // The component declares no injection members; only the casts remain.
        WelvoRiaEditComponent component = (WelvoRiaEditComponent) generatedComponent();
        WelvoRiaEditFragment fragment = (WelvoRiaEditFragment) this;
        component.getClass();
    }

    public Hilt_WelvoRiaEditFragment() {
        super(2131559040, null, null, null, null, true, null, null);
        // The lock must exist before componentManager or generatedComponent can run.
        this.componentLock = new Object();
        this.injected = false;
        this.injectedOnce = false;
    }
}
