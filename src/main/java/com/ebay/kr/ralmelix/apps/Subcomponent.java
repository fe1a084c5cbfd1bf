package com.ebay.kr.ralmelix.apps;

import entrypoint.ApplicationEntryPoint;
import entrypoint.SingletonEntryPoint;
import factory.DeviceFactory;

/**
 * self is assigned first, before parent and provider.
 */
public final class Subcomponent implements ApplicationEntryPoint, SingletonEntryPoint, Og.a_2 {
    public final AppComponent2 parent;
    public final dagger.internal.c_2 provider;
    public final Subcomponent self;

    public Subcomponent(AppComponent2 parent) {
        this.self = this;
        this.parent = parent;
        // The DeviceFactory is wrapped once per Subcomponent, so every use through this instance
        // gets the same provider object.
        this.provider = dagger.internal.a_2.a(new DeviceFactory());
    }
}
