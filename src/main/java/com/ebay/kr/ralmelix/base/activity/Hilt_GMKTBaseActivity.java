package com.ebay.kr.ralmelix.base.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for activities whose dependencies come from a generated component. Injection is triggered
 * when the activity's context becomes available.
 */
public abstract class Hilt_GMKTBaseActivity extends BaseFragmentActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /** The header bar as the older screens read it (a field): null until GMKTBaseActivity.initAppHeader looks it up. */
    protected com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar appHeader;

    /** Stores the header bar in {@link #appHeader}. */
    protected final void bindAppHeader(com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar headerBar) {
        appHeader = headerBar;
    }

    /** The header bar as the category screen reads it (a field): null until GMKTBaseActivity.initToolbar looks it up. */
    protected com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar toolbar;

    /** Stores the header bar in {@link #toolbar}. */
    protected final void bindToolbar(com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar headerBar) {
        toolbar = headerBar;
    }

    public Hilt_GMKTBaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 0));
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the component's view models and hands every other class to the
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Runs once per instance, so repeated context-available callbacks do not repeat it.
        if (!this.injected) {
            this.injected = true;
            BaseActivityComponent component = (BaseActivityComponent) generatedComponent();
            GMKTBaseActivity activity = (GMKTBaseActivity) this;
            // This only null-checks the component. Nothing is assigned on the activity here.
            component.getClass();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate, which is where the context-available listeners, and so
        // inject, have run.
        initSavedStateHandleHolders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Clears the holder on destroy so it no longer references the activity's extras.
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field creates only one provider, even when several
        // threads call this.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
