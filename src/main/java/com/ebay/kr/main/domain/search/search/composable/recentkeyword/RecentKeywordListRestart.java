/*
 * Stores one RecentKeywordList call, from its layout scope and anchor reference through its two
 * two-argument callbacks, and runs that call again with those values on the composer passed to
 * invoke.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of RecentKeywordKt.RecentKeywordList: recomposition calls it again with the same
 * arguments.
 */
public final class RecentKeywordListRestart implements Function2 {
    public final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchorRef;
    /**
     * RecentKeywordSectionBody passes the section's keyword list here; as an ImmutableList it
     * cannot change under a restart, so the restart shows the list the call was made with.
     */
    public final kotlinx.collections.immutable.ImmutableList bannerItemList;
    public final boolean deleteMode;
    public final boolean visible;
    public final kotlin.jvm.functions.Function1 oneArgFunction;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    /**
     * In RecentKeywordSectionBody's call both take (index, item): this one searches the chip's
     * keyword with its one-based position as "asn", and the next one deletes that keyword.
     */
    public final kotlin.jvm.functions.Function2 composableFunction2;
    public final kotlin.jvm.functions.Function2 composableFunction22;
    public final int changed;

    public RecentKeywordListRestart(androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope, androidx.constraintlayout.compose.ConstrainedLayoutReference anchorRef, kotlinx.collections.immutable.ImmutableList bannerItemList, boolean deleteMode, boolean visible, kotlin.jvm.functions.Function1 oneArgFunction, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function2 composableFunction2, kotlin.jvm.functions.Function2 composableFunction22, int changed) {
        this.layoutScope = layoutScope;
        this.anchorRef = anchorRef;
        this.bannerItemList = bannerItemList;
        this.deleteMode = deleteMode;
        this.visible = visible;
        this.oneArgFunction = oneArgFunction;
        this.lifecycleOwner = lifecycleOwner;
        this.composableFunction2 = composableFunction2;
        this.composableFunction22 = composableFunction22;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets bit 0 of the stored changed flags to force recomposition, lets updateChangedFlags
        // adjust them, and passes the nine arguments back in their original order; invoke's second
        // argument is unused.
        RecentKeywordKt.RecentKeywordList(layoutScope, anchorRef, bannerItemList, deleteMode, visible, oneArgFunction, lifecycleOwner, composableFunction2, composableFunction22, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
