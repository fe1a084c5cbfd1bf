/*
 * Restart lambda for DealLiveBadge. The constructor stores every argument of one call. When the
 * runtime recomposes that scope on its own, invoke repeats the call with the stored values and the
 * composer it is handed.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DealLiveItemLambda2 implements Function2 {
    public final String $imageUrl;
    public final boolean $isDealLive;
    public final boolean $isHighlighted;
    public final ImmutableList $item;
    public final int $updateCounter;
    public final String $videoTitle;
    public final int $defaults;

    public DealLiveItemLambda2(boolean isDealLive, boolean isHighlighted, String videoTitle, String imageUrl, ImmutableList item, int updateCounter, int defaults) {
        this.$isDealLive = isDealLive;
        this.$isHighlighted = isHighlighted;
        this.$videoTitle = videoTitle;
        this.$imageUrl = imageUrl;
        this.$item = item;
        this.$updateCounter = updateCounter;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored $updateCounter serves as the changed flags, and $defaults as the defaults
        // mask. OR-ing in 1 sets the force bit so the repeated call is not skipped; the int passed
        // to invoke is unboxed and ignored.
        DealLiveBadgeKt.DealLiveBadge(this.$isDealLive, this.$isHighlighted, this.$videoTitle, this.$imageUrl, this.$item, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$updateCounter | 1), this.$defaults);
        return Unit.INSTANCE;
    }
}
