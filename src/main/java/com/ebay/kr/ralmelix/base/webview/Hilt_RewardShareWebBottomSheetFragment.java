/*
 * Hilt base for the reward-share bottom sheet: it lazily builds a FragmentComponentManager, wraps
 * the fragment's context and layout inflater in Hilt's context wrapper, and routes the default
 * ViewModel factory through Hilt's fragment factory. The manager is created once under
 * componentLock with double-checked locking on a volatile field. Whichever onAttach overload runs
 * first sets up the context wrapper and does the injection step, and injectionDone keeps that step
 * to one run.
 */
package com.ebay.kr.ralmelix.base.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.device.CommonUtils;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.messaging.MessagingHelper;

public abstract class Hilt_RewardShareWebBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper even if super.getContext() is null; it is
     * set from CommonUtils.isFragmentGetContextFixDisabled.
     */
    public boolean contextReady = false;
    /**
     * volatile so the unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injectionDone;

    public Hilt_RewardShareWebBottomSheetFragment() {
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    public final FragmentComponentManager componentManager() {
        // The lock is taken only while no manager exists, and the second check inside it stops two
        // threads from each creating one.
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
        // Returns null before attach, as a plain fragment would, unless contextReady is set;
        // otherwise the wrapper is built on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only alongside the first wrapper, since this block runs only while
            // contextWrapper is null.
            this.contextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guards against running injection twice when both onAttach overloads are called.
        if (!this.injectionDone) {
            this.injectionDone = true;
            RewardShareFragmentInjector rewardShareFragmentInjector = (RewardShareFragmentInjector) generatedComponent();
            RewardShareWebBottomSheetFragment rewardShareWebBottomSheetFragmentUnsafeCast = (RewardShareWebBottomSheetFragment) this;
            rewardShareFragmentInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context gives views inflated by this fragment Hilt's
        // context wrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Fails with this message if the fragment is attached to an activity other than the one
        // its existing wrapper belongs to.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            RewardShareFragmentInjector rewardShareFragmentInjector = (RewardShareFragmentInjector) generatedComponent();
            RewardShareWebBottomSheetFragment rewardShareWebBottomSheetFragmentUnsafeCast = (RewardShareWebBottomSheetFragment) this;
            rewardShareFragmentInjector.getClass();
        }
    }
}
