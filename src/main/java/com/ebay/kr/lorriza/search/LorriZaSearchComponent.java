package com.ebay.kr.lorriza.search;

/**
 * The activity component's entry point that Hilt_LorriZaSearchActivity injects the express shop's
 * search screen through.
 */
public interface LorriZaSearchComponent {
    void inject(LorriZaSearchActivity activity);
}
