/*
 * Holds the arguments of a RecentKeywordKt.FilterPopup call so the popup can be drawn later as a
 * Function2 of a Composer and an unused second value. Each invoke runs FilterPopup again with the
 * same expanded and enabled flags, callbacks and params map, passing the saved changed flags with
 * their lowest bit set.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import kotlin.Unit;

public final class RecentKeywordBoxContent implements Function2 {
    public final boolean expanded;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Map params;
    public final Function1 onSelect;
    public final Function1 onReset;
    public final Function1 onSearch;
    public final int changedFlags;

    public RecentKeywordBoxContent(boolean expanded, boolean enabled, Function0 onDismiss, Map params, Function1 onSelect, Function1 onReset, Function1 onSearch, int changedFlags) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.params = params;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.onSearch = onSearch;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the lowest bit, the bit the shouldExecute calls in this package pass on as
        // their second argument, before updateChangedFlags runs; e.g. saved flags 6 become 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RecentKeywordKt.FilterPopup(this.expanded, this.enabled, this.onDismiss, this.params, this.onSelect, this.onReset, this.onSearch, composer, changed);
        return Unit.INSTANCE;
    }
}
