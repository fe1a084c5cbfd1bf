package com.ebay.kr.expressshop.search.fragment;

/**
 * The fragment component's entry point that Hilt_LorriZaSearchFragment injects the search
 * fragment through.
 */
public interface LorriZaSearchFragmentComponent {
    void inject(LorriZaSearchFragment fragment);
}
