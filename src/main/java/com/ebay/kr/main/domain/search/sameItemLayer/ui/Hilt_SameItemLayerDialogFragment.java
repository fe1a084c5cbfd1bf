/*
 * Wires the same-item bottom sheet into Hilt. It lazily builds one FragmentComponentManager and
 * wraps the fragment's context and layout inflater with it, so views resolve dependencies through
 * that component. Default ViewModel creation goes through Hilt's fragment factory. Both onAttach
 * overloads share the injected flag, so the entry-point lookup runs once per instance. The
 * Activity overload also checks that a re-attach uses the activity behind the existing wrapper.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.mage.arch.viewmodel.MageViewModel;
import com.ebay.kr.main.domain.search.common.BaseItemRequestBottomSheetDialogFragment;

import app.messaging.MessagingHelper;
import app.device.CommonUtils;

public abstract class Hilt_SameItemLayerDialogFragment<VM extends MageViewModel<?, ?>> extends BaseItemRequestBottomSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set when the wrapper is created; when true, getContext returns the wrapper even if the base
     * fragment has no context.
     */
    public boolean hasOriginalContext = false;
    public ContextWrapper viewComponentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so the entry-point lookup happens only on the first
     * attach.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock as a fast path and again inside it, so two racing threads
        // build only one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
        // Returns null only when there is no base context and the flag is off; otherwise callers
        // get the Hilt wrapper rather than the raw context.
        if (super.getContext() == null && !this.hasOriginalContext) {
            return null;
        }
        ensureViewComponentManager();
        return this.viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is consulted first and falls back to the base fragment's own factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureViewComponentManager();
        if (!this.injected) {
            this.injected = true;
            SameItemLayerEntryPoint sameItemLayerEntryPoint = (SameItemLayerEntryPoint) generatedComponent();
            // The fragment has no members to inject; only its type is checked.
            SameItemLayerDialogFragment fragment = (SameItemLayerDialogFragment) this;
            // Dereferencing the entry point makes a null component fail here during attach.
            sameItemLayerEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context means views inflated for this fragment see
        // the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureViewComponentManager() {
        // Built once; later calls reuse the same wrapper, including after a re-attach.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasOriginalContext = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        ContextWrapper hiltContextWrapper = this.viewComponentManager;
        // A missing wrapper counts as a match; a wrapper whose activity differs from the new one
        // passes false to the state check.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            sameContext = false;
        }
        MessagingHelper.checkStateFormatted(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        if (!this.injected) {
            this.injected = true;
            SameItemLayerEntryPoint sameItemLayerEntryPoint = (SameItemLayerEntryPoint) generatedComponent();
            // The fragment has no members to inject; only its type is checked.
            SameItemLayerDialogFragment fragment = (SameItemLayerDialogFragment) this;
            sameItemLayerEntryPoint.getClass();
        }
    }

    public Hilt_SameItemLayerDialogFragment() {
        super(2131558895, 2131363742, 2131362609, 1, false);
    }
}
