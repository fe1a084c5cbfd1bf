/*
 * Holds the arguments of one ContentSection call so Compose can rerun only that call when its
 * recompose scope is invalidated, without recomposing the caller. Every field is final and set
 * once by the constructor.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AdapterStateCollector.ContentSection: a recomposition of its scope draws the
 * section again with the same items, header items, item width, label, first index, tracking flag and
 * callbacks.
 */
public final class ContentSectionRestartLambda implements Function2<Composer, Integer, Unit> {
    public final List items;
    public final List headerItems;
    public final Float itemWidth;
    public final String label;
    public final int baseIndex;
    public final boolean isTrackingEnabled;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final Function1 onImpression;
    /**
     * The changed flags the original call received; each restart passes them on again with the low
     * bit set.
     */
    public final int changed;

    public ContentSectionRestartLambda(List items, List headerItems, Float itemWidth, String label, int baseIndex,
            boolean isTrackingEnabled, Function1 onItemClick, Function1 onSelect, Function1 onImpression, int changed) {
        this.items = items;
        this.headerItems = headerItems;
        this.itemWidth = itemWidth;
        this.label = label;
        this.baseIndex = baseIndex;
        this.isTrackingEnabled = isTrackingEnabled;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onImpression = onImpression;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer Compose passes in is ignored and the stored flags are used instead. Bit 0 is
        // set to force the body to run rather than skip, and updateChangedFlags adapts the flags
        // for a call that comes from the restart rather than from the parent.
        AdapterStateCollector.ContentSection(items, headerItems, itemWidth, label, baseIndex, isTrackingEnabled,
                onItemClick, onSelect, onImpression, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
