/*
 * Base class that connects GroupFragment to Hilt. One FragmentComponentManager is built lazily,
 * and the fragment's context and inflater are wrapped in the component's context. The default
 * ViewModel factory is routed through Hilt. Both onAttach overloads create the wrapper and inject
 * at most once per instance under the injected flag, and the Activity overload also requires any
 * reattach to come from the same activity. getContext and onGetLayoutInflater read that wrapper.
 */
package com.ebay.kr.vip.presentation.group.ui;

import android.app.Activity;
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GroupFragment<VM extends ViewModel> extends MageFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    /**
     * Hilt wrapper around the base context, built once by initComponentContext and returned from
     * getContext.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile, so a manager created inside componentLock is fully published to threads that check
     * it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Loaded from CommonUtils at the first wrap; when it is true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    public Hilt_GroupFragment() {
        super(2131558882, 2131363725, null, null, null, false, null, null);
    }

    /** The fragment's component manager, made on first use (the one generatedComponent reads). */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first test avoids the lock after creation, and the second
        // stops concurrent callers from each building a manager.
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
        // Returns null when there is no base context, as before attach, unless the flag is set;
        // otherwise it returns the wrapper, making it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives the base class's factory to Hilt's fragment factory helper for creating this
        // fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping happens before injection, and injected stops a repeat injection step if the
        // Activity overload runs too.
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GroupItemListener injector = (GroupItemListener) generatedComponent();
            GroupFragment fragment = (GroupFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes inflated views see the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // Only the first call creates the wrapper; afterwards the wrapper and flag stay as first
        // set.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // The check passes when no wrapper exists yet or when the wrapper's activity matches the
        // one attaching; a different activity fails it.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GroupItemListener injector = (GroupItemListener) generatedComponent();
            GroupFragment fragment = (GroupFragment) this;
            injector.getClass();
        }
    }
}
