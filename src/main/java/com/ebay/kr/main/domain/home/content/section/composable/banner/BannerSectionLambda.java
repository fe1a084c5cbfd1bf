/*
 * Captures the arguments of one of two section drawers, so it can be called again with a Composer.
 * Kind 0 casts data to BannerThumbnailData and calls renderBannerList. Any other kind casts data
 * to ThumbnailAViewData and calls ThumbnailComposables.ThumbnailStrip. Both branches pass the same
 * captured values in the same order and take their flags from updateChangedFlags(1).
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.home.model2.BannerThumbnailData;
import app.home.model2.ThumbnailAViewData;

import androidx.compose.runtime.Composer;
import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ThumbnailComposables;

import kotlin.Unit;

public final class BannerSectionLambda implements Function2 {

    public final int kind;

    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * Its type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object data;

    public final boolean isBanner;

    /**
     * Whatever its name suggests, this holds the long value from the constructor. It is passed as
     * the fourth argument to either drawer, after isBanner.
     */
    public final long $changed;

    public final Function1 $isViewed;

    public final Function1 $onClick;

    /**
     * The arguments come in the order modifier, data, isBanner, value, isViewed, onClick, changed,
     * kind. The kind comes last here, although it is the first field.
     */
    public BannerSectionLambda(androidx.compose.ui.Modifier.Companion modifier, Object data, boolean isBanner, long value, Function1 isViewed, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.data = data;
        this.isBanner = isBanner;
        this.$changed = value;
        this.$isViewed = isViewed;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    Number number = (Number) p1;
                    number.intValue();

                    // The flags come from the constant 1 and not from p1, which only has to be a
                    // Number.
                    int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                    BannerThumbnailData bannerData = (BannerThumbnailData) data;

                    BannerComposeKt.renderBannerList(modifier, bannerData, isBanner, $changed, $isViewed, $onClick, composer, changed2);

                    return Unit.INSTANCE;
                }

            // Any kind other than 0 falls here, so data must then be a ThumbnailAViewData.
            default:
                {
                    Composer composer = (Composer) p0;
                    Number number = (Number) p1;
                    number.intValue();

                    int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                    ThumbnailAViewData thumbnailData = (ThumbnailAViewData) data;

                    ThumbnailComposables.ThumbnailStrip(modifier, thumbnailData, isBanner, $changed, $isViewed, $onClick, composer, changed2);

                    return Unit.INSTANCE;
                }
        }
    }
}
