package com.ebay.kr.expressshop.search.fragment;

/**
 * The fragment component's entry point that Hilt_LorriZaSearchFragment injects the search
 * fragment through. The fragment has no injected members (its view model comes from the activity),
 * so injecting it sets nothing.
 */
public interface LorriZaSearchFragmentComponent {
    default void inject(LorriZaSearchFragment fragment) {
    }
}
