/*
 * Builds a horizontally scrolling LazyRow for a module from a list of per-column widths. invoke
 * pads or trims the widths to itemCount entries and sums them, adding SectionLayout.baseSpacing
 * between each pair. It passes that total to SizeJvm.height on the modifier. The row content is a
 * LazyListItemsBuilder kept in the composer's remembered slot and rebuilt when any of its inputs
 * reports a change.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.SectionLayout;
import app.home.V2HomeModuleUiData;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.compose.jvm.SizeJvm;

public final class LazyRowContentLambda implements Function3 {
    public final Function1 onItemClick;

    public LazyRowContentLambda(int itemCount, V2HomeModuleUiData moduleData, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement, List items, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement, float itemSpacing, Function1 onItemClick) {
        this.itemCount = itemCount;
        this.moduleData = moduleData;
        this.modifier = modifier;
        this.listState = listState;
        this.horizontalArrangement = horizontalArrangement;
        this.items = items;
        this.verticalArrangement = verticalArrangement;
        this.itemSpacing = itemSpacing;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List widthList = (List) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        int count = this.itemCount;
        // A count of zero or below is raised to 1, so widths always holds at least one entry.
        if (count < 1) {
            count = 1;
        }
        // One width per column; a missing entry falls back to another width of the list, or 0.
        final ArrayList widths = new ArrayList<>(count);
        // With widthList [120, 80] and itemCount 3, indexes 0 and 1 take 120 and 80, and index 2
        // takes the first, 120; an empty widthList yields 0 for each entry.
        for (int i = 0; i < count; i++) {
            Dp dimensionValue = (Dp) kotlin.collections.CollectionsKt.getOrNull(widthList, i);
            if (dimensionValue == null) {
                dimensionValue = (Dp) kotlin.collections.CollectionsKt.firstOrNull(widthList);
            }
            // Each width is copied into a new Dp rather than shared with widthList.
            widths.add(dimensionValue != null ? app.compose.jvm.DpJvm.box(dimensionValue.getValue()) : app.compose.jvm.DpJvm.box(0));
        }
        V2HomeModuleUiData moduleData = this.moduleData;
        moduleData.moduleType.getClass();
        int size = widths.size();
        if (size < 1) {
            size = 1;
        }
        Iterator it = widths.iterator();
        float sum = 0;
        while (it.hasNext()) {
            sum += ((Dp) it.next()).getValue();
        }
        // With widths 120, 80 and 120, size is 3 and totalWidth is 2 × baseSpacing + 320.
        final float totalWidth = SectionLayout.baseSpacing * (size - 1) + sum;
        androidx.compose.ui.Modifier rowModifier = SizeJvm.height(this.modifier, totalWidth);
        // Edge padding comes from the module's layout type and is applied as the row's content
        // padding.
        PaddingValues contentPadding = moduleData.moduleType.createEdgePadding();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        List items = this.items;
        boolean itemsChanged = composerImpl.changedInstance(items);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = this.verticalArrangement;
        // All seven inputs the builder captures are checked, joined with the non-short-circuit |
        // so each changed call runs even after an earlier one returned true.
        boolean changed = itemsChanged | composerImpl.changed(verticalArrangement) | composerImpl.changedInstance(widths);
        float itemSpacing = this.itemSpacing;
        boolean changed2 = changed | composerImpl.changed(itemSpacing) | composerImpl.changed(moduleData);
        Function1 onItemClick = this.onItemClick;
        boolean changed3 = changed2 | composerImpl.changed(onItemClick) | composerImpl.changed(totalWidth);
        Object remembered = composerImpl.rememberedValue();
        // The builder is created on first composition, while the slot still holds the empty
        // marker, or whenever a check above returned true; otherwise the stored one is reused.
        if (changed3 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            LazyListItemsBuilder builder = new LazyListItemsBuilder(items, moduleData, verticalArrangement, widths, itemSpacing, onItemClick, totalWidth);
            composerImpl.updateRememberedValue(builder);
            remembered = builder;
        }
        Function1 content = (Function1) remembered;
        // Reverse layout is false and horizontalArrangement spaces the items; the remaining
        // arguments are null or false, with 488 as the defaults mask.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowModifier, listState, contentPadding, false, horizontalArrangement, null, null, false, null, content, composer, 0, 488);
        return kotlin.Unit.INSTANCE;
    }

    public final int itemCount;
    public final V2HomeModuleUiData moduleData;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement;
    public final List items;
    public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement;
    public final float itemSpacing;
}
