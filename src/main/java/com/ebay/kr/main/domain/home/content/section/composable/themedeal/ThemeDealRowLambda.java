/*
 * Restart lambda that calls ThemeDealCarouselKt.ContentLayout again with the arguments captured at
 * construction whenever Compose recomposes that scope.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeDealRowLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final ScrollState scrollState;
    public final int columns;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final PaddingValues contentPadding;
    public final Function1 onItemVisible;
    public final Function0 onEndReached;
    public final androidx.compose.runtime.internal.ComposableLambda headerContent;
    public final androidx.compose.runtime.internal.ComposableLambda footerContent;

    /**
     * The changed argument is accepted but not stored; invoke builds its own mask instead.
     */
    public ThemeDealRowLambda(androidx.compose.ui.Modifier.Companion modifier, ScrollState scrollState, int columns, float horizontalSpacing,
            float verticalSpacing, PaddingValues contentPadding, Function1 onItemVisible, Function0 onEndReached,
            androidx.compose.runtime.internal.ComposableLambda headerContent, androidx.compose.runtime.internal.ComposableLambda footerContent,
            int changed) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.columns = columns;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.contentPadding = contentPadding;
        this.onItemVisible = onItemVisible;
        this.onEndReached = onEndReached;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    /**
     * Only the composer is used; the second argument passed by Compose is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // Restarts always use a fixed changed mask.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100887553);
        // Header and footer are cast to ComposableLambdaImpl, so only that implementation may be
        // supplied, and the arguments keep ContentLayout's parameter order.
        ThemeDealCarouselKt.ContentLayout(
            this.modifier,
            this.scrollState,
            this.columns,
            this.horizontalSpacing,
            this.verticalSpacing,
            this.contentPadding,
            this.onItemVisible,
            this.onEndReached,
            (androidx.compose.runtime.internal.ComposableLambdaImpl) this.headerContent,
            (androidx.compose.runtime.internal.ComposableLambdaImpl) this.footerContent,
            currentComposer,
            updatedChanged
        );
        // Returns Unit to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }
}
