/*
 * Holds the arguments of one RollingTextRow call so the call can be repeated when its restart
 * group is invalidated. invoke takes the composer and reruns RollingTextRow with the stored list,
 * modifier, flag and duration.
 */
package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RollingTextRowContent implements Function2 {

    public final kotlinx.collections.immutable.ImmutableList items;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean expanded;

    public final long durationMs;

    /**
     * The caller's original change flags, not the ones RollingTextRow computes internally.
     */
    public final int flags;

    public RollingTextRowContent(kotlinx.collections.immutable.ImmutableList items, androidx.compose.ui.Modifier modifier, boolean expanded, long durationMs, int flags) {
        this.items = items;
        this.modifier = modifier;
        this.expanded = expanded;
        this.durationMs = durationMs;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit makes the rerun's shouldExecute check see a forced run, so the
        // body executes even when every argument compares unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        kotlinx.collections.immutable.ImmutableList items = this.items;
        boolean expanded = this.expanded;
        long durationMs = this.durationMs;
        SimpleBannerComposables.RollingTextRow(items, modifier, expanded, durationMs, composer, changed);
        return Unit.INSTANCE;
    }
}
