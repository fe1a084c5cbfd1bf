/*
 * Base class for CPPCategoryFragment that supplies a Hilt component and a component-aware context.
 * generatedComponent creates its FragmentComponentManager lazily under a lock and then asks it for
 * the component. Both onAttach overloads call the superclass first, build the wrapped context, and
 * run the injection step at most once, guarded by the injected flag. getContext returns that
 * wrapper instead of the plain fragment context, and onGetLayoutInflater clones the inflater into
 * a wrapper, so views the fragment inflates see it too. initComponentContext reads the base
 * context, so it has to run after super.onAttach has attached one.
 */
package com.ebay.kr.main.domain.search.category.ui;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.messaging.MessagingHelper;
import app.device.CommonUtils;

import com.ebay.kr.mage.arch.MageFragmentHilt;

public abstract class Hilt_CPPCategoryFragment<VM extends ViewModel> extends MageFragmentHilt<VM> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a manager that another
     * thread fully published inside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean usesInjectedContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CPPCategoryFragment() {
        // Resource ids and flags handed to the base fragment.
        super(2131558449, 2131363688, null, 2131362083, null, true, null, null);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating two managers.
        if (this.componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment the base context is null, and null is returned unless
        // usesInjectedContext was set by an earlier initComponentContext, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.usesInjectedContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The injected flag keeps the injection step from repeating when onAttach runs more than
        // once, including through both overloads.
        if (this.injected) {
            return;
        }
        this.injected = true;
        CPPCategoryComponent component = (CPPCategoryComponent) generatedComponent();
        CPPCategoryFragment cPPCategoryFragment = (CPPCategoryFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is built only while componentContext is null, so later calls reuse the first
        // one.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.usesInjectedContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws when an existing wrapper belongs to a different activity than the one now
        // attaching, rejecting a retained fragment reused across activities.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CPPCategoryComponent component = (CPPCategoryComponent) generatedComponent();
        CPPCategoryFragment cPPCategoryFragment = (CPPCategoryFragment) this;
        component.getClass();
    }
}
