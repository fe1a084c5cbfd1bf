/*
 * Hilt base for SubSortFragment, a bottom sheet dialog. It wraps the fragment context once in a
 * component-aware wrapper and creates a fragment component manager lazily with double-checked
 * locking. It records, through a shared flag, that the generated component has been fetched on
 * attach. getContext, onGetLayoutInflater and the default view-model factory route through Hilt.
 * The Activity overload of onAttach additionally ensures the fragment is not reattached to a
 * different activity.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.device.CommonUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.messaging.MessagingHelper;

public abstract class Hilt_SubSortFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set by the first initContextWrapper call and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unsynchronized first check in componentManager sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped on the first attach so neither onAttach overload repeats the component lookup.
     */
    public boolean injected = false;
    /**
     * Recorded from CommonUtils alongside the wrapper; decides whether getContext returns null
     * once the base context is lost.
     */
    public boolean disableGetContextFix = false;

    public Hilt_SubSortFragment() {
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                // Checked again inside the lock so two racing threads still end up sharing one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final Context getContext() {
        // When the base context is null and the fix is on, null is returned instead of the cached
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // SubSortMarker, and getClass() throws NullPointerException if it is null.
            SubSortMarker injector = (SubSortMarker)this.generatedComponent();
            SubSortFragment fragment = (SubSortFragment) this;
            injector.getClass();
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone receive the Hilt-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper created for another activity fails this check with the given message; a null
        // wrapper always passes.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SubSortMarker injector = (SubSortMarker)this.generatedComponent();
            SubSortFragment fragment = (SubSortFragment) this;
            injector.getClass();
        }

    }
}
