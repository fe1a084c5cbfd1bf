/*
 * Injects dependencies into a Material BottomSheetDialogFragment subclass through Hilt's
 * FragmentComponentManager. On attach, it wraps the host context once, rejects a reattach to a
 * different activity, and injects the QnaBottomSheetDialogFragment subclass from a fragment
 * component created lazily under a lock. getContext and the inflater used for the sheet's views
 * expose the wrapped context, and ViewModels go through Hilt's fragment factory. The injected flag
 * limits injection to once per instance.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui.custom_view;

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
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_QnaBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Remains false until the first initContext, so getContext returns null before attach.
     */
    private boolean contextFlag;
    /**
     * Volatile to support the double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep the first
     * wrapper.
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
        // With no host context and the fix enabled, null is returned; in every other case the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The superclass attach may already route through onAttach(Activity), in which case both
        // calls below are no-ops here.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapper linked to this fragment, so they can resolve
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // If two threads race here, componentLock lets one build the manager, and the inner
        // re-check makes the other reuse it.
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
     * Subclasses may override this hook; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Marking injected first makes the second onAttach path skip injection; the cast
            // relies on the object really being a QnaBottomSheetDialogFragment.
            this.injected = true;
            ((QnaBottomSheetDialogFragmentInjector) generatedComponent()).injectQnaBottomSheetDialogFragment((QnaBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A first attach has no wrapper and passes; a later attach passes only if the wrapper's
        // activity is this activity.
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws with this message when the sheet is attached to a second, different activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
