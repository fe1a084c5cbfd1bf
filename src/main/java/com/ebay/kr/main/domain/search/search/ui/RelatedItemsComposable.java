package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.events.ExposureEvent;
import app.analytics.events.TrackingState;
import app.listing.CommonItemInfo;
import app.listing.TrackedLinkData;
import app.tracking.click.ImpressionTracker;
import app.tracking5.DataTracking;
import kotlin.jvm.functions.Function1;
import plugin.Initializer;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

/**
 * Sends a SimilarItemCard's tracking event inside an ImpressionTracker scope (MessagingHelper.runWithScope),
 * as ItemCardTrackingAction does for a SameItemCard. Kind 2, the one SimilarItemCard.trackExposure
 * makes, sends the exposure of the card's landing link.
 */
public final class RelatedItemsComposable implements Function1 {
    public final int kind;
    public final Context context;
    public final SimilarItemCard card;

    public RelatedItemsComposable(Context context, SimilarItemCard card, int kind) {
        this.kind = kind;
        this.context = context;
        this.card = card;
    }

    @Override
    public final Object invoke(Object obj) {
        Initializer tracker = ((ImpressionTracker) obj).tracker;
        // Exposure needs an AppCompatActivity reached from the context; without one it throws
        // before any event.
        AppCompatActivity activity = ImUtilsKt.findAppCompatActivity(this.context);
        CommonItemInfo commonItemInfo = card.itemData.getCommonItemInfo();
        TrackedLinkData linkData;
        DataTracking dataTracking;
        ATrackingData data;
        AUTData exposure;
        if (commonItemInfo != null && (linkData = commonItemInfo.getLinkData()) != null && (dataTracking = linkData.getDataTracking()) != null
                && (data = dataTracking.getATrackingData()) != null) {
            exposure = data.getExposure();
        } else {
            exposure = null;
        }
        if (activity == null) {
            throw new IllegalArgumentException("atracking exposureOnce: spmPage is required");
        }
        if (exposure != null && tracker != null) {
            tracker.initialize(new ExposureEvent(new TrackingState(exposure, card)), activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
