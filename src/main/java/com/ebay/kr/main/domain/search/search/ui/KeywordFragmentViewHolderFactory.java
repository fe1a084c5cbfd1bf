/*
 * Builds the keyword screen's list holders from a parent ViewGroup, choosing the holder type by
 * kind: 0 gives KeywordHolder, 1 KeywordListView, 2 RecentKeywordHolder and any other value
 * SearchHeaderView. Each holder is tied to the fragment's view lifecycle owner and its view model.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.view.ViewGroup;

import app.search.compose.KeywordHolder;
import app.search.compose.KeywordListView;
import app.search.compose.RecentKeywordHolder;
import app.search.compose.SearchHeaderView;
import kotlin.jvm.functions.Function1;

public final class KeywordFragmentViewHolderFactory implements Function1 {
    public final int kind;
    public final KeywordFragment fragment;

    public KeywordFragmentViewHolderFactory(KeywordFragment keywordFragment, int kind) {
        this.kind = kind;
        this.fragment = keywordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, so every branch may only run while the fragment's view exists.
                    ViewGroup container = (ViewGroup) obj;
                    KeywordFragment keywordFragment;
                    // The view model fills both of the last two parameters.
                    return new KeywordHolder(container, (keywordFragment = this.fragment).getViewLifecycleOwner(), keywordFragment.getViewModel(), keywordFragment.getViewModel());
                }
            case 1:
                {
                    ViewGroup container = (ViewGroup) obj;
                    KeywordFragment keywordFragment;
                    return new KeywordListView(container, (keywordFragment = this.fragment).getViewLifecycleOwner(), keywordFragment.getViewModel(), 8);
                }
            case 2:
                {
                    ViewGroup container = (ViewGroup) obj;
                    KeywordFragment keywordFragment;
                    return new RecentKeywordHolder(container, (keywordFragment = this.fragment).getViewLifecycleOwner(), keywordFragment.getViewModel(), keywordFragment.getViewModel());
                }
            default:
                {
                    ViewGroup container = (ViewGroup) obj;
                    KeywordFragment keywordFragment;
                    return new SearchHeaderView(container, (keywordFragment = this.fragment).getViewLifecycleOwner(), keywordFragment.getViewModel(), 8);
                }
        }
    }
}
