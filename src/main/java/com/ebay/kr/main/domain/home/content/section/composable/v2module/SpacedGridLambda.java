/*
 * Lays out a module as a lazy horizontal grid with a fixed GridCells count (spanCount), given a
 * cell size as its Dp argument. The grid's height modifier is the cell size times the span count,
 * plus SectionLayout.baseSpacing between cells. V2ModuleGridContent supplies the cells. When the
 * changed flags show the argument unchanged and no force bit is set, nothing is rebuilt and the
 * composer skips to the group end.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.SectionLayout;
import app.home.V2HomeModuleUiData;

import androidx.compose.foundation.gestures.e1_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.compose.jvm.SizeJvm;

public final class SpacedGridLambda implements Function3 {
    public final Function1 onItemClick;

    public SpacedGridLambda(int spanCount, androidx.compose.ui.Modifier modifier, V2HomeModuleUiData moduleData, float itemSpacing, androidx.compose.foundation.lazy.grid.LazyGridState gridState, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement, Function1 onItemClick) {
        this.spanCount = spanCount;
        this.modifier = modifier;
        this.moduleData = moduleData;
        this.itemSpacing = itemSpacing;
        this.gridState = gridState;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive in order: cell size as Dp, Composer, boxed flags.
        Dp columnWidth = (Dp) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // Bits 2 and 4 (mask 6) carry the state of the width argument. When neither is set, they
        // are filled from composerImpl.changed(width): 4 when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            float width = columnWidth.getValue();
            changed |= ((ComposerImpl) composer).changed(width) ? 4 : 2;
        }
        // shouldRun is false only when bits 2 and 16 are set and bit 1 is clear: flags 18 give
        // false, while 19 or 20 (20 & 19 = 16) give true.
        boolean shouldRun = (changed & 19) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            int spanCount = this.spanCount;
            // GridCells.Fixed takes spanCount before the clamp below, so only the height
            // calculation sees the raised value.
            androidx.compose.foundation.lazy.grid.GridCells columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(spanCount);
            V2HomeModuleUiData moduleData = this.moduleData;
            SectionLayout sectionLayout = moduleData.moduleType;
            float cellWidth = columnWidth.getValue();
            sectionLayout.getClass();
            if (spanCount < 1) {
                spanCount = 1;
            }
            // Grid width: all columns plus the spacing between them.
            float columnsWidth = cellWidth * spanCount;
            float gapCount = spanCount - 1;
            float gridWidth = SectionLayout.baseSpacing * gapCount + columnsWidth;
            androidx.compose.ui.Modifier gridModifier = SizeJvm.height(modifier, gridWidth);
            PaddingValues contentPadding = moduleData.moduleType.createEdgePadding();
            // A new V2ModuleGridContent is built on every run, carrying moduleData, the click
            // callback and itemSpacing.
            V2ModuleGridContent content = new V2ModuleGridContent(moduleData, onItemClick, itemSpacing);
            // Both arrangements pass through unchanged, and the module's edge padding becomes the
            // grid's content padding.
            app.compose.jvm.ComposerCalls.lazyHorizontalGrid(columns, gridModifier, gridState, contentPadding, this.horizontalArrangement, verticalArrangement, null, false, null, content, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final int spanCount;
    public final androidx.compose.ui.Modifier modifier;
    public final V2HomeModuleUiData moduleData;
    public final float itemSpacing;
    public final androidx.compose.foundation.lazy.grid.LazyGridState gridState;
    public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement;
    public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement;
}
