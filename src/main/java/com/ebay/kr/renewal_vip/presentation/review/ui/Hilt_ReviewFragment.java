/*
 * Injects dependencies into a fragment built on MageFragmentHilt, using Hilt's
 * FragmentComponentManager. Attaching wraps the host context a single time, checks that a repeated
 * attach targets the same activity, and injects the ReviewFragment subclass from a fragment
 * component created lazily under a lock. getContext and the layout inflater return the wrapped
 * context rather than the raw one, and ViewModel creation uses Hilt's fragment factory. The
 * injected flag keeps injection to one run per instance.
 */
package com.ebay.kr.renewal_vip.presentation.review.ui;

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

import com.ebay.kr.mage.arch.MageFragmentHilt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ReviewFragment<VM extends ViewModel> extends MageFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    /**
     * False until initContext reads FragmentGetContextFix, so getContext returns null on a
     * fragment that has not attached.
     */
    private boolean contextFlag;
    /**
     * Lazily set in componentManager; volatile so the first unlocked read never sees a partly
     * built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    /**
     * Created on first need and never replaced, because initContext returns early once it is set.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Hands all eight arguments unchanged to MageFragmentHilt; the Integer ids are nullable.
     */
    Hilt_ReviewFragment(int layout, @org.jetbrains.annotations.Nullable("") Integer recyclerId, @org.jetbrains.annotations.Nullable("") Integer swipeRefreshId, @org.jetbrains.annotations.Nullable("") Integer emptyItemId, @org.jetbrains.annotations.Nullable("") Integer loadingIndicatorId, boolean isAutoSubmit, @org.jetbrains.annotations.Nullable("") Integer customSwipeRefreshId, @org.jetbrains.annotations.Nullable("") Integer customSwipeRefreshHeaderId) {
        super(layout, recyclerId, swipeRefreshId, emptyItemId, loadingIndicatorId, isAutoSubmit, customSwipeRefreshId, customSwipeRefreshHeaderId);
    }

    /**
     * Guarded by the null check, so repeated calls from both onAttach overloads and getContext
     * build the wrapper once.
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
        // Example: before attach, super.getContext() is null and contextFlag is false, giving
        // null; after attach with the fix disabled, the stored wrapper is returned even when the
        // host context later becomes null.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed into Hilt's fragment factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check stops a second racing thread from creating another one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Called only from componentManager, at most once per instance; subclasses may override it.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the injector call, so whichever onAttach overload runs second skips
            // injection; the cast assumes the runtime object is a ReviewFragment.
            this.injected = true;
            ((ReviewFragmentInjector) generatedComponent()).injectReviewFragment((ReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // If MageFragmentHilt's chain calls onAttach(Activity) from here, both steps below have
        // already run and do nothing now.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context wraps this fragment, so views it inflates can reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Flags a mismatch only when a wrapper already exists and belongs to another activity.
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws with this message when the fragment is reattached to a different activity
        // instance.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
