/*
 * Callback used by the title-and-items section for two tracking events, chosen by kind: 0 handles
 * a click and any other value handles an exposure. invoke receives the section's DataTracking,
 * which may be null. It sends whatever tracking it finds through the owning holder's view and
 * tracker, then returns Unit.
 */
package app.vip.tracking;

import android.view.View;

import app.analytics.events.ClickEvent;
import app.analytics.events.ExposureWithoutExposureKeyEvent;
import app.analytics.events.TrackingState;
import app.compose.support.AppUtils;
import kotlin.jvm.functions.Function1;
import app.impression.UploadResult;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.tracking.click.ViewTracker;
import app.tracking5.DataTracking;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import plugin.ExtendedInitializerSupport;

import kotlin.Unit;
import kotlin.Lazy;

import tracking.UtsData;

public final class TrackingAction implements Function1 {
    /**
     * 0 selects click handling, and any other value selects exposure; the holder creates these
     * callbacks with 0 and 1.
     */
    public final int kind;
    public final TitleAndItemsViewHolder owner;

    public TrackingAction(TitleAndItemsViewHolder titleAndItemsViewHolder, int kind) {
        this.kind = kind;
        this.owner = titleAndItemsViewHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        TitleAndItemsViewHolder holder = this.owner;
        int kind = this.kind;
        // A null argument is accepted, because each lookup below checks for null before use.
        DataTracking dataTracking = (DataTracking) p0;
        switch (kind) {
            case 0:
                // Click: track the click, then notify the listener
                Lazy lazyHolder = PDSTracker.lazyInstance;
                PDSTracker pdsTracker = AppUtils.getSharedInstance().pdsTracker;
                ViewTracker viewTracker = new ViewTracker();
                // clickData stays null when any link in the chain is missing, and trackView still
                // runs with that null.
                UTSTrackingDataV2 clickData = null;
                if (dataTracking != null) {
                    UtsData utsData = dataTracking.getUtsData();
                    if (utsData != null) {
                        clickData = utsData.getClick();
                    }
                }
                View view = holder.view;
                ViewTracker.trackView$default(viewTracker, view, clickData, null, 4);
                if (dataTracking != null) {
                    ATrackingData data = dataTracking.getATrackingData();
                    if (data != null) {
                        AUTData click = data.getClick();
                        if (click != null) {
                            DetailViewModel clickTracker = holder.tracker;
                            if (clickTracker != null) {
                                ExtendedInitializerSupport.initialize(clickTracker, new ClickEvent(new TrackingState(click, null)), view.getContext());
                            }
                        }
                    }
                }
                // The listener is called on every click, whether or not any tracking data was
                // present.
                holder.listener.invoke();
                break;
            default:
                // Exposure: track the exposure and the viewable impression
                View view2 = holder.view;
                if (dataTracking != null) {
                    ATrackingData data2 = dataTracking.getATrackingData();
                    if (data2 != null) {
                        AUTData exposure = data2.getExposure();
                        if (exposure != null) {
                            DetailViewModel exposureTracker = holder.tracker;
                            if (exposureTracker != null) {
                                // This sends the same events as the holder's onResume but has no
                                // exposed flag, so it runs each time the section invokes it.
                                ExtendedInitializerSupport.initialize(exposureTracker, new ExposureWithoutExposureKeyEvent(new TrackingState(exposure, null)), view2.getContext());
                            }
                        }
                    }
                }
                if (dataTracking != null) {
                    UtsData utsData2 = dataTracking.getUtsData();
                    if (utsData2 != null) {
                        UTSTrackingDataV2 viewableImpression = utsData2.getViewableImpression();
                        if (viewableImpression != null) {
                            // Both ways out of this branch reach the shared return of Unit.
                            UploadResult.trackImpression(view2, viewableImpression, MontelenaConstants.ImpressionType.IMP_VI);
                            break;
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
