/*
 * Adds Hilt component access to ItemOptionFragment. generatedComponent builds the manager on first
 * use, and both onAttach overloads create the ContextWrapper and then cast the component to
 * OptionItemMarker once. getContext and the layout inflater both hand out wrapper contexts instead
 * of the raw host context. The view model factory is Hilt's fragment factory layered over the
 * superclass default, so view models are created through it.
 */
package com.ebay.kr.vip.presentation.option;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;
import com.ebay.kr.ralmelix.common.RalmelixLogFragmentHilt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for ItemOptionFragment, built on RalmelixLogFragmentHilt. It owns the component manager, the
 * context wrapper and the once-only injection flag.
 */
public abstract class Hilt_ItemOptionFragment<VM extends ViewModel> extends RalmelixLogFragmentHilt<VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile and read outside the lock in generatedComponent, so a manager published by one
     * thread is seen whole by others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_ItemOptionFragment() {
        // Fixed ids and flags go straight to RalmelixLogFragmentHilt; this class does not read
        // them again.
        super(2131558527,
                2131363516,null,null,null,true,null,null);
        this.contextReady = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the base context is null and contextReady is false; once the
        // wrapper exists, the same instance is returned each time.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // injected is not reset on detach, so a second attach skips the entry-point step.
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members; only the component and this fragment's type are checked.
            OptionItemMarker entryPoint = (OptionItemMarker) this.generatedComponent();
            // Fails with ClassCastException if this base is extended by anything but
            // ItemOptionFragment.
            ItemOptionFragment fragment = (ItemOptionFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a ContextWrapper gives inflated views that wrapper as their context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Reads the CommonUtils flag once; the result decides whether getContext keeps
            // returning the wrapper after the base context turns null.
            this.contextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on first attach because no wrapper exists yet; later attaches must find
        // the same activity behind the wrapper.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OptionItemMarker entryPoint = (OptionItemMarker) this.generatedComponent();
            ItemOptionFragment fragment = (ItemOptionFragment) this;
            entryPoint.getClass();
        }
    }
}
