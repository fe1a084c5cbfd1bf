/*
 * Supplies the content for each index of a lazy list, in one of two modes chosen by the
 * constructor. Kind 0 draws a thumbnail card for items[index] with the stored callback. Kind 1
 * draws a titled text row for a rental promotion. Both branches first fold the composer's
 * comparison of the scope and the index into the changed mask. They then either skip the group or
 * compose the item inside a replace group.
 */
package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.compose.ContentCardsKt;

import app.home.model2.ThumbnailAItemViewData;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import promotion.PromotionUiData;
import promotion.RentalPromoChildUiData;

public final class ThumbnailItemComposable implements Function4 {
    public final int kind;
    /**
     * Items are read by index, so every index the list passes in must be below this list's size,
     * or get throws.
     */
    public final List items;
    public final float spacing;
    public final Object content;

    public ThumbnailItemComposable(List items, float spacing, Function1 descText) {
        this.kind = 0;
        this.items = items;
        this.spacing = spacing;
        this.content = descText;
    }

    public ThumbnailItemComposable(kotlinx.collections.immutable.PersistentList rentalPromotions, kotlinx.collections.immutable.PersistentList content, float spacing) {
        this.kind = 1;
        this.items = rentalPromotions;
        this.content = content;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scope, Object param2, Object composer, Object param4) {
        switch (kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) param2).intValue();
                Composer c = (Composer) composer;
                int changedInt = ((Number) param4).intValue();
                int changed = changedInt;
                // Bits 6 hold the scope's state. When the caller left them clear, the composer
                // compares the scope and adds 4 if it changed or 2 if not. Bits 48 do the same for
                // the index, using 32 and 16.
                if ((changedInt & 6) == 0) {
                    changed |= ((ComposerImpl) c).changed(item) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) c).changed(index) ? 32 : 16;
                }
                // Skipping needs the masked value to equal 146: the item and index both read as
                // unchanged (2 and 16), bit 128 comes from the caller, and bit 1 is clear. For
                // example, with both unchanged and a caller mask of 0 the value is 18, so the card
                // is composed.
                if (!((ComposerImpl) c).shouldExecute((changed & 147) != 146, changed & 1)) {
                    ((ComposerImpl) c).skipToGroupEnd();
                } else {
                    final ThumbnailAItemViewData itemViewData = (ThumbnailAItemViewData) items.get(index);
                    ((ComposerImpl) c).startReplaceGroup(672943205);
                    // Passes no modifier and a changed mask of 0, with the stored function as the
                    // card's callback.
                    ThumbnailComposables.ThumbnailCard(null, spacing, itemViewData, (Function1) content, c, 0);
                    ((ComposerImpl) c).endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                final androidx.compose.foundation.lazy.LazyItemScope rentalItem = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index2 = ((Number) param2).intValue();
                Composer c2 = (Composer) composer;
                int changedInt2 = ((Number) param4).intValue();
                int changed2 = changedInt2;
                if ((changedInt2 & 6) == 0) {
                    changed2 |= ((ComposerImpl) c2).changed(rentalItem) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= ((ComposerImpl) c2).changed(index2) ? 32 : 16;
                }
                if (!((ComposerImpl) c2).shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
                    ((ComposerImpl) c2).skipToGroupEnd();
                } else {
                    final RentalPromoChildUiData rentalPromo = (RentalPromoChildUiData) ((kotlinx.collections.immutable.PersistentList) items).get(index2);
                    ((ComposerImpl) c2).startReplaceGroup(814757278);
                    PromotionUiData promo = rentalPromo.getData();
                    // A null title or description becomes an empty string. The row counts as last
                    // when the promotion flags it or when the index equals the last index of the
                    // content list, which is a separate list from the one the promotion is read
                    // from.
                    String title = promo.getTitle() != null ? promo.getTitle() : "";
                    String desc = promo.getDescription() != null ? promo.getDescription() : "";
                    boolean isLast = promo.getLast() || index2 == kotlin.collections.CollectionsKt.getLastIndex((kotlinx.collections.immutable.PersistentList) content);
                    ContentCardsKt.TitledTextRow(null, title, desc, isLast, spacing, c2, 0);
                    ((ComposerImpl) c2).endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
