package com.ebay.kr.ralmelix.base.activity;

import java.util.Map;

import android.os.Bundle;

import androidx.compose.foundation.lazy.layout.N_2;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MapViewModelFactory;
import app.viewmodel.ViewModelEntryPoint;

import com.ebay.kr.ralmelix.apps.AppComponent;
import com.google.android.gms.internal.measurement.p1_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import util.ViewUtils;

/**
 * Base for activities whose dependencies come from a generated component. Injection is triggered
 * when the activity's context becomes available.
 */
public abstract class Hilt_GMKTBaseActivity extends BaseFragmentActivity implements GeneratedComponentManager<Object> {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models are built through the map-based factory.
        // getClass only forces a null check on the default factory.
        p1_2 createViewModelFactory = ((AppComponent) ViewUtils.getEntryPoint(this, ViewModelEntryPoint.class)).createViewModelFactory();
        Object creator = MapViewModelFactory.creator;
        defaultViewModelProviderFactory.getClass();
        N_2 builder = (N_2) createViewModelFactory.c;
        Map keys = (Map) createViewModelFactory.b;
        return new MapViewModelFactory(keys, defaultViewModelProviderFactory, builder);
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate, which is where the context-available listeners, and so
        // inject, have run.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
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
