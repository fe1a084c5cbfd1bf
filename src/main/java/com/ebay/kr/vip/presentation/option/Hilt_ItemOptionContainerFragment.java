/*
 * Gives ItemOptionContainerFragment, a plain androidx Fragment, the same Hilt wiring as the other
 * option fragments. It provides one lazily created FragmentComponentManager, a ContextWrapper that
 * getContext returns and inflation uses, and a view model factory wrapping the default. With no
 * constructor, the Fragment defaults apply. Both onAttach overloads are final, and they run the
 * one-time step that casts the component to OptionListenerMarker, guarded by injected.
 */
package com.ebay.kr.vip.presentation.option;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ItemOptionContainerFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set only in initContextWrapper; while false, getContext returns null whenever the base
     * context is null.
     */
    public boolean contextReady = false;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second null check under the lock keeps concurrent first callers from
                // building two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through it pass through Hilt's
        // factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag limits this step to one run per instance, since both onAttach overloads can
        // fire for the same attach.
        if (!injected) {
            injected = true;
            // The entry point declares no members; only the component and this fragment's type are checked.
            OptionListenerMarker entryPoint = (OptionListenerMarker) generatedComponent();
            // Throws ClassCastException unless the concrete class is ItemOptionContainerFragment.
            ItemOptionContainerFragment fragment = (ItemOptionContainerFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a fresh ContextWrapper.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a reattach to another activity, because initContextWrapper never replaces a
        // wrapper built for the first one.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            OptionListenerMarker entryPoint = (OptionListenerMarker) generatedComponent();
            ItemOptionContainerFragment fragment = (ItemOptionContainerFragment) this;
            entryPoint.getClass();
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            final Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // contextReady is fixed by this first call and not updated later.
            contextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
