/*
 * Base class that connects the simple option bottom sheet to Hilt. It lazily creates one
 * FragmentComponentManager under a lock. On attach it wraps the host context in a component
 * context, and it routes getContext, the layout inflater and the default view model factory
 * through that wrapper. The context must be initialised in onAttach before getContext can return a
 * non-null value, unless componentContextReady was set by an earlier attach.
 */
package com.ebay.kr.welmetec.simpleoption.frament;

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

public abstract class Hilt_RenewalSimpleOptionDialogFragment<VM extends MageViewModel<?, ?>> extends BaseItemRequestBottomSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {

    /**
     * The Hilt component context associated with this fragment.
     */
    public ContextWrapper componentContext;

    /**
     * When {@code true}, {@link #getContext()} returns {@code componentContext} even if the
     * fragment's own context is {@code null}.
     */
    public boolean componentContextReady = false;

    /**
     * The component manager for this fragment, created lazily in {@link #generatedComponent()}.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The lock for creating the component in {@link #generatedComponent()}.
     */
    public final Object componentLock = new Object();

    /**
     * Whether the injection step in onAttach has already run.
     */
    public boolean injected = false;

    /**
     * Fixed arguments go to the bottom sheet base, so every subclass built through this
     * no-argument constructor shares them.
     */
    public Hilt_RenewalSimpleOptionDialogFragment() {
        super(2131558825,
                2131363516,
                null,
                1,
                false);

    }

    /**
     * The component manager, made on first use under the same lock as generatedComponent().
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock lets a thread that waited find the manager
                // another thread already made. Because volatile publishes that manager to unlocked
                // readers, only one is ever stored.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Shares the lazy creation with componentManager(), so whichever runs first creates the single
     * manager both return.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentContextReady) {
          return null;
        } else {
            // When componentContextReady is true but the fragment has no context, the wrapper
            // already exists from an earlier attach and is returned unchanged.
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, AndroidX's Fragment.onAttach(Context) calls onAttach(Activity)
        // below, which initialises and sets injected first, so the steps here are then repeats.
        super.onAttach(context);
        initializeComponentContext();

        // injected keeps the component cast to once per instance, although both attach overloads
        // reach this point.
        if (!injected) {
            injected = true;
            SimpleOptionListener component = (SimpleOptionListener) generatedComponent();
            RenewalSimpleOptionDialogFragment fragment = (RenewalSimpleOptionDialogFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt-wrapped context rather than the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
      if (componentContext == null) {
        // Uses super.getContext() rather than getContext(), which would call back into this
        // method. The null check keeps the first wrapper and fixes componentContextReady from the
        // first call's context.
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        componentContextReady = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Make sure that we aren't using a ComponentManager for a different Activity
        MessagingHelper.checkStateFormatted(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Creates the wrapper if onAttach(Context) has not already done so; an existing one is
        // kept.
        initializeComponentContext();

        if (!injected) {
            injected = true;
            SimpleOptionListener component = (SimpleOptionListener) generatedComponent();
            RenewalSimpleOptionDialogFragment fragment = (RenewalSimpleOptionDialogFragment) this;
        }
    }
}
