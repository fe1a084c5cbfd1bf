/*
 * Injects dependencies into a plain AndroidX Fragment subclass through Hilt's
 * FragmentComponentManager. On attach, the host context is wrapped once, a reattach from another
 * activity is rejected, and the ReviewGoodsListDialog subclass is injected from a fragment
 * component built lazily under a lock. getContext and the layout inflater supply the wrapped
 * context, and ViewModels go through Hilt's fragment factory. Injection is limited to once per
 * instance.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ReviewGoodsListDialog extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Starts false and is set only by initContext, so getContext returns null before the fragment
     * attaches.
     */
    private boolean contextFlag;
    /**
     * Volatile so componentManager's unlocked read is consistent with the write made inside the
     * lock.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * This package-private no-arg constructor limits direct subclassing to this package.
     */
    Hilt_ReviewGoodsListDialog() {
    }

    /**
     * Later calls see the existing wrapper and leave both fields untouched.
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
        // Null comes back only when no host context exists and the fix is enabled; otherwise
        // callers get the one cached wrapper.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory uses the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // AndroidX Fragment forwards onAttach(Context) to onAttach(Activity) when hosted by an
        // activity, so initContext and inject usually run there first and are no-ops here.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone resolve this fragment's component from their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Racing threads are serialized on componentLock, and the inner re-check makes the loser
        // reuse the winner's manager.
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
        // Marked before injecting so the second onAttach overload does not inject again; the cast
        // assumes a ReviewGoodsListDialog instance.
        if (!this.injected) {
            this.injected = true;
            ((ReviewGoodsListDialogInjector) generatedComponent()).injectReviewGoodsListDialog((ReviewGoodsListDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_ReviewGoodsListDialog(int contentLayoutId) {
        // Fragment(int) uses this layout id in its default onCreateView.
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The check passes on first attach, when there is no wrapper, or when the wrapper's
        // activity is the one passed in.
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws with this message when a kept instance is attached to a new activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
