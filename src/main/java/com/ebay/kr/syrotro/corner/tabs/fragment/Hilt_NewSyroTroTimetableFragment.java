/*
 * Gives the timetable fragment its injected dependencies. On attach it builds a context wrapper
 * around the host context and injects the fragment once, using a component manager that is created
 * lazily. getContext, the layout inflater and the default ViewModel factory then all hand out
 * objects tied to that component. The wrapper is built only once, so the fragment must re-attach
 * to the same activity or it fails a state check.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NewSyroTroTimetableFragment extends SyroTroTimetableFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper hiltContext;
    private boolean disableGetContextFix;
    /**
     * Holds the manager for lazy creation: volatile together with componentManagerLock lets
     * threads read it without locking once it is set.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops two threads that both saw null from each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    @Override
    public Context getContext() {
        // While detached, with the flag still false, this returns null instead of a stale wrapper;
        // if the host context disabled the fix, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initHiltContext();
            return this.hiltContext;
        }
    }

    private void initHiltContext() {
        // Builds the wrapper and reads the flag only on the first call, so later attaches reuse
        // both.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected void inject() {
        // Both onAttach overloads call inject, so this flag keeps the members from being injected
        // twice in one attach.
        if (!this.injected) {
            this.injected = true;
            ((NewSyroTroTimetableFragment_GeneratedInjector)this.generatedComponent()).injectNewSyroTroTimetableFragment((NewSyroTroTimetableFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initHiltContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around the inflater, so views inflated by this
        // fragment get a context tied to the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContext;
        // Passes when no wrapper exists yet or when the existing wrapper resolves to this same
        // activity; attaching to a different activity throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be built by the component, with the super
        // factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
