package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import app.delivery.DeliveryLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference {@code holder::trackUtsInfo} that SummaryComposeViewHolder's content hands to
 * the summary as its tracking callback (the summary's last argument): each call sends the given
 * location's click tracking through the holder.
 */
public final class ItemAdditionSummaryComposeViewHolder$ItemComposable$1$1 extends FunctionReferenceImpl implements Function1 {

    public ItemAdditionSummaryComposeViewHolder$ItemComposable$1$1(Object holder) {
        super(1, holder, SummaryComposeViewHolder.class, "trackUtsInfo", "trackUtsInfo(Lapp/delivery/DeliveryLocation;)V", 0);
    }

    @Override
    public final Object invoke(Object location) {
        ((SummaryComposeViewHolder) this.receiver).trackUtsInfo((DeliveryLocation) location);
        return Unit.INSTANCE;
    }
}
