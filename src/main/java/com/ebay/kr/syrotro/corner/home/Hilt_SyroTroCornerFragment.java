/*
 * Hilt base for the corner fragment that supplies the injection context and runs injection once
 * per instance. A FragmentComponentManager is made lazily under componentLock and shared by
 * componentManager() and generatedComponent(). initComponentManager wraps the host context once,
 * and getContext, onGetLayoutInflater and both onAttach overloads go through that wrapper. Both
 * onAttach overloads contain the injection block, but the injected flag lets only the first one
 * run it. The component declares no members, so injection only fetches and casts it.
 */
package com.ebay.kr.syrotro.corner.home;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.ralmelix.common.RalmelixLogFragmentHilt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.messaging.MessagingHelper;

public abstract class Hilt_SyroTroCornerFragment<VM extends ViewModel> extends RalmelixLogFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * This is volatile so that a thread that reads a non-null manager outside the lock also sees
     * it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public Hilt_SyroTroCornerFragment() {
        super(2131558583, 2131363693, 2131363904, null, null, true, null, null);
        this.disableGetContext = false;
    }

    /** The fragment's component manager, made on first use (the one generatedComponent reads). */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The check is repeated inside the lock because two threads can both pass the
                // outer test, and only the first to lock may create the manager.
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
        // With no host context this returns null, unless the context fix is disabled. In that case
        // it falls through to initComponentManager and returns componentContext, which this class
        // never clears.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // This runs only once. Later calls, including the one from getContext, keep the first
        // wrapper and the disableGetContext value read along with it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            SyroTroCornerFragmentComponent component = (SyroTroCornerFragmentComponent) generatedComponent();
            SyroTroCornerFragment fragment = (SyroTroCornerFragment) this;
            // The component has no members to inject
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed to the fragment are cloned onto the component wrapper, so views they
        // inflate see that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // componentContext survives from the first attach, so attaching again to a different
        // activity fails this check with the message given.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            SyroTroCornerFragmentComponent component = (SyroTroCornerFragmentComponent) generatedComponent();
            SyroTroCornerFragment fragment = (SyroTroCornerFragment) this;
            component.getClass();
        }
    }
}
