/*
 * Captures one RecentKeywordHeader call's seven arguments with its changed and defaults bitmasks,
 * so that exact call can be run again on a later composer.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of RecentKeywordKt.RecentKeywordHeader: recomposition calls it again with the same
 * arguments and defaults.
 */
public final class RecentKeywordKt$RecentKeywordHeader$3 implements Function2 {
    public final String title;
    public final String description;
    public final boolean enabled;
    public final int position;
    public final boolean showDivider;
    public final java.util.Map map;
    public final kotlin.jvm.functions.Function1 oneArgFunction;
    public final int changed;
    /**
     * Bitmask of the parameters the first call left at their default values; passing it back
     * unchanged makes a restart take the same defaults as that call.
     */
    public final int defaults;

    public RecentKeywordKt$RecentKeywordHeader$3(String title, String description, boolean enabled, int position, boolean showDivider, java.util.Map map, kotlin.jvm.functions.Function1 oneArgFunction, int changed, int defaults) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.position = position;
        this.showDivider = showDivider;
        this.map = map;
        this.oneArgFunction = oneArgFunction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The changed flags get bit 0 set to force the header to recompose, while defaults passes
        // through as is; the force argument is ignored.
        RecentKeywordKt.RecentKeywordHeader(title, description, enabled, position, showDivider, map, oneArgFunction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
