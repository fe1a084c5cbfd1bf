/*
 * Supplies ExtraOptionFragment with Hilt wiring on top of MageFragmentHilt. This covers a lazily
 * built FragmentComponentManager, a ContextWrapper that getContext returns and inflation uses, and
 * a view model factory that wraps the default one. Attaching through either onAttach overload
 * creates the wrapper and performs the one-time entry-point step guarded by injected. getContext
 * stays null until a base context exists, unless contextReady was set from the CommonUtils check.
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

public abstract class Hilt_ExtraOptionFragment<VM extends ViewModel> extends MageFragmentHilt<VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_ExtraOptionFragment() {
        // Passes fixed ids and flags to MageFragmentHilt; the second id equals the one
        // ExtraOptionViewBindingFactory resolves into the RecyclerView it binds.
        super(2131559103,
                2131362603,null,null,null,true,null,null);
        contextReady = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while no manager
        // exists, and the inner check stops two threads that both saw null from building two
        // managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With contextReady true the wrapper is still returned after the base context is gone,
        // because initContextWrapper keeps the wrapper it built first.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both overloads can run for one attach, and injected is never reset, so the entry-point
        // step happens once per instance even across detach and reattach.
        if (!injected) {
            injected = true;
            // The entry point declares no members; only the component and this fragment's type are checked.
            ExtraOptionFragmentEntryPoint entryPoint = (ExtraOptionFragmentEntryPoint) generatedComponent();
            ExtraOptionFragment fragment = (ExtraOptionFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new ContextWrapper, so inflated views get that
        // context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            final Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Read once, on first wrapper creation, and decides whether getContext may keep
            // answering after the base context is null.
            contextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when reattached to a different activity than the one behind the existing wrapper,
        // since the wrapper is never rebuilt.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ExtraOptionFragmentEntryPoint entryPoint = (ExtraOptionFragmentEntryPoint) generatedComponent();
            ExtraOptionFragment fragment = (ExtraOptionFragment) this;
            entryPoint.getClass();
        }
    }
}
