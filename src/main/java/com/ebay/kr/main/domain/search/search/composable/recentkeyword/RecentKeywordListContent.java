package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Unit;

/**
 * Holds every argument for RecentKeywordKt.RecentKeywordHeader so the header can be called again
 * later with the same inputs and a new composer. The second invoke argument is ignored.
 */
public final class RecentKeywordListContent implements Function2 {
    public final String keyword;
    public final String label;
    public final boolean enabled;
    public final int index;
    public final boolean visible;
    public final Map params;
    public final Function1 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public RecentKeywordListContent(String keyword, String label, boolean enabled, int index, boolean visible, Map params, Function1 onClick, int changedFlags, int defaultFlags) {
        this.keyword = keyword;
        this.label = label;
        this.enabled = enabled;
        this.index = index;
        this.visible = visible;
        this.params = params;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of changedFlags is always set before the value goes to g_2.Z; for example 6
        // becomes 7. defaultFlags is passed through unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RecentKeywordKt.RecentKeywordHeader(this.keyword, this.label, this.enabled, this.index, this.visible, this.params, this.onClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
