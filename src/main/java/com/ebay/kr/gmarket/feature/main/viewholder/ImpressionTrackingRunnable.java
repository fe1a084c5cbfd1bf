/*
 * Sends one banner impression to the PDS tracker when invoked. An actionType of 0 sends the image
 * ad's impression URL, and any other value sends the bottom banner's. As a Kotlin Function0 it can
 * sit in the view holder's pendingActions list, so the report waits until the holder resumes
 * instead of firing at bind time.
 */
package com.ebay.kr.gmarket.feature.main.viewholder;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.ebay.kr.mage.core.tracker.PDSTracker;

import trackeraccess.TrackerAccess;

public final class ImpressionTrackingRunnable implements Function0 {

    /**
     * 0 selects imageAdImpression; every other value selects bottomBannerAdImpression.
     */
    public final int actionType;

    public final CombinationBannerBViewData data;

    public ImpressionTrackingRunnable(CombinationBannerBViewData combinationBannerBViewData, int actionType) {
        this.actionType = actionType;
        this.data = combinationBannerBViewData;
    }

    @Override
    public final Object invoke() {
        // Unit.INSTANCE is returned from both branches, as a Function0 with no result requires.
        Unit unit = Unit.INSTANCE;
        String impSecureUrl = null;
        CombinationBannerBViewData combinationBannerBViewData = this.data;
        switch (this.actionType) {
            case 0:
                StringBuilder sb = new StringBuilder("ShopTracker impSender send ");
                AdImpression imageAdImpression = combinationBannerBViewData.imageAdImpression;
                sb.append(imageAdImpression != null ? imageAdImpression.getImpSecureUrl() : null);
                PDSTracker tracker = TrackerAccess.getPdsTracker();
                AdImpression imageAdImpression2 = combinationBannerBViewData.imageAdImpression;
                // A null imageAdImpression still reaches sendEvent, as null; the send is not
                // skipped.
                tracker.sendEvent(imageAdImpression2 != null ? imageAdImpression2.getImpSecureUrl() : impSecureUrl);
                return unit;
            default:
                StringBuilder sb2 = new StringBuilder("ShopTracker impSender send ");
                AdImpression bottomBannerAdImpression = combinationBannerBViewData.bottomBannerAdImpression;
                sb2.append(bottomBannerAdImpression != null ? bottomBannerAdImpression.getImpSecureUrl() : null);
                PDSTracker tracker2 = TrackerAccess.getPdsTracker();
                AdImpression bottomBannerAdImpression2 = combinationBannerBViewData.bottomBannerAdImpression;
                // The same rule holds here: a null bottomBannerAdImpression sends null.
                tracker2.sendEvent(bottomBannerAdImpression2 != null ? bottomBannerAdImpression2.getImpSecureUrl() : impSecureUrl);
                return unit;
        }
    }
}
