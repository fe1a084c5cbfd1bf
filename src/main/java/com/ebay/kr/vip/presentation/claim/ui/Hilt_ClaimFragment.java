/*
 * Hilt base for ClaimFragment. It wraps the fragment's context in a Hilt context wrapper, builds
 * the fragment component manager lazily and injects once on attach. Both onAttach overloads set up
 * the wrapper and share the injected flag, so injection runs once whichever overload fires first.
 * The layout inflater and the default ViewModel factory are also routed through Hilt.
 */
package com.ebay.kr.vip.presentation.claim.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.mage.arch.MageFragmentHilt;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.messaging.MessagingHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ClaimFragment<VM extends ViewModel> extends MageFragmentHilt<VM> implements GeneratedComponentManager {
    public boolean hasInitialContext = false;
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public Hilt_ClaimFragment() {
        // Resource ids and options are passed unchanged to MageFragmentHilt.
        super(2131559056, 2131363262, null, 2131362756, null, true, null, null);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists. The
        // locked check stops two threads from each creating a manager.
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
        // Before attach there is no base context, so this returns null instead of building a
        // wrapper around nothing.
        if (super.getContext() == null && !this.hasInitialContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once. hasInitialContext is then set from the Hilt flag, and while it
     * is true getContext keeps returning the wrapper even when super.getContext() is null.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInitialContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ClaimComponent component = (ClaimComponent) generatedComponent();
        ClaimFragment claimFragment = (ClaimFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper, so views inflated here get a context tied to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // On a repeated attach, the check passes only when the existing wrapper belongs to the
        // same activity. A fresh fragment has no wrapper, so the check passes.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ClaimComponent component = (ClaimComponent) generatedComponent();
        ClaimFragment claimFragment = (ClaimFragment) this;
        component.getClass();
    }
}
