/*
 * Draws one page slot for a given index. When the index lies inside items, it renders a card of
 * height 58 for that element; otherwise it opens and closes an empty group. p1 is the index, p2
 * the Composer and p3 the caller's change bits; p0 is not read.
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import app.home.model2.BannerThumbnailEItemViewData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.List;

import kotlin.Unit;
import app.compose.jvm.SizeJvm;

public final class BannerPageLambda implements Function4 {

    public final ImmutableList items;

    public final Function1 onClick;

    /**
     * Takes onClick before items, the reverse of the field order.
     */
    public BannerPageLambda(Function1 onClick, ImmutableList items) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int index = ((Number) p1).intValue();

        Composer composer = (Composer) p2;

        int $changed = ((Number) p3).intValue();

        List list = items;

        // With 3 items, index 2 draws the card for the third element and index 3 takes the empty
        // branch, so indices past the end never reach list.get.
        if (index < list.size()) {

            ComposerImpl composerImpl = (ComposerImpl) composer;

            composerImpl.startReplaceGroup(-1004366616);

            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;

            // Only the caller's bits under mask 112 are passed on. For $changed 118 that is 112,
            // and for 6 it is 0.
            BannerComposeKt.renderBannerCard(SizeJvm.height(modifier, 58), index, (BannerThumbnailEItemViewData) list.get(index), onClick, composer, $changed & 112);

            composerImpl.endReplaceGroup();

        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;

            // Each branch opens a group with its own key, so a slot that moves between card and
            // empty is not confused with the other layout.
            composerImpl.startReplaceGroup(-1008847387);

            composerImpl.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
