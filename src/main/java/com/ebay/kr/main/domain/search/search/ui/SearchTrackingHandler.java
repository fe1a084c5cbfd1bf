/*
 * Sends tracking events for a SimilarItemCard when invoked with an ImpressionTracker; caseId picks
 * the kind. Case 0 sends a click built from the card's link data, case 1 a click built from its
 * item info, and any other value sends an exposure event that also carries the card. Each case
 * reads the tracking data through a chain of nullable lookups and sends nothing if a link or the
 * tracker is missing. A missing context or activity throws instead.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.tracking5.DataTracking;
import app.analytics.events.ClickEvent;
import app.analytics.events.ExposureEvent;
import app.analytics.events.TrackingState;
import kotlin.jvm.functions.Function1;
import app.listing.CommonItemInfo;
import app.listing.TrackedLinkData;
import plugin.Initializer;
import app.tracking.click.ImpressionTracker;

public final class SearchTrackingHandler implements Function1 {
    /**
     * Selects the branch in invoke; 0 and 1 are clicks, and every other value is treated as
     * exposure.
     */
    public final int caseId;
    public final Context context;
    public final SimilarItemCard card;

    public SearchTrackingHandler(Context context, SimilarItemCard similarItemCard, int i) {
        this.caseId = i;
        this.context = context;
        this.card = similarItemCard;
    }

    /**
     * The argument must be an ImpressionTracker, or the cast throws. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        ImpressionTracker tracking = (ImpressionTracker) obj;
        switch (i) {
            case 0: {
                Initializer initializer = tracking.tracker;
                TrackedLinkData linkData = this.card.itemData.getLinkData();
                DataTracking dataTracking = linkData != null ? linkData.getDataTracking() : null;
                com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData atrack = dataTracking != null ? dataTracking.getATrackingData() : null;
                com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData autData = atrack != null ? atrack.getClick() : null;
                Context context = this.context;
                // The context is checked before the event data, so a null context throws even when
                // the card has no click data.
                if (context == null) {
                    throw new IllegalArgumentException("atracking click: spmPage is required");
                }
                // A click is sent only when both the click data and the tracker exist; otherwise
                // the call ends silently.
                if (autData != null && initializer != null) {
                    initializer.initialize(new ClickEvent(new TrackingState(autData, null)), context);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Initializer initializer2 = tracking.tracker;
                CommonItemInfo itemInfo = this.card.itemData.getItemInfo();
                TrackedLinkData item = itemInfo != null ? itemInfo.getItem() : null;
                DataTracking dataTracking2 = item != null ? item.getDataTracking() : null;
                ATrackingData aTrackingData = dataTracking2 != null ? dataTracking2.getATrackingData() : null;
                AUTData click = aTrackingData != null ? aTrackingData.getClick() : null;
                Context context = this.context;
                if (context == null) {
                    throw new IllegalArgumentException("atracking click: spmPage is required");
                }
                // Same rule as case 0, but the click data comes from the item info instead of the
                // link data.
                if (click != null && initializer2 != null) {
                    initializer2.initialize(new ClickEvent(new TrackingState(click, null)), context);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Initializer initializer3 = tracking.tracker;
                // Exposure is sent against the AppCompatActivity found from the context, not the
                // context itself. If none is found, the branch throws.
                AppCompatActivity activity = ImUtilsKt.findAppCompatActivity(this.context);
                SimilarItemCard card = this.card;
                CommonItemInfo itemInfo2 = card.itemData.getItemInfo();
                TrackedLinkData item2 = itemInfo2 != null ? itemInfo2.getItem() : null;
                DataTracking dataTracking3 = item2 != null ? item2.getDataTracking() : null;
                ATrackingData aTrackingData3 = dataTracking3 != null ? dataTracking3.getATrackingData() : null;
                AUTData exposure = aTrackingData3 != null ? aTrackingData3.getExposure() : null;
                if (activity == null) {
                    throw new IllegalArgumentException("atracking exposureOnce: spmPage is required");
                }
                if (exposure != null && initializer3 != null) {
                    // Unlike the click branches, the exposure state carries the card as well as
                    // the exposure data.
                    initializer3.initialize(new ExposureEvent(new TrackingState(exposure, card)), activity);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
