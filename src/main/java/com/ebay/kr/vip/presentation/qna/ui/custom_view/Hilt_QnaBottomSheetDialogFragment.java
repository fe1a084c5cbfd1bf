/*
 * Base for the Q&A bottom sheet that connects it to Hilt. It lazily creates one
 * FragmentComponentManager, wraps the fragment context and layout inflater in Hilt context
 * wrappers, and sends default ViewModel creation through Hilt's fragment factory. Both onAttach
 * overloads share initContextWrapper and the injected flag, so the entry-point cast runs for
 * whichever overload comes first. The Activity overload also rejects a second attach to a
 * different activity.
 */
package com.ebay.kr.vip.presentation.qna.ui.custom_view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_QnaBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Copied from CommonUtils.isFragmentGetContextFixDisabled when the wrapper is built; when
     * true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextCreated;
    /**
     * Shared by both onAttach overloads so the entry-point cast runs once per instance.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked locking below can read a fully built manager on later calls
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only to serialize the first creation of componentManager.
     */
    public final Object componentManagerLock;
    /**
     * Null until initContextWrapper first runs; it is never replaced after that.
     */
    public ContextWrapper contextWrapper;

    public Hilt_QnaBottomSheetDialogFragment() {
        this.contextCreated = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /** The fragment's component manager, made on first use (the one generatedComponent reads). */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked creation as componentManager(), so whichever method runs first
        // creates the single manager and the other reuses it.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, returns null to report the fragment as detached
        // instead of handing out the old wrapper.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory, so ViewModels requested without an explicit factory go through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Whichever onAttach overload runs first sets the flag; the other then skips the cast.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component and the fragment type are only checked.
            QnaFragmentEntryPoint entryPoint = (QnaFragmentEntryPoint) this.generatedComponent();
            QnaBottomSheetDialogFragment fragment = (QnaBottomSheetDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a Hilt wrapper built around the inflater's context
        // instead of the plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Runs its body only once; later calls keep the first wrapper even if the base context has
        // changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before initContextWrapper, so the comparison uses the wrapper from any earlier
        // attach; the first attach passes because the wrapper is still null.
        MessagingHelper.checkStateFormatted(((this.contextWrapper == null) || (FragmentComponentManager.findActivity(this.contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            QnaFragmentEntryPoint entryPoint = (QnaFragmentEntryPoint) this.generatedComponent();
            QnaBottomSheetDialogFragment fragment = (QnaBottomSheetDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
