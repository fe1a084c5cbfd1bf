/*
 * Replays ItemCarouselSection when its scope recomposes. The constructor stores every argument of
 * one call in final fields, and invoke passes them back in the same order with the composer it
 * receives. Each restart therefore draws the same heading, colour codes, items and callbacks until
 * a new call builds a new instance.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.heading.HeadingSectionData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ThemeDealCarouselKt.ItemCarouselSection: a recomposition of its scope draws the theme
 * deal carousel again, the grid section (ThemeDealSection) under the same heading, colours and callbacks.
 */
public final class ThemeDealWithItemsLambda implements Function2<Composer, Integer, Unit> {
    public final long key;
    public final HeadingSectionData heading;
    public final ArrayList colorCodes;
    public final List items;
    public final String label;
    /**
     * Index passed to ItemCarouselSection. ThemeDealWithStateLambda's call takes no such argument,
     * and this is the only field the two blocks do not share.
     */
    public final int position;
    public final boolean enabled;
    public final Function0 onHeadingClick;
    public final Function0 onMoreClick;
    public final Function0 onAction;
    public final Function1 onItemClick;
    public final Function1 onItemImpression;
    public final int changed;

    public ThemeDealWithItemsLambda(long key, HeadingSectionData heading, ArrayList colorCodes, List items, String label,
            int position, boolean enabled, Function0 onHeadingClick, Function0 onMoreClick, Function0 onAction, Function1 onItemClick,
            Function1 onItemImpression, int changed) {
        this.key = key;
        this.heading = heading;
        this.colorCodes = colorCodes;
        this.items = items;
        this.label = label;
        this.position = position;
        this.enabled = enabled;
        this.onHeadingClick = onHeadingClick;
        this.onMoreClick = onMoreClick;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
        this.onItemImpression = onItemImpression;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. Bit 0 of changed is set so the call runs its body
        // instead of skipping, and updateChangedFlags adapts the saved flags to the new pass.
        ThemeDealCarouselKt.ItemCarouselSection(key, heading, colorCodes, items, label, position, enabled, onHeadingClick, onMoreClick,
                onAction, onItemClick, onItemImpression, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
