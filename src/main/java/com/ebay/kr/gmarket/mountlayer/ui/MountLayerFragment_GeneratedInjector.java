package com.ebay.kr.gmarket.mountlayer.ui;

/**
 * Hilt's injector of {@link MountLayerFragment}, which the fragment component implements. The class has no
 * injected members, so injecting it sets nothing.
 */
public interface MountLayerFragment_GeneratedInjector {
    default void injectMountLayerFragment(MountLayerFragment instance) {
    }
}
