package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.google.android.gms.measurement.internal.z_2;

import app.action2.IndexedInvoker;
import app.compose.jvm.SizeJvm;
import app.home.model2.ItemComponentModelV2;
import app.itemcard2.ItemCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One card of GroupItemCarouselCItemList's scrolling list (three or more items): the item's
 * medium card, 136 wide, whose click sends the item's tracking to onItemClick. Kind 0 builds the
 * shown list and kind 1 the list the row is measured by (its height is the tallest card), so both
 * draw the same card, as the two content lists of the Kotlin GroupItemCarouselCItemList do.
 */
public final class CarouselItemContent implements Function2 {
    public final int kind;
    public final Function1 onItemClick;
    public final ItemComponentModelV2 item;

    public CarouselItemContent(int kind, Function1 onItemClick, ItemComponentModelV2 item) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ItemCardData cardData = z_2.b(this.item, ItemScaleType.MEDIUM, null, null, null, false, 60);
            androidx.compose.ui.Modifier cardModifier = SizeJvm.width(androidx.compose.ui.Modifier.Companion, 136);
            // The click handler is kept across recompositions while the callback and item stay
            // the same.
            boolean clickChanged = composerImpl.changedInstance(this.onItemClick) | composerImpl.changedInstance(this.item);
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new IndexedInvoker(3, this.onItemClick, this.item);
                composerImpl.updateRememberedValue(onClick);
            }
            androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(cardData, cardModifier, false, null, (Function0) onClick,
                    composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
