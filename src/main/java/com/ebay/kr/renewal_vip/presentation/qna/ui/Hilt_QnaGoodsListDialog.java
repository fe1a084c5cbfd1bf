/*
 * Injects dependencies into a plain AndroidX Fragment subclass through Hilt's
 * FragmentComponentManager. Attaching wraps the host context once, verifies that a repeated attach
 * comes from the same activity, and injects the QnaGoodsListDialog subclass from a component that
 * is built lazily under a lock. getContext and the layout inflater return the wrapped context, and
 * ViewModels come from Hilt's fragment factory. Injection happens at most once per instance.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_QnaGoodsListDialog extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Stays false until initContext reads the FragmentGetContextFix flag, which keeps getContext
     * returning null before attach.
     */
    private boolean contextFlag;
    /**
     * Volatile so the lock-free first check in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * A package-private no-arg constructor, so only subclasses in this package can use it.
     */
    Hilt_QnaGoodsListDialog() {
    }

    /**
     * Creates the wrapper only on the first call; later calls keep both the wrapper and the flag
     * unchanged.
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
        // Null is returned only when there is no host context and the fix is not disabled;
        // otherwise the single stored wrapper is handed out.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so the steps below usually run there first and repeat here as no-ops.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a context that leads back to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Two threads that both see null are serialized by componentLock, and the re-check inside
        // stops the second from building another manager.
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
            // The flag is set before the injector call, so injection happens once even though both
            // onAttach overloads call inject; the cast assumes the object is a QnaGoodsListDialog.
            this.injected = true;
            ((QnaGoodsListDialogInjector) generatedComponent()).injectQnaGoodsListDialog((QnaGoodsListDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_QnaGoodsListDialog(int contentLayoutId) {
        // Fragment(int) inflates this layout in its default onCreateView.
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // The check passes when no wrapper exists yet, or when the stored wrapper resolves to this
        // same activity.
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws with this message when a fragment kept from an earlier activity is attached to a
        // new one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
