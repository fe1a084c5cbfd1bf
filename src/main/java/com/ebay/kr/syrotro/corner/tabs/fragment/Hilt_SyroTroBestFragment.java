/*
 * Gives the best tab fragment its Hilt component and a component-carrying context. A single
 * FragmentComponentManager is created lazily under a lock, and a context wrapper is created once
 * in ensureComponentContext. getContext and onGetLayoutInflater then both return contexts based on
 * that wrapper. The two onAttach overloads share the injected flag, so whichever runs first
 * performs the injection step. ViewModels are created through Hilt's fragment factory, which
 * receives the base class default.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.messaging.MessagingHelper;

/**
 * Hilt base for SyroTroBestFragment. It provides the component and context wrapper, and runs
 * a single injection pass on attach.
 */
public abstract class Hilt_SyroTroBestFragment<VM extends ViewModel> extends SyroTroTabsBaseFragment<VM> implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean hasBaseContext;
    public boolean injected;
    public final Object componentManagerLock = new Object();

    public Hilt_SyroTroBestFragment() {
        // Hands fixed ids, a true flag and nulls to SyroTroTabsBaseFragment; only the first two
        // ids differ from the alarm base.
        super(2131558581, 2131363679, 2131363861, null, null, true, null, null);
        this.hasBaseContext = false;
        this.injected = false;
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // generatedComponent() builds the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock plus the inner re-check ensure one manager even if two threads arrive at
            // once.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // The wrapper is built from the host context at the moment of first use and is not
            // rebuilt afterwards.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless hasBaseContext was set by an earlier
        // ensureComponentContext.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper around the inflater's own context, so views
        // inflated from it see the component.
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper hiltContextWrapper = this.componentContext;
        // Fails only when a wrapper already exists and belongs to another activity, meaning the
        // fragment was attached again elsewhere.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to TimetableCallback and only dereferenced through getClass();
            // no field of the fragment is set.
            TimetableCallback timetableCallback = (TimetableCallback) generatedComponent();
            SyroTroBestFragment syroTroBestFragment = (SyroTroBestFragment) this;
            timetableCallback.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Runs the same one-time step as the Activity overload, without the same-activity check.
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            TimetableCallback timetableCallback = (TimetableCallback) generatedComponent();
            SyroTroBestFragment syroTroBestFragment = (SyroTroBestFragment) this;
            timetableCallback.getClass();
        }
    }
}
