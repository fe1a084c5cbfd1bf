/*
 * Calls ThumbnailCard again on recomposition, with the modifier, image size, item and click
 * handler stored when the block was built, plus the composer it receives.
 */
package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.model2.ThumbnailAItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ThumbnailComposables.ThumbnailCard: a recomposition of its scope draws the
 * thumbnail card again with the same modifier, image size, item and click.
 */
public final class ThumbnailCardRestartLambda implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final float imageSize;
    public final ThumbnailAItemViewData item;
    public final Function1 onClick;
    /**
     * Flags of the original call. invoke sets bit 0 so the card runs its body instead of skipping,
     * and updateChangedFlags adapts the flags for the new pass.
     */
    public final int changed;

    public ThumbnailCardRestartLambda(androidx.compose.ui.Modifier.Companion modifier, float imageSize,
            ThumbnailAItemViewData item, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.imageSize = imageSize;
        this.item = item;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The Integer argument is ignored, so only the stored flags reach ThumbnailCard.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ThumbnailComposables.ThumbnailCard(modifier, imageSize, item, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
