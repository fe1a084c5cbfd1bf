package com.ebay.kr.smiledelivery.home.fragment;

/**
 * Hilt's injector of {@link WelmeTecCornerHomeFragment}, which the fragment component implements. The class has no
 * injected members, so injecting it sets nothing.
 */
public interface WelmeTecCornerHomeFragment_GeneratedInjector {
    default void injectWelmeTecCornerHomeFragment(WelmeTecCornerHomeFragment instance) {
    }
}
