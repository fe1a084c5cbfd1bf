/*
 * Forwards an exposure event for one piece of Selecti container data to the holder's
 * sendATrackExposure. The variant picks the cast: 0 for ItemCardSelectiTitleData, 1 for
 * ItemCardSelectiItemData, and any other value for ItemCardSelectiFooterContainerData. Each branch
 * then takes the context from the holder's itemView and pulls the exposure out of the data's
 * aTrackingData. It passes both along with the holder's current item, cast to ExposureKeyHolder.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import android.content.Context;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import app.analytics.events.ExposureKeyHolder;

import kotlin.Unit;

public final class ExposureTrackingHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final SelectiContainerViewHolder $holder;

    /**
     * The holder is fixed at construction, so each instance reports against whatever item that
     * holder has bound at the moment invoke runs.
     */
    public ExposureTrackingHandler(SelectiContainerViewHolder selectiContainerViewHolder, int i) {
        this.variant = i;
        this.$holder = selectiContainerViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // An argument of another type throws ClassCastException here.
                ItemCardSelectiTitleData titleData = (ItemCardSelectiTitleData) obj;
                SelectiContainerViewHolder selectiContainerViewHolder = this.$holder;
                Context context = selectiContainerViewHolder.itemView.getContext();
                ATrackingData trackingData = titleData.aTrackingData;
                // Missing aTrackingData still makes the call, with a null exposure. The holder's
                // current item must be an ExposureKeyHolder.
                selectiContainerViewHolder.sendATrackExposure(context, trackingData != null ? trackingData.getExposure() : null, (ExposureKeyHolder) selectiContainerViewHolder.getItem());
                return Unit.INSTANCE;
            }
            case 1: {
                ItemCardSelectiItemData itemData = (ItemCardSelectiItemData) obj;
                SelectiContainerViewHolder selectiContainerViewHolder2 = this.$holder;
                Context context = selectiContainerViewHolder2.itemView.getContext();
                ATrackingData trackingData2 = itemData.aTrackingData;
                selectiContainerViewHolder2.sendATrackExposure(context, trackingData2 != null ? trackingData2.getExposure() : null, (ExposureKeyHolder) selectiContainerViewHolder2.getItem());
                return Unit.INSTANCE;
            }
            default: {
                // Every variant except 0 and 1 is treated as footer data.
                ItemCardSelectiFooterContainerData footerData = (ItemCardSelectiFooterContainerData) obj;
                SelectiContainerViewHolder selectiContainerViewHolder3 = this.$holder;
                Context context = selectiContainerViewHolder3.itemView.getContext();
                ATrackingData trackingData3 = footerData.aTrackingData;
                selectiContainerViewHolder3.sendATrackExposure(context, trackingData3 != null ? trackingData3.getExposure() : null, (ExposureKeyHolder) selectiContainerViewHolder3.getItem());
                return Unit.INSTANCE;
            }
        }
    }
}
