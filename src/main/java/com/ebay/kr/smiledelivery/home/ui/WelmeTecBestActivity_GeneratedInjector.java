package com.ebay.kr.smiledelivery.home.ui;

/**
 * Hilt's injector of {@link WelmeTecBestActivity}, which the activity component implements. The class has no
 * injected members, so injecting it sets nothing.
 */
public interface WelmeTecBestActivity_GeneratedInjector {
    default void injectWelmeTecBestActivity(WelmeTecBestActivity instance) {
    }
}
