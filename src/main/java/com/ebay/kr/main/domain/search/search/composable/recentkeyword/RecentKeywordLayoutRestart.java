/*
 * Keeps the ten arguments of a RecentKeywordLayout call, among them the ConstraintLayout scope the
 * header lays itself out in, and reruns that call when invoke is reached.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of RecentKeywordKt.RecentKeywordLayout: recomposition calls it again with the same
 * arguments.
 */
public final class RecentKeywordLayoutRestart implements Function2 {
    /**
     * The scope is passed back as stored, so a restart places the header in the same
     * ConstraintLayout scope as the first call.
     */
    public final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope;
    public final java.util.Map map;
    public final boolean firstChecked;
    /**
     * A plain boolean snapshot: a restart from this instance draws the header in the delete mode
     * that held when the block was built, not in any later value.
     */
    public final boolean deleteMode;
    public final boolean secondChecked;
    public final kotlin.jvm.functions.Function0 supplier;
    public final kotlin.jvm.functions.Function0 supplier2;
    public final kotlin.jvm.functions.Function1 oneArgFunction;
    public final kotlin.jvm.functions.Function1 oneArgFunction2;
    public final kotlin.jvm.functions.Function1 oneArgFunction3;
    public final int changed;

    public RecentKeywordLayoutRestart(androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope, java.util.Map map, boolean firstChecked, boolean deleteMode, boolean secondChecked, kotlin.jvm.functions.Function0 supplier, kotlin.jvm.functions.Function0 supplier2, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction3, int changed) {
        this.layoutScope = layoutScope;
        this.map = map;
        this.firstChecked = firstChecked;
        this.deleteMode = deleteMode;
        this.secondChecked = secondChecked;
        this.supplier = supplier;
        this.supplier2 = supplier2;
        this.oneArgFunction = oneArgFunction;
        this.oneArgFunction2 = oneArgFunction2;
        this.oneArgFunction3 = oneArgFunction3;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 marks the call forced (bit 0) before updateChangedFlags adjusts the flags,
        // so the layout recomposes even when its arguments compare equal; the force argument is
        // not read.
        RecentKeywordKt.RecentKeywordLayout(layoutScope, map, firstChecked, deleteMode, secondChecked, supplier, supplier2, oneArgFunction, oneArgFunction2, oneArgFunction3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
