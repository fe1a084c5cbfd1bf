/*
 * Forwards a keyword tap and its fixed index to onClick, but only while isEnabled is false.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RecentKeywordSelectAction implements Function1 {
    public final boolean isEnabled;
    public final Function2 onClick;
    public final int index;

    public RecentKeywordSelectAction(boolean isEnabled, Function2 onClick, int index) {
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke(Object keyword) {
        KeywordItemViewData item = (KeywordItemViewData) keyword;
        // RecentKeywordItemContent passes showDeleteButton as isEnabled, so taps are dropped while
        // delete buttons show.
        if (!isEnabled) {
            onClick.invoke(item, index);
        }

        return Unit.INSTANCE;
    }
}
