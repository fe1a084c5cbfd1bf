/*
 * Sets up dependency injection for SyroTroPlayerFragment through a FragmentComponentManager. On
 * attach it wraps the host context once, and getContext hands out that wrapper. It also casts the
 * lazily built component to PlayerFragmentInjector, guarded so this happens once per instance. The
 * layout inflater is cloned around a wrapper of its own. The manager itself is built under a lock
 * on first request.
 */
package com.ebay.kr.syrotro.player.fragment;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;
import com.ebay.kr.mage.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Base for SyroTroPlayerFragment that keeps a wrapped context and a lazily built component,
 * and injects once on attach.
 */
public abstract class Hilt_SyroTroPlayerFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    /**
     * Marked volatile so that the unlocked null check in generatedComponent sees a manager fully
     * built by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean usesParentContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /** The fragment's component manager (built on first use, as {@link #generatedComponent} builds it). */
    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return generatedComponentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null and usesParentContext is still false, so this
        // returns null rather than building a wrapper around nothing.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity; if the base chain does so here, that overload injects first and the flag below
        // skips a repeat.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            PlayerFragmentInjector playerFragmentInjector = (PlayerFragmentInjector) generatedComponent();

            SyroTroPlayerFragment syroTroPlayerFragment = (SyroTroPlayerFragment) this;
            // The cast fails with ClassCastException if the component does not implement
            // PlayerFragmentInjector, and getClass() throws if the component is null.
            playerFragmentInjector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInflater = super.onGetLayoutInflater(savedInstanceState);
        return cloneInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentManager;
        // Passes on first attach, when there is no wrapper yet, or on re-attach to the same
        // activity; attaching to any other activity fails the check, because the wrapper is never
        // rebuilt.
        MessagingHelper.checkStateFormatted(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            PlayerFragmentInjector playerFragmentInjector = (PlayerFragmentInjector) generatedComponent();

            SyroTroPlayerFragment syroTroPlayerFragment = (SyroTroPlayerFragment) this;
            playerFragmentInjector.getClass();
        }
    }
}
