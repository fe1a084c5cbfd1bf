/*
 * Injection base for the coupon download web fragment. It wraps the host context in a
 * component-aware wrapper, creates its component manager lazily under a lock, and runs injection
 * once on the first attach. getContext and the layout inflater both hand out wrapped contexts, so
 * lookups from the fragment and its views resolve through the fragment's component. The view model
 * factory is wrapped in the same way.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.ralmelix.base.webview.CommonWebFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.device.CommonUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.messaging.MessagingHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CouponDownloadFragment extends CommonWebFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper injectedContext;
    /**
     * Volatile, so the unlocked null checks in the lazy getters see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the CommonUtils.isFragmentGetContextFixDisabled result. When it is false, getContext
     * returns null while no base context exists.
     */
    public boolean contextReady = false;

    public final void ensureInjectedContext() {
        // Built once, from the base context current at that moment; later calls reuse it.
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
        // Uses the same double-checked creation as componentManager(), so whichever getter runs
        // first, both share one manager.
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
        // Without a base context and with the flag false, this returns null. Otherwise it returns
        // the cached wrapper, which is built here if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureInjectedContext();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.injectedContext;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must resolve to this same activity; a different
        // activity fails the state check with the message below.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            sameActivity = false;
        }
        MessagingHelper.checkStateFormatted(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjectedContext();
        if (!this.injected) {
            this.injected = true;
            CouponDownloadComponent component = (CouponDownloadComponent) generatedComponent();
            CouponDownloadFragment fragment = (CouponDownloadFragment) this;
            // The component declares no members, so this step only confirms that the component is
            // non-null.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) can also call onAttach(Activity), so the injected flag
        // keeps injection to one run.
        super.onAttach(context);
        ensureInjectedContext();
        if (!this.injected) {
            this.injected = true;
            CouponDownloadComponent component = (CouponDownloadComponent) generatedComponent();
            CouponDownloadFragment fragment = (CouponDownloadFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment, so injection inside them
        // resolves through its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
