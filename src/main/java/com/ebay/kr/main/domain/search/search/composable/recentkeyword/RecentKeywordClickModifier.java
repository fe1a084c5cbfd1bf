package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The recent keyword header's click as RecentKeywordHeader applies it to its row while enabled
 * (ModifierExtKt.applyIf): the row's modifier composed with RecentKeywordItemModifier, whose click
 * sends onSearch the base params with the title as "keyword" and the position as "asn".
 */
public final class RecentKeywordClickModifier implements Function1 {
    public final Function1 onSearch;
    public final Map baseParams;
    public final String keyword;
    public final int asn;

    public RecentKeywordClickModifier(Function1 onSearch, Map baseParams, String keyword, int asn) {
        this.onSearch = onSearch;
        this.baseParams = baseParams;
        this.keyword = keyword;
        this.asn = asn;
    }

    @Override
    public final Object invoke(Object modifier) {
        return androidx.compose.ui.ComposedModifierKt.composed((Modifier) modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
                new RecentKeywordItemModifier(this.onSearch, this.baseParams, this.keyword, this.asn));
    }
}
