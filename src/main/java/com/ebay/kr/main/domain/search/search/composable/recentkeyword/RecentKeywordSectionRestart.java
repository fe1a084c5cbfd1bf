/*
 * Holds one call's arguments to RecentKeywordSection so that the Compose runtime can run the call
 * again when its scope is invalidated. Each field keeps an argument exactly as it was passed.
 * invoke re-issues the call with the composer it is handed and derives fresh change flags from the
 * captured ones.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of RecentKeywordKt.RecentKeywordSection: recomposition calls it again with the same
 * arguments.
 */
public final class RecentKeywordSectionRestart implements Function2 {
    /**
     * Typed as Modifier.Companion, so a restart always passes the bare Modifier object, never a
     * chained modifier.
     */
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean enabled;
    public final kotlinx.collections.immutable.ImmutableList bannerItemList;
    public final boolean visible;
    public final kotlin.jvm.functions.Function1 oneArgFunction;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final kotlin.jvm.functions.Function1 oneArgFunction2;
    public final kotlin.jvm.functions.Function1 oneArgFunction3;
    public final kotlin.jvm.functions.Function1 oneArgFunction4;
    public final kotlin.jvm.functions.Function1 oneArgFunction5;
    public final kotlin.jvm.functions.Function1 oneArgFunction6;
    public final kotlin.jvm.functions.Function1 oneArgFunction7;
    public final kotlin.jvm.functions.Function2 composableFunction2;
    /**
     * These are the caller's change bits from the original call, kept so the restart can start
     * from them.
     */
    public final int changed;

    public RecentKeywordSectionRestart(androidx.compose.ui.Modifier.Companion modifier, boolean enabled, kotlinx.collections.immutable.ImmutableList bannerItemList, boolean visible, kotlin.jvm.functions.Function1 oneArgFunction, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction3, kotlin.jvm.functions.Function1 oneArgFunction4, kotlin.jvm.functions.Function1 oneArgFunction5, kotlin.jvm.functions.Function1 oneArgFunction6, kotlin.jvm.functions.Function1 oneArgFunction7, kotlin.jvm.functions.Function2 composableFunction2, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.bannerItemList = bannerItemList;
        this.visible = visible;
        this.oneArgFunction = oneArgFunction;
        this.lifecycleOwner = lifecycleOwner;
        this.oneArgFunction2 = oneArgFunction2;
        this.oneArgFunction3 = oneArgFunction3;
        this.oneArgFunction4 = oneArgFunction4;
        this.oneArgFunction5 = oneArgFunction5;
        this.oneArgFunction6 = oneArgFunction6;
        this.oneArgFunction7 = oneArgFunction7;
        this.composableFunction2 = composableFunction2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest, force bit, so the re-run recomposes instead of skipping;
        // updateChangedFlags then lets the runtime adjust the other bits for a restart.
        RecentKeywordKt.RecentKeywordSection(modifier, enabled, bannerItemList, visible, oneArgFunction, lifecycleOwner, oneArgFunction2, oneArgFunction3, oneArgFunction4, oneArgFunction5, oneArgFunction6, oneArgFunction7, composableFunction2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
