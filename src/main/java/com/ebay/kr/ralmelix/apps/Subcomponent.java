/*
 * An activity-retained Hilt component on top of AppComponent2. It hands out activity component
 * builders, each of which creates an AppComponent over this instance. It also supplies the
 * ActivityRetainedLifecycle from a DoubleCheck-wrapped factory made in the constructor.
 */
package com.ebay.kr.ralmelix.apps;

import dagger.internal.DoubleCheck;

import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import entrypoint.ApplicationEntryPoint;
import entrypoint.SingletonEntryPoint;

public final class Subcomponent implements ApplicationEntryPoint, SingletonEntryPoint, GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent2 parent;
    public final dagger.internal.Provider provider;
    public final Subcomponent self;

    public Subcomponent(AppComponent2 parent) {
        this.self = this;
        this.parent = parent;
        // The retained lifecycle's factory is wrapped once per Subcomponent, so every use through
        // this instance gets the same lifecycle.
        this.provider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    /** Each activity gets its own activity component, on this retained component. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        Subcomponent retained = this;
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is discarded, and build() does not require activity() to be called
                // first.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build makes a new AppComponent, and every one built from this instance
                // shares this retained component and its lifecycle provider.
                return new AppComponent(retained.parent, retained);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck creates the lifecycle under a lock on the first get and returns that same
        // object afterwards. The cast is needed because the raw Provider's get returns Object.
        return (ActivityRetainedLifecycle) this.provider.get();
    }
}
