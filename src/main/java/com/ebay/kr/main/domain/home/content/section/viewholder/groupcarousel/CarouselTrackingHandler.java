/*
 * Sends carousel analytics for a tracking payload, with the branch fixed when the handler is
 * built. Type 0 reports a click to the holder's A-tracking sender and to ClickTracker's UTS
 * tracker; any other type reports only an A-tracking exposure for the holder's current item.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import android.content.Context;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.analytics.events.ExposureKeyHolder;
import app.tracking5.DataTracking;
import app.shared.ClickTracker;
import tracking.UtsData;

public final class CarouselTrackingHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chosen once at construction: 0 takes the click branch in invoke, and any other value takes
     * the exposure branch.
     */
    public final int type;
    public final GroupItemCarouselViewHolder holder;

    public CarouselTrackingHandler(GroupItemCarouselViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        // The argument is cast without a check, so a value that is neither null nor a DataTracking
        // throws ClassCastException.
        DataTracking tracking = (DataTracking) o;
        switch (type) {
            case 0:
                {
                    GroupItemCarouselViewHolder holder = this.holder;
                    Context context = holder.itemView.getContext();
                    UTSTrackingDataV2 utsClick = null;
                    ATrackingData data;
                    AUTData click;
                    // A null tracking object or missing A-tracking data still reaches sendATrackClick, with
                    // a null click value.
                    if (tracking != null && (data = tracking.getATrackingData()) != null) {
                        click = data.getClick();
                    } else {
                        click = null;
                    }
                    holder.sendATrackClick(context, click);
                    // The UTS click payload is looked up on its own, so a missing A-tracking block
                    // does not block it; trackClick is still called with a null payload when the
                    // tracking object or its UTS data is absent.
                    if (tracking != null) {
                        UtsData utsData = tracking.getUtsData();
                        if (utsData != null) {
                            utsClick = utsData.getClick();
                        }
                    }
                    ClickTracker.trackClick(holder.itemView, utsClick, null, null, null, null, 60);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    GroupItemCarouselViewHolder holder = this.holder;
                    Context context = holder.itemView.getContext();
                    ATrackingData data;
                    AUTData exposure;
                    // Same null handling as the click branch: the exposure call still runs with a
                    // null payload when no A-tracking data exists.
                    if (tracking != null && (data = tracking.getATrackingData()) != null) {
                        exposure = data.getExposure();
                    } else {
                        exposure = null;
                    }
                    // The holder's bound item is cast to ExposureKeyHolder, so an item that does
                    // not implement it makes this throw.
                    holder.sendATrackExposure(context, exposure, (ExposureKeyHolder) holder.getItem());
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
