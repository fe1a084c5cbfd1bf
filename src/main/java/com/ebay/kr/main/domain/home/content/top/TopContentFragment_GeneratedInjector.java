package com.ebay.kr.main.domain.home.content.top;

/**
 * Hilt's member injector of {@link TopContentFragment}, as Hilt generates it: the fragment
 * component implements it and its base class calls it once, on attach.
 */
public interface TopContentFragment_GeneratedInjector {
    void injectTopContentFragment(TopContentFragment topContentFragment);
}
