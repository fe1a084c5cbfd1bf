/*
 * Handles a click on a reward landing entry by first sending a click tracking event for the stored
 * view and then opening the entry's tag through the app's URL executor factory. The detail
 * composable creates and remembers one instance per fragment and view pair and passes it to the
 * reward detail as its click callback.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsProvider;
import app.tracking.click.ViewTracker;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import app.entity.TrackingSource;
import kotlin.Unit;
import app.navigation.UrlExecutorFactory;
import app.compose.support.AppUtils;
import tracker.PdsTracker;
import uri.UriHandler;
import viewdata.ClickEntry;

public final class ClickActionHandler implements kotlin.jvm.functions.Function1 {

    public final DetailFragment fragment;
    public final View view;

    public ClickActionHandler(DetailFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        ClickEntry clickEntry = (ClickEntry) obj;
        Context context = this.fragment.getContext();
        // When the fragment is not attached there is no context, so nothing is tracked or opened;
        // a null entry is skipped the same way, and Unit is still returned.
        if (context != null && clickEntry != null) {
            kotlin.Lazy lazyInstance = AnalyticsProvider.lazyInstance;
            PdsTracker tracker = AppUtils.getSharedInstance().tracker;
            ViewTracker viewTracker = new ViewTracker();
            // The cast assumes every entry handed to this callback is a LandingItem; any other
            // ClickEntry type throws ClassCastException here.
            PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem landingItem = (PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem) clickEntry;
            TrackingSource trackingSource = landingItem.getPopup4();
            // A missing tracking source gives a null click payload, which is still passed on to
            // sendClick.
            UTSTrackingDataV2 click = trackingSource != null ? trackingSource.getClick() : null;
            // Mask 4 leaves the third argument at its default
            ViewTracker.sendClick(viewTracker, this.view, click, null, 4);
            // The tag is opened only when the factory is set and resolves the tag string to a
            // handler; otherwise the click is tracked but nothing opens.
            UrlExecutorFactory urlExecutorFactory = BaseApplication.urlExecutorFactory;
            if (urlExecutorFactory != null) {
                UriHandler resolveExecutorFromString = urlExecutorFactory.resolveExecutorFromString(context, landingItem.getTag(), false, true);
                if (resolveExecutorFromString != null) {
                    resolveExecutorFromString.tryHandle(context);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
