/*
 * Gives the keyword fragment its Hilt wiring. The component manager is created lazily under a
 * lock, the context and layout inflater are wrapped through FragmentComponentManager, and the
 * default view model factory goes through Hilt's fragment factory. Both onAttach overloads build
 * the wrapped context first and then run the one-time injection step, which fetches the generated
 * component.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;
import com.ebay.kr.ralmelix.R;

import com.ebay.kr.mage.arch.MageFragmentHilt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_KeywordFragment<VM extends ViewModel> extends MageFragmentHilt<VM>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Set from CommonUtils when the wrapper is built. While it is false, getContext returns null
     * whenever the base context is null.
     */
    public boolean contextChecked;
    /**
     * Volatile so a thread passing the unlocked null check sees a manager that another thread has
     * finished building.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads, so injection runs at most once per instance.
     */
    public boolean injected;


    public Hilt_KeywordFragment() {
        // Passes the keyword_fragment layout to the base fragment; the other arguments are handed
        // on as given.
        super(R.layout.keyword_fragment, null, null, null, null, true, null, null);
        contextChecked = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The inner check stops two threads that both saw null outside the lock from creating two
        // managers.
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
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: once detached with the flag false, super.getContext() is null, so null is
        // returned rather than the kept wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so super.getContext() is available when the wrapper is built
        // from it.
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement SearchUiMarker, or this cast throws
            // ClassCastException.
            SearchUiMarker injector = (SearchUiMarker) this.generatedComponent();
            KeywordFragment fragment = (KeywordFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new ContextWrapper, so inflation goes through that
        // context.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built only on the first call; later calls keep this wrapper even if the base context
            // has changed.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // True when no wrapper exists yet or the wrapper belongs to the activity now attaching. A
        // wrapper tied to another activity fails the check.
        boolean z = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
       MessagingHelper.checkStateFormatted(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SearchUiMarker injector = (SearchUiMarker) this.generatedComponent();
            KeywordFragment fragment = (KeywordFragment) this;
            injector.getClass();
        }
    }
}
