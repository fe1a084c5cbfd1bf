/*
 * Gives a banner fragment Hilt support. It builds one FragmentComponentManager on first use, wraps
 * the fragment's context and layout inflater through it, and sends default view-model creation
 * through Hilt's factory. The context wrapper is created on attach or on the first getContext call
 * and then kept. Both onAttach overloads fetch the generated component only once, guarded by
 * injected. The Activity overload first checks that a repeat attach comes from the same activity.
 */
package com.ebay.kr.main.domain.home.main;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.main.common.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.device.CommonUtils;
import app.messaging.MessagingHelper;

public abstract class Hilt_HomeBannerFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked null checks below never see a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** The fragment's component manager, built once on first use like generatedComponent's. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager is built the lock is skipped, and the second
        // check under componentLock stops two threads from each creating a manager.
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
        // Before attach this returns null unless contextReady is set; otherwise it returns the
        // cached wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady is read from CommonUtils once, together with the wrapper. When true, it
            // lets getContext keep returning the wrapper after the base context is gone.
            this.contextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            HomeBannerFragmentComponent component = (HomeBannerFragmentComponent) generatedComponent();
            HomeBannerFragment fragment = (HomeBannerFragment) this;
            // The casts throw ClassCastException if the component or the fragment is of another
            // type, and getClass throws NullPointerException on a null component.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // The first attach always passes because the wrapper is still null; a later attach fails
        // unless it comes from the activity behind the cached wrapper.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            HomeBannerFragmentComponent component = (HomeBannerFragmentComponent) generatedComponent();
            HomeBannerFragment fragment = (HomeBannerFragment) this;
            component.getClass();
        }
    }
}
