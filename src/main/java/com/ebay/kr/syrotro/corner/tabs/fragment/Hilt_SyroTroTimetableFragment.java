/*
 * Gives the timetable tab fragment its Hilt component and a wrapped context. generatedComponent
 * creates one FragmentComponentManager on first use under a lock. ensureComponentContext wraps the
 * host context once, and getContext and onGetLayoutInflater serve that wrapper. The injected flag
 * is shared by both onAttach overloads, so the injection step runs on the first attach only.
 * ViewModels are obtained through Hilt's fragment factory, built over the base class default.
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
 * Hilt base for SyroTroTimetableFragment. It provides the component and context wrapper, and
 * runs injection once on attach.
 */
public abstract class Hilt_SyroTroTimetableFragment<VM extends ViewModel> extends SyroTroTabsBaseFragment<VM> implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile because generatedComponent reads it without the lock before falling back to the
     * locked path.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set from CommonUtils when the wrapper is made. If it is true, getContext returns the wrapper
     * even without a host context.
     */
    public boolean hasBaseContext;
    public boolean injected;
    public final Object componentManagerLock = new Object();

    public Hilt_SyroTroTimetableFragment() {
        // Unlike the alarm and best bases, this passes false as the sixth argument to
        // SyroTroTabsBaseFragment.
        super(2131558586, 2131363752, 2131363861, null, null, false, null, null);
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
            // Only the thread that still finds the field null inside the lock creates the manager,
            // so a race yields one instance.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Keeps the first wrapper. A later attach to a different activity is caught by the check
        // in onAttach(Activity).
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this yields null unless hasBaseContext is already true.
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
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper hiltContextWrapper = this.componentContext;
        // A null wrapper means the first attach, which passes. Otherwise, the wrapper's activity
        // must equal the attaching one.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Casts the component to CornerCallback and only dereferences it via getClass();
            // nothing is injected into the fragment.
            CornerCallback cornerCallback = (CornerCallback) generatedComponent();
            SyroTroTimetableFragment syroTroTimetableFragment = (SyroTroTimetableFragment) this;
            cornerCallback.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Performs the same one-time step as the Activity overload, but without checking the
        // activity.
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            CornerCallback cornerCallback = (CornerCallback) generatedComponent();
            SyroTroTimetableFragment syroTroTimetableFragment = (SyroTroTimetableFragment) this;
            cornerCallback.getClass();
        }
    }
}
