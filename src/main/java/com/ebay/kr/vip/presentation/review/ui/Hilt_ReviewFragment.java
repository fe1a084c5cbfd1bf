/*
 * Hilt base for the review paging fragment, generic over its ViewModel type. It lazily creates one
 * FragmentComponentManager, wraps the fragment context and inflater in Hilt wrappers, and sends
 * default ViewModel creation through Hilt's fragment factory. Both onAttach overloads call
 * initContextWrapper and share the injected flag, so the cast to ReviewFragmentEntryPoint and
 * ReviewFragment runs only once. The Activity overload also rejects a second attach to a different
 * activity.
 */
package com.ebay.kr.vip.presentation.review.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;

import com.ebay.kr.mage.arch.MagePagingFragmentHilt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReviewFragment<VM extends ViewModel> extends MagePagingFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    /**
     * Set from CommonUtils.isFragmentGetContextFixDisabled when the wrapper is built; when true,
     * getContext returns the wrapper even while the base context is null.
     */
    public boolean contextCreated;
    /**
     * Makes the entry-point cast run only for the first onAttach overload that is called.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked locking can hand out the built manager without locking on
     * later reads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentManagerLock;
    /**
     * Created once by initContextWrapper and never replaced.
     */
    public ContextWrapper contextWrapper;

    public Hilt_ReviewFragment() {
        super(2131559133, 2131363262, 2131362756, null, true, null, null);
        this.contextCreated = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // differs.
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** The fragment's component manager, made on first use (the one generatedComponent reads). */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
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
        // Shares the double-checked creation with componentManager(), so only one manager is ever
        // created, whichever method is called first.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is unset; otherwise it
        // makes sure the wrapper exists and returns it.
        if(super.getContext() == null && !this.contextCreated) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels created without an explicit factory go through Hilt's factory, which wraps
        // the base one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Whichever onAttach overload runs first sets this flag and does the cast; the other skips
        // it.
        if(!this.injected) {
            this.injected = true;
            // Nothing to inject; the component and the fragment type are only checked.
            ReviewFragmentEntryPoint entryPoint = (ReviewFragmentEntryPoint) this.generatedComponent();
            ReviewFragment fragment = (ReviewFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive a ContextWrapper around the inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before initContextWrapper, so it compares the attaching activity with the wrapper
        // from any earlier attach; a first attach passes because the wrapper is null.
        MessagingHelper.checkStateFormatted(((this.contextWrapper == null) || (FragmentComponentManager.findActivity(this.contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ReviewFragmentEntryPoint entryPoint = (ReviewFragmentEntryPoint) this.generatedComponent();
            ReviewFragment fragment = (ReviewFragment) this;
            entryPoint.getClass();
        }
    }
}
