package com.ebay.kr.vip.presentation.qna.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import Ng.i_2;
import Ng.j_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.G_2;
import androidx.lifecycle.ViewModelProvider;

import app.messaging.l;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Dialog counterpart of Hilt_QnaFragment. It has the same lazy component, context wrapping and
 * once-only injection.
 */
public abstract class Hilt_QnaRelatedItemListDialog extends G_2 implements GeneratedComponentManager {
    public j_2 componentContext;
    public volatile i_2 component;
    public boolean contextFixDisabled;
    public final Object componentLock;
    public boolean injected;

    public Hilt_QnaRelatedItemListDialog() {
        super();
        this.contextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus lock: at most one component is built, even when first asked for from
        // two threads.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new i_2(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, this returns null rather than a wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The first base context wins. The flag is taken from that same context and never updated.
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            this.contextFixDisabled = a.a_2.P(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The injected flag stops the cast and inject step from running again on reattach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector has nothing to inject, so only the casts and the null check remain.
        QnaRelatedItemListDialog_GeneratedInjector injector = (QnaRelatedItemListDialog_GeneratedInjector) generatedComponent();
        QnaRelatedItemListDialog dialog = (QnaRelatedItemListDialog) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapped context.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentContext;
        // A wrapper from a previous attach must come from the same activity, because it is never
        // rebuilt.
        l.w(contextWrapper == null || i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        QnaRelatedItemListDialog_GeneratedInjector injector = (QnaRelatedItemListDialog_GeneratedInjector) generatedComponent();
        QnaRelatedItemListDialog dialog = (QnaRelatedItemListDialog) this;
        injector.getClass();
    }
}
