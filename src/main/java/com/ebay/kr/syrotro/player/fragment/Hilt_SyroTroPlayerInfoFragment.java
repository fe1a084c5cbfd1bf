/*
 * Sets up injection for SyroTroPlayerInfoFragment in the same way as the player fragment base,
 * casting the component to PlayerInfoFragmentInjector. Here both onAttach overloads are final, so
 * a subclass cannot override its way around the once-only injection.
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
 * Base for SyroTroPlayerInfoFragment. It mirrors the player fragment base: a wrapped context,
 * a lazy component, and a single injection on attach.
 */
public abstract class Hilt_SyroTroPlayerInfoFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created once in ensureComponentManager; getContext keeps
     * returning it, and it is never rebuilt for a new host.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * When true, getContext returns the wrapper even after the base context has become null, so a
     * detached fragment still hands out a context.
     */
    public boolean usesParentContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is read, so both onAttach overloads, and any later attach, cast it
     * only once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /** The fragment's component manager, made on first use (GeneratedComponentManagerHolder). */
    @Override
    public final FragmentComponentManager componentManager() {
        // Builds the manager if needed before returning it, so this does not return null.
        generatedComponent();
        return generatedComponentManager;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's fragment factory, so injected view models are created
        // through the fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the host context when the wrapper is first made and is not
            // updated afterwards.
            usesParentContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            PlayerInfoFragmentInjector playerFragmentInjector = (PlayerInfoFragmentInjector) generatedComponent();
            SyroTroPlayerInfoFragment syroTroPlayerInfoFragment = (SyroTroPlayerInfoFragment) this;
            playerFragmentInjector.getClass();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper, so views inflated for this
        // fragment see that context instead of the plain host one.
        return cloneInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentManager;
        // Fails only if an existing wrapper belongs to an activity other than the one now
        // attaching.
        MessagingHelper.checkStateFormatted(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            PlayerInfoFragmentInjector playerFragmentInjector = (PlayerInfoFragmentInjector) generatedComponent();

            SyroTroPlayerInfoFragment syroTroPlayerInfoFragment = (SyroTroPlayerInfoFragment) this;
            playerFragmentInjector.getClass();
        }
    }
}
