/*
 * Hilt base for RalmelixSharedDataActivity that owns the activity's dependency component and
 * view-model wiring. A context-available listener triggers inject once, onCreate prepares the
 * saved-state holder after the superclass runs, and onDestroy clears the holder. The component
 * manager is created lazily by whichever of componentManager, generatedComponent or the
 * saved-state setup runs first, and all of them share that one instance.
 */
package com.ebay.kr.ralmelix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RalmelixSharedDataActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile makes the instance built inside the lock visible to threads that read the field
     * without locking in ensureComponentManager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_RalmelixSharedDataActivity() {
        initHiltInternal();
    }

    public Hilt_RalmelixSharedDataActivity(int contentLayoutId) {
        super(contentLayoutId);
        initHiltInternal();
    }

    private void initHiltInternal() {
        // Listeners added here run when the context becomes available at the start of onCreate, so
        // injection happens before the saved-state setup.
        addOnContextAvailableListener(context -> inject());
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = ensureComponentManager().getSavedStateHandleHolder();
        // Extras are set only while the holder reports itself invalid; a holder that is already
        // valid is left as it is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public ActivityComponentManager componentManager() {
        return ensureComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return ensureComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the component's view models and hands every other class to the
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeated calls into no-ops, so injection runs at most once per activity
        // instance.
        if (!this.injected) {
            this.injected = true;
            RalmelixComponent component = (RalmelixComponent) generatedComponent();
            RalmelixSharedDataActivity activity = (RalmelixSharedDataActivity) this;
            component.getClass();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the holder on destroy so it no longer references the activity's extras.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager ensureComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check, made inside the lock, stops two threads that both saw
                // null from creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
