/*
 * Hilt support layer for OptionValueFragment on top of MageFragmentHilt, following the same path
 * as the other option bases. The first generatedComponent call builds a FragmentComponentManager.
 * Attaching creates a ContextWrapper and casts the component to OptionValueFragmentEntryPoint
 * once, and both getContext and inflated views see wrapper contexts. The constructor hands fixed
 * resource ids and flags to the superclass.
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
import com.ebay.kr.mage.arch.MageFragmentHilt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OptionValueFragment<VM extends ViewModel> extends MageFragmentHilt<VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Survives detach, so the entry-point cast runs only on the first attach of this instance.
     */
    public boolean injected = false;

    public Hilt_OptionValueFragment() {
        super(2131559122,
                2131363524,null,null,null,true,null,null);
        this.contextReady = false;
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the manager exists; the inner check under the lock
        // prevents a second manager when two threads race on the first call.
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
        // Both conditions must hold for null; a null base context with contextReady true still
        // yields the earlier wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass default instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // The guard is needed because onAttach(Context) and onAttach(Activity) can both run during
        // one attach.
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members; only the component and this fragment's type are checked.
            OptionValueFragmentEntryPoint entryPoint = (OptionValueFragmentEntryPoint) this.generatedComponent();
            // The cast requires the concrete class to be OptionValueFragment and throws
            // ClassCastException otherwise.
            OptionValueFragment fragment = (OptionValueFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a ContextWrapper as their context, created anew on every call.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Set from the CommonUtils flag only when the first wrapper is made.
            this.contextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Compares the activity behind the existing wrapper with the new one; a fragment kept
        // across activity recreation trips this check.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OptionValueFragmentEntryPoint entryPoint = (OptionValueFragmentEntryPoint) this.generatedComponent();
            OptionValueFragment fragment = (OptionValueFragment) this;
            entryPoint.getClass();
        }
    }
}
