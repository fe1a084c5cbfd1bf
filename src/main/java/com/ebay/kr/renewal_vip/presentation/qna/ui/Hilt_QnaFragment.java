/*
 * Injects dependencies into a list fragment built on ListFragmentHilt, using Hilt's
 * FragmentComponentManager. On attach, onAttach wraps the host context once, checks that any
 * reattach targets the same activity, and asks the lazily built fragment component to inject the
 * QnaFragment subclass. getContext and the layout inflater hand out the wrapped context instead of
 * the raw one, and ViewModel creation is routed through Hilt's fragment factory. Injection runs at
 * most once per instance, guarded by the injected flag.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.renewal_vip.presentation.ListFragmentHilt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_QnaFragment<VM extends ViewModel> extends ListFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    /**
     * Holds whether FragmentGetContextFix reports the fix disabled; it stays false until
     * initContext runs, so getContext on an unattached fragment returns null.
     */
    private boolean contextFlag;
    /**
     * Created on the first componentManager call; volatile so the unlocked first read sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    /**
     * Built once by initContext from the host context and reused by every later getContext call.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Forwards all eight arguments unchanged to ListFragmentHilt; the Integer ids may be null.
     */
    Hilt_QnaFragment(int layout, @org.jetbrains.annotations.Nullable("") Integer recyclerId, @org.jetbrains.annotations.Nullable("") Integer swipeRefreshId, @org.jetbrains.annotations.Nullable("") Integer emptyItemId, @org.jetbrains.annotations.Nullable("") Integer loadingIndicatorId, boolean isAutoSubmit, @org.jetbrains.annotations.Nullable("") Integer customSwipeRefreshId, @org.jetbrains.annotations.Nullable("") Integer customSwipeRefreshHeaderId) {
        super(layout, recyclerId, swipeRefreshId, emptyItemId, loadingIndicatorId, isAutoSubmit, customSwipeRefreshId, customSwipeRefreshHeaderId);
    }

    /**
     * Does nothing once a wrapper exists, so repeated attach or getContext calls keep the first
     * wrapper and the flag read alongside it.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and contextFlag is still false, so null is
        // returned; once the flag is true, the stored wrapper is returned even when the host
        // context is gone.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: two threads that both see null queue on componentLock; the first
        // creates the manager, and the second re-checks, finds it set and returns the same
        // instance.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a second attach path does not inject
            // twice; the cast below assumes the runtime object is a QnaFragment.
            this.injected = true;
            ((QnaFragmentInjector) generatedComponent()).injectQnaFragment((QnaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // If the superclass chain calls onAttach(Activity) from here, the two steps below have
        // already run there and are no-ops the second time.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper tied to this fragment, so the views it inflates see
        // this fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A mismatch exists only when a wrapper is already stored and its activity is not the one
        // now attaching; a first attach, with no wrapper yet, always passes.
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            sameActivity = false;
        }
        // Fails with this message when the fragment is attached again to a different activity
        // instance.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
