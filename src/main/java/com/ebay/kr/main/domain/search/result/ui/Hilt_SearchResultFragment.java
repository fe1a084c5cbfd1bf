/*
 * Gives the search result fragment a wrapped context, a component manager created on first use,
 * and an injection step that runs on the first attach. getContext, onGetLayoutInflater and both
 * onAttach overloads call initContext, so whichever comes first creates the wrapper. After that
 * they share it. The constructor passes fixed layout and view IDs to the paging base class.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.messaging.MessagingHelper;

import com.ebay.kr.ralmelix.common.RalmelixLogPagingFragmentHilt;

/**
 * Base fragment that wraps its context in a ContextWrapper and builds its component lazily, at
 * most once.
 */
public abstract class Hilt_SearchResultFragment<VM extends ViewModel> extends RalmelixLogPagingFragmentHilt<VM>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SearchResultFragment() {
        super(2131558912, 2131363802, 2131363866, 2131363865, false, null, null);
    }

    public final void initContext() {
        // The null check means the wrapper is built only on the first call, from whatever base
        // context the fragment has then.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag read here decides whether getContext may go on to build the wrapper while
            // the base context is still null.
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking: the volatile field lets later callers skip the lock, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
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

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the flag was not set, for
        // example before the first attach.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped rather than replaced, so view models the Hilt factory does
        // not handle can still be created through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // Injection is guarded by the same flag in both onAttach overloads, so a fragment attached
        // through both runs it once.
        if (!this.injected) {
            this.injected = true;
            SearchResultMarker component = (SearchResultMarker) generatedComponent();
            SearchResultFragment fragment = (SearchResultFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment see
        // the wrapper instead of the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on the first attach, when there is no wrapper yet, and on re-attach to
        // the same activity. It covers the case where a kept fragment is attached to a different
        // activity.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            SearchResultMarker component = (SearchResultMarker) generatedComponent();
            SearchResultFragment fragment = (SearchResultFragment) this;
            component.getClass();
        }
    }
}
