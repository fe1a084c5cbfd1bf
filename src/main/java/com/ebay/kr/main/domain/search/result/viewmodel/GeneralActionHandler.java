/*
 * Routes user actions from several search-result components to tracking, analytics and navigation
 * on a shared SrpViewModel, with kind picking the component family. Kind 0 handles landing clicks
 * on a content list banner. Kind 1 handles ad banner clicks, general item card clicks and ATS
 * impressions. Any other kind handles keyword item clicks. Each click path calls trackView for the
 * clicked view and raises an SrpEvent, either through postEvent or by handing it, with
 * eventLiveData, to b_2.h. Actions that do not match the branch for the current kind are ignored.
 */
package com.ebay.kr.main.domain.search.result.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.ClickLanding;
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleContentListBannerData;
import app.listing.SrpDaPremiumBannerViewData;

import app.tracking5.DataTracking;
import app.listing.TrackedLinkData;
import listing.AdImageBannerData;
import app.listing.AtsLog;
import app.listing.CommonItemInfo;
import app.listing.ImageItem;
import app.listing.SrpAdImageBannerViewModelData;
import app.tracking.event.ClickBanner;
import app.tracking.event.SendAtsImpression;
import app.analytics.events.ClickEvent;
import app.analytics.events.TrackingState;
import plugin.ComponentAction;
import plugin.Initializer;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;

public final class GeneralActionHandler implements Initializer {

    /**
     * Fixed at construction, so one instance serves a single component family.
     */
    public final int kind;
    public final SrpViewModel viewModel;
    public GeneralActionHandler(SrpViewModel viewModel, int kind) {
            this.kind = kind;
            this.viewModel = viewModel;
        }

        @Override
        public final void initialize(ComponentAction action, Context context) {
            SrpViewModel vm = this.viewModel;
            // kind 0: content list banner, 1: ad banner and general item card, 2: keyword item
            switch (kind) {
                case 0: {
                    boolean isClickLanding = action instanceof ClickLanding;
                    if (isClickLanding) {
                        ClickLanding clickLanding = (ClickLanding) action;
                        SimpleContentListBannerData simpleContentListBannerData = clickLanding.state.holder;
                        TrackedLinkData landing = simpleContentListBannerData.landing;
                        // A banner without a landing link produces no tracking and no event at
                        // all.
                        if (landing != null) {
                            SrpViewModel viewModel = vm;
                            viewModel.trackView(clickLanding.view, landing, null, null, null);
                            TrackedLinkData currentLanding = simpleContentListBannerData.landing;
                            DataTracking dataTracking;
                            ATrackingData data;
                            AUTData click;
                            // Each step in the chain from landing to data tracking to A-tracking
                            // data to click may be absent; any null leaves click null and skips
                            // the ClickEvent.
                            if (currentLanding != null && (dataTracking = currentLanding.getDataTracking()) != null && (data = dataTracking.getATrackingData()) != null) {
                                click = data.getClick();
                            } else {
                                click = null;
                            }
                            if (click != null) {
                                // The click data is wrapped as a ClickEvent and fed into the view
                                // model's initialize with the same context that arrived here.
                                viewModel.initialize(new ClickEvent(new TrackingState(click, null)), context);
                            }
                            Boolean flag = Boolean.FALSE;
                            // Same argument pattern as the other CLICK_UX_ELEMENT events in these
                            // handlers: the link in the fourth slot and Boolean.FALSE in the
                            // tenth.
                            SrpEvent p = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, landing, null, null, null, null, null, flag, null, null, null, null, 522222);
                            viewModel.postEvent(p);
                        }
                    }
                    break;
                }
                case 1: {
                    boolean isClickBanner = action instanceof ClickBanner;
                    if (isClickBanner) {
                        // Unlike the kind 0 and keyword paths, this event does not go through
                        // postEvent; eventLiveData and the event are passed together to b_2.h.
                        MutableLiveData x_2 = vm.eventLiveData;
                        ClickBanner clickBanner = (ClickBanner) action;
                        SrpDaPremiumBannerViewData srpAdImageBannerViewModelData = clickBanner.state;
                        // The action state and its data are dereferenced without checks, so both
                        // must be present; the banner's link URL becomes the target of
                        // OPEN_LINK_WEB.
                        String linkUrl = srpAdImageBannerViewModelData.data.getLinkUrl();
                        SrpEvent p = new SrpEvent(PelvaTorEvent.OPEN_LINK_WEB, null, null, null, null, null, null, null, linkUrl, null, null, null, null, null, 523262);
                        com.taobao.analysis.v3.b_2.h(x_2, p);
                        AdImageBannerData bannerData = srpAdImageBannerViewModelData.data;
                        TrackedLinkData bannerLink = bannerData.getBannerLink();
                        vm.trackView(clickBanner.view, bannerLink, null, null, null);
                        AtsLog atsLog = bannerData.getAtsLog();
                        // Without an AtsLog the URL is null, and it is still passed to logMessage;
                        // no emptiness check applies on this path.
                        String clickUrl = atsLog != null ? atsLog.getClickUrl() : null;
                        SrpViewModel.logMessage(clickUrl);
                    } else if (action instanceof app.tracking.event.ClickItem) {
                        MutableLiveData x_2 = vm.eventLiveData;
                        app.tracking.event.ClickItem clickItem = (app.tracking.event.ClickItem) action;
                        ItemCardGeneralViewModelData itemCardGeneralViewModelData = clickItem.state;
                        CommonItemInfo commonInfo = itemCardGeneralViewModelData.getCommonItemInfo();
                        TrackedLinkData item;
                        String link;
                        // A missing common item info or item leaves the link null, and the
                        // OPEN_VIP event is still raised with that null link.
                        if (commonInfo != null && (item = commonInfo.getItem()) != null) {
                            link = item.getLink();
                        } else {
                            link = null;
                        }
                        SrpEvent p = new SrpEvent(PelvaTorEvent.OPEN_VIP, null, null, null, null, null, null, null, link, null, null, null, null, null, 490494);
                        com.taobao.analysis.v3.b_2.h(x_2, p);
                        CommonItemInfo commonItemInfo = itemCardGeneralViewModelData.getCommonItemInfo();
                        // The common item info is read again for tracking; its item is used here
                        // as an ImageItem, while above it supplied the link.
                        ImageItem item2 = commonItemInfo != null ? commonItemInfo.getItem() : null;
                        vm.trackView(clickItem.view, item2, null, null, null);
                        AtsLog atsLog = itemCardGeneralViewModelData.getAtsLog();
                        String clickUrl = atsLog != null ? atsLog.getClickUrl() : null;
                        SrpViewModel.logMessage(clickUrl);
                    } else if (action instanceof SendAtsImpression) {
                        SendAtsImpression sendAtsImpression = (SendAtsImpression) action;
                        // The impression URL is the action's state string itself, and it goes to
                        // logMessageIfNotNull with no emptiness check.
                        String atsImpressionUrl = sendAtsImpression.state;
                        vm.getClass();
                        SrpViewModel.logMessageIfNotNull(atsImpressionUrl);
                    }
                    break;
                }
                default: {
                    // Reached for kind 2 and for any other value besides 0 and 1.
                    boolean isClickItem = action instanceof app.keyword.ClickItem;
                    if (isClickItem) {
                        app.keyword.ClickItem clickItem = (app.keyword.ClickItem) action;
                        View view = clickItem.view;
                        vm.trackView(view, clickItem.data, null, null, null);
                        Boolean flag = Boolean.FALSE;
                        // The clicked keyword data is both the tracked object and the link of the
                        // CLICK_UX_ELEMENT event.
                        SrpEvent p = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, clickItem.data, null, null, null, null, null, flag, null, null, null, null, 522222);
                        vm.postEvent(p);
                    }
                    break;
                }
            }
        }
}
