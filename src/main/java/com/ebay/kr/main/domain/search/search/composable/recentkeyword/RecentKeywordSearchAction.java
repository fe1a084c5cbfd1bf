/*
 * Builds the search parameters for a clicked keyword: invoke adds keyword and asn to baseParams
 * and passes the result to onSearch.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class RecentKeywordSearchAction implements Function0 {
    public final Function1 onSearch;
    public final Map baseParams;
    public final String keyword;
    public final int asn;

    public RecentKeywordSearchAction(Function1 onSearch, Map baseParams, String keyword, int asn) {
        this.onSearch = onSearch;
        this.baseParams = baseParams;
        this.keyword = keyword;
        this.asn = asn;
    }

    @Override
    public final Object invoke() {
        // MapsKt.plus returns a new map in which these entries win over same-named keys, leaving
        // baseParams untouched; e.g. {keyword=a, type=1} with keyword b and asn 3 gives
        // {keyword=b, type=1, asn=3}.
        Map params = MapsKt.mapOf(new Pair("keyword", this.keyword), new Pair("asn", Integer.valueOf(this.asn)));
        Function1 oneArgFunction = this.onSearch;
        Map map = this.baseParams;
        oneArgFunction.invoke(MapsKt.plus(map, params));
        return Unit.INSTANCE;
    }
}
