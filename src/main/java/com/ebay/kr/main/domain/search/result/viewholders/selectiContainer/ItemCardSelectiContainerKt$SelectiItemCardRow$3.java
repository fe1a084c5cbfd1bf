/*
 * Replays SelectiItemCardRow when Compose restarts its scope. The item list, footer data,
 * visibility, refresh key and five callbacks (two impressions, three clicks) are captured once
 * with the incoming changed flags and passed back unchanged with the restart's composer.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ItemCardSelectiContainerKt.SelectiItemCardRow: recomposition calls it again with the same
 * arguments.
 */
public final class ItemCardSelectiContainerKt$SelectiItemCardRow$3 implements Function2 {
    /**
     * Held as a raw List, so its element type is not checked here; the list the row was first
     * given is the one replayed.
     */
    public final java.util.List items;
    public final ItemCardSelectiFooterContainerData footerData;
    public final boolean isVisible;
    public final long refreshKey;
    public final kotlin.jvm.functions.Function1 onItemImpression;
    public final kotlin.jvm.functions.Function1 onFooterImpression;
    /**
     * The five callbacks share the Function1 type, and a swap still compiles; keep their order in
     * field, constructor and call matched to the row's parameters.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemButtonClick;
    public final kotlin.jvm.functions.Function1 onFooterClick;
    public final int changed;

    public ItemCardSelectiContainerKt$SelectiItemCardRow$3(java.util.List items, ItemCardSelectiFooterContainerData footerData, boolean isVisible, long refreshKey, kotlin.jvm.functions.Function1 onItemImpression, kotlin.jvm.functions.Function1 onFooterImpression, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemButtonClick, kotlin.jvm.functions.Function1 onFooterClick, int changed) {
        this.items = items;
        this.footerData = footerData;
        this.isVisible = isVisible;
        this.refreshKey = refreshKey;
        this.onItemImpression = onItemImpression;
        this.onFooterImpression = onFooterImpression;
        this.onItemClick = onItemClick;
        this.onItemButtonClick = onItemButtonClick;
        this.onFooterClick = onFooterClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed forces the row to run on restart; the force argument is not
        // read.
        ItemCardSelectiContainerKt.SelectiItemCardRow(items, footerData, isVisible, refreshKey, onItemImpression, onFooterImpression, onItemClick, onItemButtonClick, onFooterClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
