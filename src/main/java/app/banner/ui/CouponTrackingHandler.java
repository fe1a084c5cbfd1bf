/*
 * One-argument Kotlin callbacks that send tracking for a section view holder, with the variant
 * number choosing the event. Variant 0 handles an item card click: it sends the A-track click
 * data, records the UTS click through a ViewTracker on the holder's view, and sends the ATS click
 * URL. Variant 1 handles a bottom banner click. Only with a non-empty landing URL does it send the
 * A-track and UTS click data and then launch that URL. Any other variant records a banner exposure
 * and queues a tracking task.
 */
package app.banner.ui;

import app.analytics.events.ExposureKeyHolder;
import app.ats.ATSData;
import app.compose.support.AppUtils;
import app.concurrent.TaskRunner;
import app.home.model2.BottomBannerActionData;
import app.home.model2.ItemComponentModelV2;
import app.navigation.UrlExecutorFactory;
import app.tasks.TrackingTask;
import tracker.PdsTracker;
import com.ebay.kr.mage.core.tracker.v2.TrackerClient;
import app.tracking.click.ViewTracker;
import app.tracking5.DataTracking;
import tracking.UtsData;

import android.content.Context;
import android.view.View;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import app.ats.AtsSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponTrackingHandler implements Function1 {
    public final int variant;
    public final SectionViewHolder host;

    public CouponTrackingHandler(SectionViewHolder sectionViewHolder, int i) {
        this.variant = i;
        this.host = sectionViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String clickUrl = null;
        SectionViewHolder host = this.host;
        switch (this.variant) {
            case 0: {
                ItemComponentModelV2 cardData = (ItemComponentModelV2) obj;
                // The context comes from the holder's item view at call time, not at construction.
                Context context = host.itemView.getContext();
                DataTracking dataTracking = cardData.getDataTracking();
                ATrackingData aTrackingData;
                AUTData click;
                // Each tracking field may be absent. A missing DataTracking or sub-object makes
                // this branch pass null on to the matching sender rather than stopping.
                if (dataTracking != null && (aTrackingData = dataTracking.getATrackingData()) != null) {
                    click = aTrackingData.getClick();
                } else {
                    click = null;
                }
                host.sendATrackClick(context, click);
                kotlin.Lazy trackerLazy = PdsTracker.instance;
                TrackerClient sender = AppUtils.getSharedInstance().trackerClient;
                ViewTracker viewTracker = new ViewTracker();
                DataTracking dataTracking2 = cardData.getDataTracking();
                UtsData utsData;
                UTSTrackingDataV2 utsClick;
                if (dataTracking2 != null && (utsData = dataTracking2.getUtsData()) != null) {
                    utsClick = utsData.getClick();
                } else {
                    utsClick = null;
                }
                // The UTS click data is recorded through trackView on the holder's item view.
                ViewTracker.trackView$default(viewTracker, host.itemView, utsClick, null, 4);
                DataTracking dataTracking3 = cardData.getDataTracking();
                if (dataTracking3 != null) {
                    ATSData atsData = dataTracking3.getAtsData();
                    if (atsData != null) {
                        clickUrl = atsData.getClickUrl();
                    }
                }
                // clickUrl stays null unless DataTracking and its ATS data are both present.
                AtsSupport.sendClick(host, clickUrl);
                return unit;
            }
            case 1: {
                BottomBannerActionData bannerActionData = (BottomBannerActionData) obj;
                String str = bannerActionData.landingUrl;
                // A null or empty landing URL ends the call with no tracking and no navigation.
                if (str != null) {
                    if (str.length() <= 0) {
                        str = null;
                    }
                    if (str != null) {
                        View itemView2 = host.itemView;
                        Context context2 = itemView2.getContext();
                        ATrackingData aTrackingData2 = bannerActionData.aTrackingData;
                        host.sendATrackClick(context2, aTrackingData2 != null ? aTrackingData2.getClick() : null);
                        kotlin.Lazy trackerLazy = PdsTracker.instance;
                        TrackerClient sender = AppUtils.getSharedInstance().trackerClient;
                        ViewTracker viewTracker2 = new ViewTracker();
                        UtsData utsData = bannerActionData.utsData;
                        ViewTracker.trackView$default(viewTracker2, itemView2, utsData != null ? utsData.getClick() : null,
                                null, 4);
                        // Navigation runs last, after both click events have been sent.
                        UrlExecutorFactory.create(itemView2.getContext(), str, false, true)
                                .launch(itemView2.getContext());
                    }
                }
                return unit;
            }
            default: {
                BottomBannerActionData bannerActionData2 = (BottomBannerActionData) obj;
                Context context4 = host.itemView.getContext();
                ATrackingData aTrackingData3 = bannerActionData2.aTrackingData;
                // The exposure key comes from the holder's current item, cast to
                // ExposureKeyHolder.
                host.sendATrackExposure(context4, aTrackingData3 != null ? aTrackingData3.getExposure() : null,
                        (ExposureKeyHolder) host.getItem());
                // Further tracking for this banner is handed to TaskRunner as a task instead of
                // running inline.
                TaskRunner.execute(new TrackingTask(host, 4, bannerActionData2));
                return unit;
            }
        }
    }
}
