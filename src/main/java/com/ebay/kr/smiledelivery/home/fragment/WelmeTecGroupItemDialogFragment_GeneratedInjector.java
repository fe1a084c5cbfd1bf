package com.ebay.kr.smiledelivery.home.fragment;

/**
 * Hilt's injector of {@link WelmeTecGroupItemDialogFragment}, which the fragment component implements. The class has no
 * injected members, so injecting it sets nothing.
 */
public interface WelmeTecGroupItemDialogFragment_GeneratedInjector {
    default void injectWelmeTecGroupItemDialogFragment(WelmeTecGroupItemDialogFragment instance) {
    }
}
