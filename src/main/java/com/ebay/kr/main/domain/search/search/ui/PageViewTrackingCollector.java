/*
 * Collects capture tracking responses and merges each one's page view data into the activity's
 * page properties. Each link of the chain, from page view log to data map, is checked; a null
 * anywhere leaves the properties unchanged.
 */
package com.ebay.kr.main.domain.search.search.ui;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

import java.util.Map;

import app.search.CaptureTrackingResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.listing.PageViewLog;

public final class PageViewTrackingCollector implements FlowCollector {
    public final SearchImageActivity activity;

    public PageViewTrackingCollector(SearchImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object captureTrackingResponse, Continuation continuation) {
        // Each emitted value must be a CaptureTrackingResponse; any other type fails the cast.
        PageViewLog response = ((CaptureTrackingResponse) captureTrackingResponse).getPageViewLog();
        if (response != null) {
            ATrackingData pageViewTracking = response.getATrackingData();
            if (pageViewTracking != null) {
                AUTData pageView = pageViewTracking.getPageView();
                if (pageView != null) {
                    Map<String, String> trackingData = pageView.getData();
                    if (trackingData != null) {
                        // putAll overwrites keys already present, so a later response replaces
                        // earlier values for the same keys.
                        activity.getCntPageProperties().putAll(trackingData);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
