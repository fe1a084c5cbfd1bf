/*
 * Hilt base for QnaRelatedItemListDialog, a plain Fragment built with the no-argument constructor.
 * It creates one FragmentComponentManager on demand, wraps the host context through
 * initComponentContext, and injects once on the first attach from either onAttach overload.
 * getContext returns that wrapper, or null after detach unless CommonUtils disables the context
 * fix. The inflater from onGetLayoutInflater and the default ViewModel factory are both rewrapped
 * so the dialog's views and view models resolve through its component.
 */
package com.ebay.kr.vip.presentation.qna.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_QnaRelatedItemListDialog extends Fragment implements GeneratedComponentManager {
    /**
     * Made on the first initComponentContext call and never replaced afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, paired with componentLock, so creation is published to other threads only once
     * complete.
     */
    public volatile FragmentComponentManager component;
    /**
     * Decided from CommonUtils when the wrapper is created; false until then, so an early
     * getContext with no host returns null.
     */
    public boolean contextFixDisabled;
    public final Object componentLock;
    /**
     * Guards injection so it runs once per fragment instance.
     */
    public boolean injected;

    public Hilt_QnaRelatedItemListDialog() {
        super();
        this.contextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first unlocked check skips the lock on later calls, and the second check inside the
        // lock prevents a duplicate manager when two threads race.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null host context with the fix enabled means the fragment is detached, so null is
        // returned rather than a stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper, so getContext and both onAttach overloads may
        // call this freely.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector has nothing to inject, so only the casts and the null check remain.
        QnaRelatedItemListDialog_GeneratedInjector injector = (QnaRelatedItemListDialog_GeneratedInjector) generatedComponent();
        QnaRelatedItemListDialog dialog = (QnaRelatedItemListDialog) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning swaps in the component-aware context so views inflated by the dialog use the
        // same wrapper chain.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on the first attach, because no wrapper exists yet, or when the wrapper's activity
        // is the one being attached; a different activity makes the condition false.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        // Set first so a later attach through the other overload returns above.
        this.injected = true;
        QnaRelatedItemListDialog_GeneratedInjector injector = (QnaRelatedItemListDialog_GeneratedInjector) generatedComponent();
        QnaRelatedItemListDialog dialog = (QnaRelatedItemListDialog) this;
        injector.getClass();
    }
}
