/*
 * Sends A-tracking events for a SameItemCard as a one-argument function that receives an
 * ImpressionTracker and uses that tracker's Initializer. Kind 0 sends the click of the item's
 * callAddCart link, kind 1 the click of its common link, and any other kind an exposure event.
 * ItemCardClickAction runs kinds 0 and 1, and SameItemCard.trackExposure runs kind 2, each through
 * MessagingHelper.runWithScope. An event is sent only when both its tracking data and the tracker
 * are non-null.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.events.ClickEvent;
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

public final class ItemCardTrackingAction implements Function1 {
    /**
     * 0 tracks the cart click, 1 the landing click, and any other value the exposure.
     */
    public final int kind;
    /**
     * A null context throws IllegalArgumentException in the click kinds, even when there is no
     * click data to send.
     */
    public final Context context;
    public final SameItemCard card;

    public ItemCardTrackingAction(Context context, SameItemCard sameItemCard, int kind) {
        this.kind = kind;
        this.context = context;
        this.card = sameItemCard;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be an ImpressionTracker; anything else fails this cast.
        ImpressionTracker impressionTracker = (ImpressionTracker) obj;
        switch (kind) {
            case 0:
                {
                    Initializer tracker = impressionTracker.tracker;
                    TrackedLinkData callAddCart = this.card.itemData.getCallAddCart();
                    DataTracking dataTracking;
                    ATrackingData data;
                    AUTData click;
                    if (callAddCart != null && (dataTracking = callAddCart.getDataTracking()) != null && (data = dataTracking.getATrackingData()) != null) {
                        click = data.getClick();
                    } else {
                        click = null;
                    }
                    Context context = this.context;
                    // This check runs after the click lookup but before the null test on click, so
                    // a missing context throws even when nothing would be sent.
                    if (context == null) {
                        throw new IllegalArgumentException("atracking click: spmPage is required");
                    }
                    if (click != null && tracker != null) {
                        // Clicks carry a TrackingState with no second value.
                        tracker.initialize(new ClickEvent(new TrackingState(click, null)), context);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Initializer tracker = impressionTracker.tracker;
                    CommonItemInfo commonItemInfo = this.card.itemData.getCommonItemInfo();
                    TrackedLinkData linkData;
                    DataTracking dataTracking;
                    ATrackingData data;
                    AUTData click;
                    if (commonItemInfo != null && (linkData = commonItemInfo.getLinkData()) != null && (dataTracking = linkData.getDataTracking()) != null && (data = dataTracking.getATrackingData()) != null) {
                        click = data.getClick();
                    } else {
                        click = null;
                    }
                    Context context = this.context;
                    if (context == null) {
                        throw new IllegalArgumentException("atracking click: spmPage is required");
                    }
                    if (click != null && tracker != null) {
                        tracker.initialize(new ClickEvent(new TrackingState(click, null)), context);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Initializer tracker = impressionTracker.tracker;
                    // The exposure is sent against the AppCompatActivity found from the context,
                    // not against the context itself.
                    AppCompatActivity findAppCompatActivity = ImUtilsKt.findAppCompatActivity(this.context);
                    SameItemCard card = this.card;
                    CommonItemInfo commonItemInfo = card.itemData.getCommonItemInfo();
                    TrackedLinkData linkData;
                    DataTracking dataTracking;
                    ATrackingData data;
                    AUTData exposure;
                    if (commonItemInfo != null && (linkData = commonItemInfo.getLinkData()) != null && (dataTracking = linkData.getDataTracking()) != null && (data = dataTracking.getATrackingData()) != null) {
                        exposure = data.getExposure();
                    } else {
                        exposure = null;
                    }
                    // As in the click kinds, a missing activity throws before the exposure or the
                    // tracker is checked.
                    if (findAppCompatActivity == null) {
                        throw new IllegalArgumentException("atracking exposureOnce: spmPage is required");
                    }
                    if (exposure != null && tracker != null) {
                        // The card itself goes in as the state's second value, where the click
                        // kinds pass null.
                        tracker.initialize(new ExposureEvent(new TrackingState(exposure, card)), findAppCompatActivity);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
