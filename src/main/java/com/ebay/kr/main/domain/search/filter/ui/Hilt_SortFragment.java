/*
 * Hilt base for SortFragment, a bottom sheet dialog. It builds a component-aware context wrapper
 * once and a fragment component manager on first request. It also marks the fragment injected
 * after the first attach. getContext, onGetLayoutInflater and the default view-model factory go
 * through Hilt so callers see the wrapped context. The Activity overload of onAttach also verifies
 * that any existing wrapper was made for the same activity.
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

public abstract class Hilt_SortFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned once in initContextWrapper; every later getContext and onAttach call returns or
     * reuses this same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads reading it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the component lookup so a second onAttach, of either overload, skips it.
     */
    public boolean injected = false;
    /**
     * Taken from CommonUtils when the wrapper is created; controls whether getContext may return
     * null after detach.
     */
    public boolean disableGetContextFix = false;

    public Hilt_SortFragment() {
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
                // The inner check stops a second manager being created by a thread that waited on
                // the lock.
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
        // With no base context and the fix active, null is returned so callers cannot use the
        // wrapper after detach.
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
            // Casting to SortFilterMarker fails with ClassCastException if the component lacks it;
            // getClass() fails with NullPointerException on a null component.
            SortFilterMarker injector = (SortFilterMarker)this.generatedComponent();
            SortFragment fragment = (SortFragment) this;
            injector.getClass();
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context gives inflated views the Hilt-aware context instead of
        // the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws with the given message if an existing wrapper points at an activity other than
        // the one being attached.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SortFilterMarker injector = (SortFilterMarker)this.generatedComponent();
            SortFragment fragment = (SortFragment) this;
            injector.getClass();
        }

    }
}
