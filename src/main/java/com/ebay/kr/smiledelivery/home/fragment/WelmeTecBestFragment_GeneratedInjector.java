package com.ebay.kr.smiledelivery.home.fragment;

/**
 * Hilt's injector of {@link WelmeTecBestFragment}, which the fragment component implements. The class has no
 * injected members, so injecting it sets nothing.
 */
public interface WelmeTecBestFragment_GeneratedInjector {
    default void injectWelmeTecBestFragment(WelmeTecBestFragment instance) {
    }
}
