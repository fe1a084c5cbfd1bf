/*
 * Base for the content group item dialog that connects it to Hilt's fragment component, for any
 * MageViewModel type, while keeping the item-request bottom sheet behaviour of its parent.
 * Attaching first wraps the host context once, then builds the component on the first attach only.
 * getContext, the layout inflater and the default view model factory all go through that wrapper
 * or component. componentManager and generatedComponent share one lazily built manager guarded by
 * componentLock.
 */
package com.ebay.kr.main.domain.home.content.section.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;

import com.ebay.kr.mage.arch.viewmodel.MageViewModel;
import com.ebay.kr.main.domain.search.common.BaseItemRequestBottomSheetDialogFragment;

public abstract class Hilt_ContentGroupItemDialogFragment<VM extends MageViewModel<?, ?>> extends BaseItemRequestBottomSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Set on the first attach so that a second onAttach call skips component setup.
     */
    public boolean injected = false;

    /**
     * Read without the lock first; volatile makes that fast path see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Copied from CommonUtils when the wrapper is first built; when true, getContext returns the
     * wrapper even while super has no context.
     */
    public boolean usesParentContext = false;

    /** The fragment's component manager, built once on first use like generatedComponent's. */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Uses the same lazily built manager as componentManager, so both methods work on one
        // manager instance.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        // Builds the wrapper on demand, so a call made before this class's onAttach finishes still
        // gets it.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views from this inflater resolve their context through the component wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesParentContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The injector declares no members; this only builds the component.
            ContentGroupItemDialogFragmentInjector injector = (ContentGroupItemDialogFragmentInjector) generatedComponent();
            ContentGroupItemDialogFragment fragment = (ContentGroupItemDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach because componentContext is still null; later attaches must
        // find the same activity behind the wrapper.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The injector declares no members; this only builds the component.
            ContentGroupItemDialogFragmentInjector injector = (ContentGroupItemDialogFragmentInjector) generatedComponent();
            ContentGroupItemDialogFragment fragment = (ContentGroupItemDialogFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ContentGroupItemDialogFragment() {
        // Passes fixed constructor arguments up to BaseItemRequestBottomSheetDialogFragment, which
        // decides what they mean.
        super(2131558468, 2131363738, 2131362609, 2, true);
    }
}
