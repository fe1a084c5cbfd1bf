/*
 * Gives the alarm tab fragment a Hilt component and a context that carries it. generatedComponent
 * builds one FragmentComponentManager on first use, and ensureComponentContext wraps the host
 * context once. getContext and onGetLayoutInflater both hand out that wrapper, so inflation goes
 * through it. Both onAttach overloads share the injected flag, so only the first attach runs the
 * injection step. ViewModels come from Hilt's fragment factory, layered over the base class
 * default.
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
 * Hilt base for SyroTroAlarmFragment. It supplies the component and a context wrapper, and
 * runs injection once on attach.
 */
public abstract class Hilt_SyroTroAlarmFragment<VM extends ViewModel> extends SyroTroTabsBaseFragment<VM> implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set from CommonUtils when the wrapper is made. While it is true, getContext returns the
     * wrapper even when the fragment has no host context.
     */
    public boolean hasBaseContext;
    /**
     * Shared by both onAttach overloads so the injection step runs once per instance.
     */
    public boolean injected;
    public final Object componentManagerLock = new Object();

    public Hilt_SyroTroAlarmFragment() {
        // Passes fixed ids, a true flag and nulls to SyroTroTabsBaseFragment. The timetable base
        // passes false in the same position.
        super(2131558551, 2131363677, 2131363861, null, null, true, null, null);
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
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The first wrapper is kept from then on, which is why onAttach(Activity) compares it with
        // the activity of a later attach.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless hasBaseContext
        // was already set.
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
        // On the first attach the wrapper is null and the check passes. After that, the wrapper
        // must belong to the same activity or the check fails.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Calling getClass() on the cast component only dereferences it; nothing is assigned
            // to the fragment here.
            AlarmCallback alarmCallback = (AlarmCallback) generatedComponent();
            SyroTroAlarmFragment syroTroAlarmFragment = (SyroTroAlarmFragment) this;
            alarmCallback.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Does the same one-time step as the Activity overload, but without the same-activity
        // check.
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            AlarmCallback alarmCallback = (AlarmCallback) generatedComponent();
            SyroTroAlarmFragment syroTroAlarmFragment = (SyroTroAlarmFragment) this;
            alarmCallback.getClass();
        }
    }
}
