/*
 * Hilt base for the dialog that lists review-related items. It lazily creates one
 * FragmentComponentManager, wraps the context and inflater in Hilt wrappers, and sends default
 * ViewModel creation through Hilt's fragment factory. Both onAttach overloads call
 * initContextWrapper and share the injected flag, so the cast to ReviewRelatedItemEntryPoint and
 * ReviewRelatedItemListDialog runs only once. The Activity overload also rejects a second attach
 * to a different activity.
 */
package com.ebay.kr.vip.presentation.review.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReviewRelatedItemListDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Copied from CommonUtils.isFragmentGetContextFixDisabled; when true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean contextCreated;
    /**
     * One-time guard for the entry-point cast shared by both onAttach overloads.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked locking publishes the manager safely to lock-free readers.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Serializes only the first creation of componentManager.
     */
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;

    public Hilt_ReviewRelatedItemListDialog() {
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
        // Same creation path as componentManager(), so both methods always work with the same
        // single manager.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Reports the dialog as detached (null) only when the base context is missing and the flag
        // is unset.
        if(super.getContext() == null && !this.contextCreated) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that default ViewModel creation goes through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The body runs once; the first wrapper is kept even if the base context changes later.
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // The first onAttach overload to run sets this flag; the other then skips the cast.
        if(!this.injected) {
            this.injected = true;
            // Nothing to inject; the component and the fragment type are only checked.
            ReviewRelatedItemEntryPoint entryPoint = (ReviewRelatedItemEntryPoint) this.generatedComponent();
            ReviewRelatedItemListDialog dialog = (ReviewRelatedItemListDialog) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a ContextWrapper built around the inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares against the wrapper from an earlier attach before initContextWrapper runs; a
        // first attach always passes because the wrapper is still null.
        MessagingHelper.checkStateFormatted(((this.contextWrapper == null) || (FragmentComponentManager.findActivity(this.contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ReviewRelatedItemEntryPoint entryPoint = (ReviewRelatedItemEntryPoint) this.generatedComponent();
            ReviewRelatedItemListDialog dialog = (ReviewRelatedItemListDialog) this;
            entryPoint.getClass();
        }
    }
}
