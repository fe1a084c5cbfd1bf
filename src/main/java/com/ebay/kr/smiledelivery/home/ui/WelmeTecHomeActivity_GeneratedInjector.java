package com.ebay.kr.smiledelivery.home.ui;

/**
 * Hilt's injector of {@link WelmeTecHomeActivity}, which the activity component implements. The class has no
 * injected members, so injecting it sets nothing.
 */
public interface WelmeTecHomeActivity_GeneratedInjector {
    default void injectWelmeTecHomeActivity(WelmeTecHomeActivity instance) {
    }
}
