/*
 * Passes one Boolean argument to one of four static SearchResultActivity handlers, chosen by the
 * kind given at construction.
 */
package com.ebay.kr.main.domain.search.result.ui;

import kotlin.jvm.functions.Function1;

public final class SearchResultActivityCallback implements Function1 {
    public final int kind;
    public final SearchResultActivity activity;

    public SearchResultActivityCallback(SearchResultActivity srpActivity, int kind2) {
        this.kind = kind2;
        this.activity = srpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 each pick their own handler, and any other kind falls through to
        // setHeaderHolderB. An argument that is not a Boolean throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SearchResultActivity.onClickableChanged(this.activity, (Boolean) obj);
            case 1:
                return SearchResultActivity.updateSnackBarLupin(this.activity, (Boolean) obj);
            case 2:
                return SearchResultActivity.setHeaderHolderC(this.activity, (Boolean) obj);
            default:
                return SearchResultActivity.setHeaderHolderB(this.activity, (Boolean) obj);
        }
    }
}
