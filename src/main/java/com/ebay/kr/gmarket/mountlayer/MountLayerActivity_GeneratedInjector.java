package com.ebay.kr.gmarket.mountlayer;

/**
 * Hilt's injector of {@link MountLayerActivity}, which the activity component implements. The class has no
 * injected members, so injecting it sets nothing.
 */
public interface MountLayerActivity_GeneratedInjector {
    default void injectMountLayerActivity(MountLayerActivity instance) {
    }
}
