/*
 * Hilt base for MiniFilterFragment, a bottom sheet dialog. It keeps one component-aware wrapper of
 * the fragment context and a lazily created component manager. It also holds a flag so that the
 * generated component is looked up only on the first attach. getContext and onGetLayoutInflater
 * hand out the wrapped context, and the default view-model factory is obtained through Hilt. The
 * Activity overload of onAttach also rejects reattachment to a different activity.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.device.CommonUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.messaging.MessagingHelper;

public abstract class Hilt_MiniFilterFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created the first time initContextWrapper runs and kept for the fragment's lifetime; later
     * calls reuse it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile because componentManager reads it outside the lock before deciding whether to
     * synchronize.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs at most once.
     */
    public boolean injected = false;
    /**
     * Captured together with the wrapper; when false, a missing base context makes getContext
     * return null.
     */
    public boolean disableGetContextFix = false;

    public Hilt_MiniFilterFragment() {
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                // Rechecked under the lock so that only one manager is ever assigned even when
                // threads race past the first check.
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

    public final Context getContext() {
        // Returns null rather than the stored wrapper when the base context is gone, unless
        // CommonUtils disabled that behaviour.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Casting to FilterChangeListener throws ClassCastException for a component without
            // it, and getClass() throws NullPointerException on null; nothing else is injected
            // here.
            FilterChangeListener injector = (FilterChangeListener)this.generatedComponent();
            MiniFilterFragment fragment = (MiniFilterFragment) this;
            injector.getClass();
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt-wrapped context, so views inflated through it use that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper that already belongs to another activity fails this check with the given
        // message; a first attach passes because the wrapper is still null.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FilterChangeListener injector = (FilterChangeListener)this.generatedComponent();
            MiniFilterFragment fragment = (MiniFilterFragment) this;
            injector.getClass();
        }

    }
}
