/*
 * Gives the alarm item dialog a Hilt component, a context wrapper created once and returned by
 * getContext, an inflater cloned onto that wrapper, and a ViewModel factory layered over the
 * dialog's default. On the first onAttach, from either overload, it builds the dialog's repository
 * by hand. The component is cast to BestCallback and FragmentInjector to reach its AppComponent.
 * An AlarmApi from AppComponent2.createImsApi is then wrapped in network.AlarmApiWrapper, and an
 * h_2 holding that wrapper is stored on the subclass. The Activity overload also rejects a
 * re-attach to a different activity.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.config.AlarmApi;
import app.device.CommonUtils;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.messaging.MessagingHelper;
import com.ebay.kr.ralmelix.apps.AppComponent2;
import com.ebay.kr.ralmelix.apps.AppComponent;
import com.ebay.kr.ralmelix.apps.FragmentInjector;

/**
 * Hilt base for SyroTroAlarmItemDialogFragment. Unlike the tab fragments, it injects the
 * adapter itself during attach.
 */
public abstract class Hilt_SyroTroAlarmItemDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean hasBaseContext;
    /**
     * Set on the first attach from either overload, so the repository is built once per instance.
     */
    public boolean injected;
    public final Object componentManagerLock = new Object();

    public Hilt_SyroTroAlarmItemDialogFragment() {
        this.hasBaseContext = false;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the field is volatile, and the re-check inside the lock
            // keeps racing threads from creating two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** The fragment's component manager (GeneratedComponentManagerHolder), created as generatedComponent does. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Creates only the manager and does not call generatedComponent(). Unlike the tab bases,
        // this getter therefore does not build the component.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureComponentContext() {
        // The wrapper is made once. hasBaseContext is read right after it, and from then on lets
        // getContext return the wrapper without a host context.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and hasBaseContext false, this returns null instead of creating a
        // wrapper.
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
        // Passes on the first attach, when the wrapper is still null. Later it fails if the stored
        // wrapper's activity differs from the one now attaching.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            // Once this is set, later attaches keep the repository built below.
            this.injected = true;
            BestCallback bestCallback = (BestCallback) generatedComponent();
            SyroTroAlarmItemDialogFragment syroTroAlarmItemDialogFragment = (SyroTroAlarmItemDialogFragment) this;
            // The component must implement both BestCallback and FragmentInjector, or a cast
            // throws ClassCastException before any repository is built.
            AppComponent appComponent = ((FragmentInjector) bestCallback).appComponent;
            Object adapterInstance = com.google.android.gms.auth.api.signin.internal.h_2.c;
            // Dereferences the AppComponent's parent, so a null parent fails here before the API
            // is created.
            appComponent.parent.getClass();
            AlarmApi alarmApi = AppComponent2.createImsApi();
            network.AlarmApiWrapper alarmApiWrapper = new network.AlarmApiWrapper(alarmApi);
            // The API wrapper and the constant 1 go into a new h_2, which replaces the subclass's
            // syroTroAlarmItemDialogRepository.
            syroTroAlarmItemDialogFragment.syroTroAlarmItemDialogRepository = new com.google.android.gms.auth.api.signin.internal.h_2(alarmApiWrapper, 1);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Builds the same repository as the Activity overload, but skips the same-activity check.
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BestCallback bestCallback = (BestCallback) generatedComponent();
            SyroTroAlarmItemDialogFragment syroTroAlarmItemDialogFragment = (SyroTroAlarmItemDialogFragment) this;
            AppComponent appComponent = ((FragmentInjector) bestCallback).appComponent;
            Object adapterInstance = com.google.android.gms.auth.api.signin.internal.h_2.c;
            appComponent.parent.getClass();
            AlarmApi alarmApi = AppComponent2.createImsApi();
            network.AlarmApiWrapper alarmApiWrapper = new network.AlarmApiWrapper(alarmApi);
            syroTroAlarmItemDialogFragment.syroTroAlarmItemDialogRepository = new com.google.android.gms.auth.api.signin.internal.h_2(alarmApiWrapper, 1);
        }
    }
}
