/*
 * Handles taps on the combination banner's linked areas: an actionType of 0 stands for the main
 * image, and any other value stands for the bottom banner. Each click runs three steps in order.
 * The ad's click URL goes to the PDS tracker, ClickTracker records the view with the matching
 * tracking code, and the matching landing URL is handed to the view holder's onLinkClick callback.
 */
package com.ebay.kr.gmarket.feature.main.viewholder;

import android.view.View;

import app.shared.ClickTracker;

import com.ebay.kr.mage.core.tracker.PDSTracker;

import trackeraccess.TrackerAccess;

public final class ClickTrackingListener implements View.OnClickListener {

    /**
     * Set once at construction. 0 picks the image fields and every other value picks the
     * bottom-banner fields, so only two behaviours exist.
     */
    public final int actionType;

    public final CombinationBannerBViewData data;

    public final CombinationBannerBViewHolder viewHolder;

    public ClickTrackingListener(CombinationBannerBViewData combinationBannerBViewData, CombinationBannerBViewHolder combinationBannerBViewHolder, int actionType) {
        this.actionType = actionType;
        this.data = combinationBannerBViewData;
        this.viewHolder = combinationBannerBViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        CombinationBannerBViewHolder combinationBannerBViewHolder = this.viewHolder;
        String clickSecureUrl = null;
        CombinationBannerBViewData combinationBannerBViewData = this.data;
        switch (type) {
            case 0:
                PDSTracker instance = TrackerAccess.getPdsTracker();
                AdImpression imageAdImpression = combinationBannerBViewData.imageAdImpression;
                // A null imageAdImpression still calls sendEvent, passing null instead of a URL.
                instance.sendEvent(imageAdImpression != null ? imageAdImpression.getClickSecureUrl() : clickSecureUrl);
                ClickTracker.track$default(view, combinationBannerBViewData.imageUts, null, null, null, null, 60);
                // Navigation is left to the holder's callback, and a null landing URL is passed
                // through unchanged.
                combinationBannerBViewHolder.onLinkClick.invoke(combinationBannerBViewData.imageLandingUrl);
                break;
            default:
                PDSTracker instance2 = TrackerAccess.getPdsTracker();
                AdImpression bottomBannerAdImpression = combinationBannerBViewData.bottomBannerAdImpression;
                instance2.sendEvent(bottomBannerAdImpression != null ? bottomBannerAdImpression.getClickSecureUrl() : clickSecureUrl);
                ClickTracker.track$default(view, combinationBannerBViewData.bottomBannerUts, null, null, null, null, 60);
                combinationBannerBViewHolder.onLinkClick.invoke(combinationBannerBViewData.bottomBannerLandingUrl);
                break;
        }
    }
}
