/*
 * Hilt base for FilterFragment. It lazily wraps the fragment's context in a component-aware
 * wrapper and creates the fragment component manager on demand. It also looks up the generated
 * component once on attach. getContext, onGetLayoutInflater and the default view-model factory
 * route through Hilt helpers, so the fragment sees the wrapped context and Hilt's factory. Both
 * onAttach overloads share the injected flag, and the Activity overload also checks that an
 * existing wrapper belongs to the activity being attached.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.main.common.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.device.CommonUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.messaging.MessagingHelper;

public abstract class Hilt_FilterFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper from the base context and reused afterwards by getContext
     * and both onAttach overloads.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the component lookup happens only once per
     * instance.
     */
    public boolean injected = false;
    /**
     * Read from CommonUtils at the moment the wrapper is built; while false, getContext reports
     * null once the base context is gone.
     */
    public boolean disableGetContextFix = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and the fix enabled, null is returned instead of the cached
        // wrapper, so a detached fragment does not hand out a context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // FilterUpdateListener, and getClass() throws NullPointerException if it is null; no
            // other work is done here.
            FilterUpdateListener injector = (FilterUpdateListener) generatedComponent();
            FilterFragment fragment = (FilterFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the component-aware wrapper as their
        // context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Fails with the given message when a wrapper already exists for a different activity,
        // meaning the same instance was attached to a new activity.
        MessagingHelper.checkStateFormatted(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FilterUpdateListener injector = (FilterUpdateListener) generatedComponent();
            FilterFragment fragment = (FilterFragment) this;
            injector.getClass();
        }
    }
}
