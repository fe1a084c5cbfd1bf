/*
 * Draws one pager page of the banner. It is created by BannerPager with the item count, data,
 * click callback and content scale, and invoked by the pager with each page number. The page
 * number is reduced to an item index, so very large page numbers in infinite mode still map onto
 * the list. In inspection mode it shows BannerLabel; otherwise it loads the item's image, making
 * it clickable when the item allows it.
 */
package com.ebay.kr.ralmelix.feature.common.banner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.InspectionModeKt;


import java.util.List;

import kotlin.Unit;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ComposerCalls;

public final class BannerPagerItem implements Function4 {
    /**
     * Must equal the item count: it is the divisor for the page number and bounds every list
     * lookup. BannerPager creates this only for non-empty lists, so it is never zero there.
     */
    public final int pageCount;
    public final BannerPagerData data;
    public final Function1 onClick;
    public final ContentScale contentScale;

    public BannerPagerItem(int pageCount, BannerPagerData data, Function1 onClick, ContentScale contentScale) {
        this.pageCount = pageCount;
        this.data = data;
        this.onClick = onClick;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object changedArg) {
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, page 1073741825 with 4 items gives index 1, the second item. Without
        // infinite scroll the page already equals the index.
        int index = page % this.pageCount;
        ProvidableCompositionLocal local = InspectionModeKt.getLocalInspectionMode();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // In inspection mode a placeholder label is shown instead of the image
        if (((Boolean) composerImpl.consume(local)).booleanValue()) {
            composerImpl.startReplaceGroup(826652068);
            BannerComposables.BannerLabel(index, composer, 0);
            composerImpl.endReplaceGroup();
        } else {
            // Each branch has its own replace group key, so switching modes does not mix their
            // slots.
            composerImpl.startReplaceGroup(826752663);
            BannerPagerData bannerPagerData = this.data;
            String imageUrl = ((BannerItem) bannerPagerData.items.get(index)).imageUrl;
            List items = bannerPagerData.items;
            String contentDescription = ((BannerItem) items.get(index)).contentDescription;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The click modifier is enabled only for items marked clickable, so other items ignore
            // taps.
            boolean hasLanding = ((BannerItem) items.get(index)).clickable;
            Function1 onClick = this.onClick;
            // The click action is remembered and rebuilt only when the callback or the index
            // changes, so the same page keeps a stable action across recompositions.
            boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(index);
            Object onClickAction = composerImpl.rememberedValue();
            if (invalid || onClickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Variant 0 tolerates a null onClick, which leaves clicks doing nothing.
                onClickAction = new BannerPageCallback(index, 0, onClick);
                composerImpl.updateRememberedValue(onClickAction);
            }
            // The image fills the page, with the click modifier attached and scaled by the content
            // scale that BannerPager resolved.
            ComposerCalls.asyncImage(imageUrl, contentDescription, ClickableJvm.clickable(fillModifier, hasLanding, null, null, (kotlin.jvm.functions.Function0) onClickAction, 14), this.contentScale, composer, 0);
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
