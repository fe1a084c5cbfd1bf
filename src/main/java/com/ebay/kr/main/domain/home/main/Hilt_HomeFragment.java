/*
 * Base for HomeFragment that wires it into Hilt. A single lazily made FragmentComponentManager
 * supplies the generated component, a context wrapper that stands in for the fragment's context,
 * and a wrapped inflater; default view models come from Hilt's fragment factory. The wrapper is
 * made once, on attach or on the first getContext. Attach runs the component lookup once per
 * instance through injected, and an Activity attach also rejects an activity other than the one
 * already wrapped.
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

public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Written under componentLock but read without it, which is why it is volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** The fragment's component manager, built once on first use like generatedComponent's. */
    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids the lock after creation; the inner one, under the lock, keeps a
        // racing thread from making a second manager.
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
        // Returns null only while there is no base context and contextReady is false; otherwise it
        // returns the wrapper, created on demand.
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
            // Set together with the wrapper, so it is decided once. When true, getContext keeps
            // returning the wrapper even after super.getContext() becomes null.
            this.contextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            HomeFragmentComponent component = (HomeFragmentComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            // Only the casts and the null check from getClass take effect here; a component of the
            // wrong type raises ClassCastException.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation for this fragment uses a clone bound to a Hilt context wrapper instead of the
        // base inflater's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Passes when nothing is wrapped yet. Otherwise the wrapped activity must be this one, so
        // a retained fragment moved to a new activity fails here.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            HomeFragmentComponent component = (HomeFragmentComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }
}
