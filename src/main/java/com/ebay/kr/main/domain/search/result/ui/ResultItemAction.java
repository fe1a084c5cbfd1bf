package com.ebay.kr.main.domain.search.result.ui;

import android.content.Context;

import app.analytics.events.ClickEvent;
import app.analytics.events.TrackingState;
import app.listing.TrackedLinkData;
import app.tracking.click.ImpressionTracker;
import app.tracking5.DataTracking;
import holder.ComposeItem;
import kotlin.jvm.functions.Function1;
import plugin.Initializer;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

/**
 * Sends the click of a result row inside an ImpressionTracker scope (MessagingHelper.runWithScope).
 * Kind 6 is the image search's "more" row (VipComposableAction kind 1): its click data comes from
 * the row's link, the {@link TrackedLinkData} the compose item holds.
 */
public final class ResultItemAction implements Function1 {
    public final Context context;
    public final int kind;
    public final ComposeItem item;

    public ResultItemAction(Context context, int kind, ComposeItem item) {
        this.context = context;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        ImpressionTracker impressionTracker = (ImpressionTracker) obj;
        Initializer tracker = impressionTracker.tracker;
        TrackedLinkData linkData = (TrackedLinkData) this.item.getData();
        DataTracking dataTracking;
        ATrackingData data;
        AUTData click;
        // Any null along the chain means no event.
        if (linkData != null && (dataTracking = linkData.getDataTracking()) != null && (data = dataTracking.getATrackingData()) != null) {
            click = data.getClick();
        } else {
            click = null;
        }
        Context context = this.context;
        // As in the item cards' click actions, a null context throws before the skip below.
        if (context == null) {
            throw new IllegalArgumentException("atracking click: spmPage is required");
        }
        if (click != null && tracker != null) {
            tracker.initialize(new ClickEvent(new TrackingState(click, null)), context);
        }
        return kotlin.Unit.INSTANCE;
    }
}
