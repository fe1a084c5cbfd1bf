/*
 * Connects NudgePopupActivity to Hilt. The constructor registers a callback that runs inject()
 * once the activity's context is available. inject() asks the lazily built
 * ActivityComponentManager for the component, casts it to this activity's injector and hands the
 * activity over. The same manager backs generatedComponent().
 */
package com.ebay.kr.gmarketui.activity.nudge;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.main.common.BaseAppCompatActivity;

public abstract class Hilt_NudgePopupActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_NudgePopupActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred from the constructor to this callback, so it runs once the
        // activity has a context during creation.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two racing threads from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt-annotated ViewModels get Hilt-built instances,
        // while other ViewModels still go to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((NudgePopupActivity_GeneratedInjector) generatedComponent()).injectNudgePopupActivity((NudgePopupActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
