/*
 * Stores the arguments of a RecentKeywordKt.RecentKeywordLayout call, namely a ConstraintLayout
 * scope, a params map, three flags and five callbacks, and replays them whenever invoked with a
 * Composer. The Integer argument of invoke is not read; each call passes updateChangedFlags(9) as
 * the changed value. Since every field is final, each invocation draws the layout with the values
 * the constructor received.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import kotlin.Unit;

public final class RecentKeywordPanelContent implements Function2 {
    /**
     * The ConstraintLayout scope the layout is placed in, passed through unchanged.
     */
    public final androidx.constraintlayout.compose.ConstraintLayoutScope scope;
    public final Map params;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onDismiss;
    public final Function0 onToggle;
    public final Function1 onSelect;
    public final Function1 onReset;
    public final Function1 onSearch;

    public RecentKeywordPanelContent(androidx.constraintlayout.compose.ConstraintLayoutScope scope, Map params, boolean expanded, boolean enabled, boolean checked, Function0 onDismiss, Function0 onToggle, Function1 onSelect, Function1 onReset, Function1 onSearch, int changed) {
        this.scope = scope;
        this.params = params;
        this.expanded = expanded;
        this.enabled = enabled;
        this.checked = checked;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        RecentKeywordKt.RecentKeywordLayout(this.scope, this.params, this.expanded, this.enabled, this.checked, this.onDismiss, this.onToggle, this.onSelect, this.onReset, this.onSearch, composer, changed);
        return Unit.INSTANCE;
    }
}
