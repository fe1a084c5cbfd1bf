/*
 * Replays ItemCardSelectiContainer when Compose restarts its scope. The container data, its
 * visibility, refresh key and seven callbacks (three impressions, four clicks) are captured once
 * with the incoming changed flags. invoke passes each back in the same order with the restart's
 * composer.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ItemCardSelectiContainerKt.ItemCardSelectiContainer: recomposition calls it again with the same
 * arguments.
 */
public final class ItemCardSelectiContainerKt$ItemCardSelectiContainer$2 implements Function2 {
    public final ItemCardSelectiContainerData data;
    public final boolean isVisible;
    public final long refreshKey;
    /**
     * The seven callbacks are all Function1, so the type system does not catch a swap. Their order
     * here, in the constructor and in the call must match the container's parameters, or an
     * impression or click reaches the wrong handler.
     */
    public final kotlin.jvm.functions.Function1 onContainerImpression;
    public final kotlin.jvm.functions.Function1 onItemImpression;
    public final kotlin.jvm.functions.Function1 onFooterImpression;
    public final kotlin.jvm.functions.Function1 onTitleClick;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemButtonClick;
    public final kotlin.jvm.functions.Function1 onFooterClick;
    public final int changed;

    public ItemCardSelectiContainerKt$ItemCardSelectiContainer$2(ItemCardSelectiContainerData data, boolean isVisible, long refreshKey, kotlin.jvm.functions.Function1 onContainerImpression, kotlin.jvm.functions.Function1 onItemImpression, kotlin.jvm.functions.Function1 onFooterImpression, kotlin.jvm.functions.Function1 onTitleClick, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemButtonClick, kotlin.jvm.functions.Function1 onFooterClick, int changed) {
        this.data = data;
        this.isVisible = isVisible;
        this.refreshKey = refreshKey;
        this.onContainerImpression = onContainerImpression;
        this.onItemImpression = onItemImpression;
        this.onFooterImpression = onFooterImpression;
        this.onTitleClick = onTitleClick;
        this.onItemClick = onItemClick;
        this.onItemButtonClick = onItemButtonClick;
        this.onFooterClick = onFooterClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit added to changed forces the container body to run on restart rather than
        // skip; the flags then go through the runtime's updateChangedFlags before the call.
        ItemCardSelectiContainerKt.ItemCardSelectiContainer(data, isVisible, refreshKey, onContainerImpression, onItemImpression, onFooterImpression, onTitleClick, onItemClick, onItemButtonClick, onFooterClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
