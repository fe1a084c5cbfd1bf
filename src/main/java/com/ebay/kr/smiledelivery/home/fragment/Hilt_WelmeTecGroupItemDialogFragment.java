/*
 * Connects the list bottom sheet dialog to a Hilt fragment component. On attach it wraps the host
 * context once and injects the subclass a single time through a component manager that is created
 * lazily under a lock and cached. Contexts returned from getContext and used by the layout
 * inflater are wrapped with this fragment, and default ViewModel creation goes through Hilt's
 * fragment factory. The constructor forwards layout, view ids, column count and auto-submit
 * straight to the list bottom sheet superclass.
 */
package com.ebay.kr.smiledelivery.home.fragment;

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

import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel;
import com.ebay.kr.mage.arch.viewmodel.BaseViewModel;
import com.ebay.kr.main.domain.search.common.BaseItemRequestBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import org.jetbrains.annotations.Nullable;

/**
 * Base for WelmeTecGroupItemDialogFragment that attaches the bottom sheet to Hilt's fragment
 * component. Injection casts `this` to that class, so only it may extend this one.
 */
public abstract class Hilt_WelmeTecGroupItemDialogFragment<VM extends BaseListViewModel<?, ?>> extends ListBottomSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper over the host context, created on first need and kept for the dialog's lifetime. Its
     * activity is checked on re-attach.
     */
    private ContextWrapper baseContext;
    /**
     * Whether the getContext fix is disabled for the host. When true, getContext keeps returning
     * the stored wrapper after detach.
     */
    private boolean contextFlag;

    /**
     * Volatile so that a manager published under the lock is visible to unlocked readers.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object lock = new Object();
    /**
     * Marks injection done. It is set before injecting, so repeated onAttach calls do nothing
     * more.
     */
    private boolean injected = false;

    Hilt_WelmeTecGroupItemDialogFragment(int layout, @Nullable Integer recyclerId, @Nullable Integer swipeRefreshId, @Nullable Integer emptyItemId, @Nullable Integer loadingIndicatorId, int columnCount, boolean isAutoSubmit) {
        // All seven values pass through unchanged. columnCount is the only one that differs from
        // the other list fragments' constructors.
        super(layout, recyclerId, swipeRefreshId, emptyItemId, loadingIndicatorId, columnCount, isAutoSubmit);
    }

    private void initContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Unlocked check first for speed, then a locked re-check so that racing threads create
        // only one manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Protected hook used only by componentManager. Its result is cached, so it runs at most once
     * per dialog.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WelmeTecGroupItemDialogFragment_GeneratedInjector) generatedComponent()).injectWelmeTecGroupItemDialogFragment((WelmeTecGroupItemDialogFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, with the flag false, the result is null. With the flag true,
        // initContext is reached instead.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContext();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory and becomes the default for this
        // dialog's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The host must be set by super.onAttach before initContext can read super.getContext().
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper context, so views inflated for the sheet see that
        // wrapper rather than the host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // The field is read before initContext, so null means this is the first attach. A non-null
        // wrapper must belong to the same activity, or checkState fails with the message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
