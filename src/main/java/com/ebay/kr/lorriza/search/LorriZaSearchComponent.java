package com.ebay.kr.lorriza.search;

/**
 * The activity component's entry point that Hilt_LorriZaSearchActivity injects the express shop's
 * search screen through. The screen has no injected members, so injecting it sets nothing.
 */
public interface LorriZaSearchComponent {
    default void inject(LorriZaSearchActivity activity) {
    }
}
