/*
 * Injection base for the paged detail fragment, built on the paging fragment base. It wraps the
 * host context once, creates the component manager lazily under a lock, and injects on the first
 * attach only. getContext, the layout inflater and the view model factory are all routed through
 * that component. The Context attach overload stays open for overriding.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.mage.arch.MagePagingFragmentHilt;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.device.CommonUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.messaging.MessagingHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DetailFragment<VM extends ViewModel> extends MagePagingFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper injectedContext;
    /**
     * Volatile, so a thread that skips the lock still sees the manager only after it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from CommonUtils.isFragmentGetContextFixDisabled when the wrapper is first built. If
     * false, a detached fragment's getContext returns null.
     */
    public boolean contextReady = false;

    public Hilt_DetailFragment() {
        // Fixed resource ids and a flag go to the paging base unchanged; what each one means is up
        // to that base class.
        super(2131558875, 2131363262, 2131362756, null, true, 2131363904, 2131558651);
    }

    public final void ensureInjectedContext() {
        // The first call captures the current base context; later calls keep that wrapper even
        // after detach.
        if (this.injectedContext == null) {
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** The fragment's component manager, made on first use (the one generatedComponent reads). */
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

    @Override
    public final Object generatedComponent() {
        // Repeats the double-checked creation, so that generatedComponent works even if
        // componentManager() was never called.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the flag false reports no context; in every other case the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureInjectedContext();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.injectedContext;
        boolean sameActivity = true;
        // Re-attaching to another activity while a wrapper exists fails the state check below.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            sameActivity = false;
        }
        MessagingHelper.checkStateFormatted(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjectedContext();
        if (!this.injected) {
            this.injected = true;
            DetailFragmentComponent component = (DetailFragmentComponent) generatedComponent();
            DetailFragment fragment = (DetailFragment) this;
            // The cast to DetailFragment requires the concrete fragment to be that subclass. The
            // component has no members, so this line only null-checks it.
            component.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one is not final; an override has to call super, or
        // injection and context wrapping never run.
        super.onAttach(context);
        ensureInjectedContext();
        if (!this.injected) {
            this.injected = true;
            DetailFragmentComponent component = (DetailFragmentComponent) generatedComponent();
            DetailFragment fragment = (DetailFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment see a wrapper bound to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
