/*
 * Handles three kinds of click for a TrackingComposeViewHolder, chosen by the kind given at
 * construction. Each path records the click through ClickTracker and the holder's sendATrackClick.
 * The title path and the landing-button path then open a URL through UrlExecutorFactory. Kind 0
 * expects title data, kind 1 an item component model, and any other kind a landing view whose
 * action button supplies both the tracking and the URL. The argument is cast to the type its kind
 * expects, so a mismatched kind and argument throws ClassCastException. Every path returns
 * Unit.INSTANCE, as a Kotlin function type requires.
 */
package app.itemcard;

import kotlin.jvm.functions.Function1;

import app.home.model2.ItemComponentModelV2;
import app.home.model2.ItemGalleryX3KTitleData;

import android.content.Context;
import android.view.View;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.ItemGalleryX3KLandingViewData;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Unit;

import app.tracking5.DataTracking;
import tracking.UtsData;
import app.ats.ATSData;
import app.ats.SendClickTracking;
import plugin.Initializer;
import app.shared.ClickTracker;
import app.navigation.UrlExecutorFactory;

public final class ActionClickHandler implements Function1 {
    /**
     * Selects the branch of invoke: 0 and 1 are named cases, and every other value takes the
     * default branch.
     */
    public final int kind;
    public final TrackingComposeViewHolder viewHolder;


    public ActionClickHandler(TrackingComposeViewHolder trackingComposeViewHolder, int kind) {
        this.kind = kind;
        this.viewHolder = trackingComposeViewHolder;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                ItemGalleryX3KTitleData itemGalleryX3KTitleData = (ItemGalleryX3KTitleData) argument;
                TrackingComposeViewHolder trackingComposeViewHolder = this.viewHolder;
                // Both tracking calls run before navigation, so they happen whatever tryHandle
                // later does.
                ClickTracker.trackClick(trackingComposeViewHolder.itemView, itemGalleryX3KTitleData.titleUts, null, null, null, null, 60);
                View itemView = trackingComposeViewHolder.itemView;
                Context context = itemView.getContext();
                ATrackingData titleATracking = itemGalleryX3KTitleData.titleATracking;
                // A missing titleATracking still makes the call, with null click data, rather than
                // skipping it.
                trackingComposeViewHolder.sendATrackClick(context, titleATracking != null ? titleATracking.getClick() : null);
                UrlExecutorFactory.instance.resolveExecutorFromString(itemView.getContext(), itemGalleryX3KTitleData.titleLandingUrl, false, true).tryHandle(itemView.getContext());
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 only tracks and never navigates. With no DataTracking nothing is
                // recorded, and it still returns Unit.
                DataTracking dataTracking = ((ItemComponentModelV2) argument).getDataTracking();
                if (dataTracking != null) {
                    TrackingComposeViewHolder trackingComposeViewHolder2 = this.viewHolder;
                    View itemView2 = trackingComposeViewHolder2.itemView;
                    UtsData utsData = dataTracking.getUtsData();
                    ClickTracker.trackClick(itemView2, utsData != null ? utsData.getClick() : null, null, null, null, null, 60);
                    ATSData atsData = dataTracking.getAtsData();
                    // ATS data is sent as a SendClickTracking through the holder's initializer. It
                    // is dropped without notice when either the ATS data or the initializer is
                    // null.
                    if (atsData != null) {
                        Initializer initializer = trackingComposeViewHolder2.initializer;
                        if (initializer != null) {
                            initializer.initialize(new SendClickTracking(atsData), null);
                        }
                    }
                    Context context2 = trackingComposeViewHolder2.itemView.getContext();
                    ATrackingData aTrackingData = dataTracking.getATrackingData();
                    trackingComposeViewHolder2.sendATrackClick(context2, aTrackingData != null ? aTrackingData.getClick() : null);
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionButtonComponentModel actionButton = ((ItemGalleryX3KLandingViewData) argument).actionButton;
                ActionButtonComponentModel.UrlLandingData urlLandingData = actionButton.getUrlLandingData();
                UTSTrackingDataV2 uts;
                // The landing data's own UTS wins, and the button's UTS is the fallback when the
                // landing data or its UTS is absent. Example: landing data present with a null UTS
                // leads to actionButton.getUts().
                if (urlLandingData == null || (uts = urlLandingData.getUts()) == null) {
                    uts = actionButton.getUts();
                }
                TrackingComposeViewHolder trackingComposeViewHolder3 = this.viewHolder;
                ClickTracker.trackClick(trackingComposeViewHolder3.itemView, uts, null, null, null, null, 60);
                View itemView3 = trackingComposeViewHolder3.itemView;
                Context context3 = itemView3.getContext();
                ATrackingData aTracking = actionButton.getATracking();
                trackingComposeViewHolder3.sendATrackClick(context3, aTracking != null ? aTracking.getClick() : null);
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                Context context4 = itemView3.getContext();
                ActionButtonComponentModel.UrlLandingData urlLandingData2 = actionButton.getUrlLandingData();
                // With no landing data the URL passed is null, and what happens then is left to
                // the resolved executor.
                urlExecutorFactory.resolveExecutorFromString(context4, urlLandingData2 != null ? urlLandingData2.getLandingUrl() : null, false, true).tryHandle(itemView3.getContext());
                return Unit.INSTANCE;
            }
        }
    }
}
