package com.ebay.kr.main.domain.search.search.ui;

/**
 * The search activity's injector, which its Hilt base (Hilt_SearchActivity) casts the activity
 * component to. SearchActivity has no injected members, so injecting it sets nothing; the app's
 * activity component takes it on through SearchImageUiHook, the search screens' injector.
 */
public interface SearchActivityComponent {

    default void inject(SearchActivity activity) {
    }
}
