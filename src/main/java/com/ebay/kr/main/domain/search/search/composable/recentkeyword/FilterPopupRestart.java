/*
 * Holds the seven arguments of one FilterPopup call, plus its changed flags, and invoke runs that
 * same call again on whichever composer it is given.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of RecentKeywordKt.FilterPopup: recomposition calls it again with the same
 * arguments.
 */
public final class FilterPopupRestart implements Function2 {
    public final boolean firstChecked;
    public final boolean secondChecked;
    public final kotlin.jvm.functions.Function0 supplier;
    public final java.util.Map map;
    public final kotlin.jvm.functions.Function1 oneArgFunction;
    public final kotlin.jvm.functions.Function1 oneArgFunction2;
    public final kotlin.jvm.functions.Function1 oneArgFunction3;
    /**
     * The caller's changed bitmask as it stood when this block was built; it is final, so every
     * restart starts from the same flags.
     */
    public final int changed;

    public FilterPopupRestart(boolean firstChecked, boolean secondChecked, kotlin.jvm.functions.Function0 supplier, java.util.Map map, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction3, int changed) {
        this.firstChecked = firstChecked;
        this.secondChecked = secondChecked;
        this.supplier = supplier;
        this.map = map;
        this.oneArgFunction = oneArgFunction;
        this.oneArgFunction2 = oneArgFunction2;
        this.oneArgFunction3 = oneArgFunction3;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Or-ing in 1 sets bit 0, the force flag, so FilterPopup recomposes its body instead of
        // skipping on unchanged arguments; invoke's second argument is never read, and
        // Unit.INSTANCE is the Object that Function2 must return.
        RecentKeywordKt.FilterPopup(firstChecked, secondChecked, supplier, map, oneArgFunction, oneArgFunction2, oneArgFunction3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
