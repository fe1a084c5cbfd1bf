/*
 * Base for QnaFragment that connects it to Hilt. It lazily builds one FragmentComponentManager,
 * wraps the host context so lookups resolve through that component, and runs injection once when
 * the fragment attaches. getContext and both onAttach overloads go through initComponentContext,
 * which makes the wrapper only on its first call. The injected flag keeps injection to one run
 * even if both onAttach overloads execute. The default ViewModel factory is wrapped by Hilt's
 * fragment factory so view models are resolved through the component.
 */
package com.ebay.kr.vip.presentation.qna.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.ebay.kr.mage.arch.MagePagingFragmentHilt;

import app.device.CommonUtils;
import app.messaging.MessagingHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_QnaFragment<VM extends ViewModel> extends MagePagingFragmentHilt<VM> implements GeneratedComponentManager {
    /**
     * Null until initComponentContext first runs, then kept for the fragment's lifetime and
     * returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so a thread that reads it outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager component;
    /**
     * Read by getContext: when true, the stored wrapper is returned even after the host context
     * has gone null.
     */
    public boolean contextFixDisabled;
    public final Object componentLock;
    /**
     * Set before the cast in onAttach so a second attach, through either overload, skips
     * injection.
     */
    public boolean injected;

    public Hilt_QnaFragment() {
        super(2131559124, 2131363262, 2131362756, null, true, null, null);
        this.contextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initComponentContext() {
        // Later calls keep the first wrapper even if the host changes, which is why
        // onAttach(Activity) compares activities before reusing it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = CommonUtils.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test avoids locking once the manager exists, and
        // the locked test stops two threads from each building one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the host context is null; unless the fix is disabled, report null like a
        // plain fragment instead of the old wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback that Hilt's factory delegates to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector has nothing to inject, so only the casts and the null check remain.
        QnaFragment_GeneratedInjector injector = (QnaFragment_GeneratedInjector) generatedComponent();
        QnaFragment fragment = (QnaFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component-aware wrapper, so views inflated by this
        // fragment see the same context chain as getContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds on the first attach, because the wrapper is still null, or when the
        // wrapper was made for this same activity; otherwise the message goes to
        // MessagingHelper.checkStateFormatted.
        MessagingHelper.checkStateFormatted(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        // Whichever onAttach overload runs first performs the injection; the other returns early
        // on the flag.
        this.injected = true;
        QnaFragment_GeneratedInjector injector = (QnaFragment_GeneratedInjector) generatedComponent();
        QnaFragment fragment = (QnaFragment) this;
        injector.getClass();
    }
}
