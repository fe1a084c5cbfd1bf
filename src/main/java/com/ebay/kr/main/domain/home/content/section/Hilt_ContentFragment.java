/*
 * Connects the content fragment to Hilt by wrapping the host context in a component-manager
 * context and building its component once under a lock. Injection is marked done on the first
 * attach. getContext returns that wrapper, and onGetLayoutInflater clones the inflater into a
 * wrapper so inflated views see the same component. The default view model factory is routed
 * through Hilt's fragment factory. Because initComponentContext runs in onAttach and in
 * getContext, the wrapper exists before any caller gets a context back.
 */
package com.ebay.kr.main.domain.home.content.section;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.mage.arch.MagePagingFragmentHilt;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.messaging.MessagingHelper;

public abstract class Hilt_ContentFragment<VM extends ViewModel> extends MagePagingFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    public boolean disableContextFix;
    public volatile FragmentComponentManager component;
    public final Object componentLock;
    public boolean injected;

    public final void initComponentContext() {
        // The wrapper and the context-fix flag are set only once, together, on first use.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** The fragment's component manager, built once on first use like generatedComponent's. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets other threads see the finished manager,
        // and the lock stops two managers from being built at once.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        // Uses the same one-time creation as componentManager, so both methods share one manager.
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the context fix is disabled; in that case it
        // falls through and returns the stored wrapper.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // A second attach has to find the same activity behind the stored wrapper; a fragment
        // attached to a new activity fails this check.
        MessagingHelper.checkStateFormatted(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // The injected flag makes injection run once across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            SectionMarker injector = (SectionMarker) this.generatedComponent();
            ContentFragment fragment = (ContentFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SectionMarker injector = (SectionMarker) this.generatedComponent();
            ContentFragment fragment = (ContentFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_ContentFragment() {
        super(2131558625, 2131363262, null, null, true, 2131363904, 2131558651);
        this.disableContextFix = false;
        // The lock object guards the one-time creation of the component manager.
        this.componentLock = new Object();
        this.injected = false;
    }
}
