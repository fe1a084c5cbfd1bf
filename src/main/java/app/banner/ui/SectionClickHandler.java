/*
 * Packs two callbacks of a coupon section into one Function2, chosen by the kind field that the
 * constructor sets. Kind 0 is the click handler given to the coupon action bar. It sends A-track
 * and UTS click tracking taken from the item's action button model, then either sends a coupon
 * request to the holder's view model or opens a non-empty landing URL. Any other kind is the
 * recomposition restart, which renders the same item into the given Composer again through the
 * holder's renderContent. Both kinds use the holder and item captured at construction and return
 * Unit.
 */
package app.banner.ui;

import kotlin.jvm.functions.Function2;
import app.action.ActionSlot;
import app.action.CouponState;
import app.action.RequestLandingUrl;
import app.ad.expandable.ComposableLambdaWrapper;
import app.compose.support.AppUtils;
import app.event2.RequestCoupon;
import app.home.model2.ItemV2CampaignViewData;
import app.navigation.UrlExecutorFactory;
import tracker.PdsTracker;
import com.ebay.kr.mage.core.tracker.v2.TrackerClient;
import app.tracking.click.ViewTracker;
import app.tracking5.DataTracking;
import tracking.UtsData;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SectionClickHandler implements Function2 {

    public final SectionViewHolder section;
    public final ItemV2CampaignViewData item;
    /**
     * Picks the branch in invoke: 0 for action clicks, any other value for re-rendering. Only the
     * constructors set it.
     */
    public final int kind;

    /**
     * Builds the re-render kind (1), which renderContent registers as its restart callback.
     */
    public SectionClickHandler(SectionViewHolder sectionViewHolder, ItemV2CampaignViewData itemV2CampaignViewData, int i) {
        this.kind = 1;
        this.section = sectionViewHolder;
        this.item = itemV2CampaignViewData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SectionViewHolder section = this.section;
        ItemV2CampaignViewData item = this.item;
        switch (i) {

            // Both tracking calls run before the slot type is checked, so a click is tracked even
            // when the slot is neither a coupon request nor a landing URL and nothing else
            // happens.
            case 0:
                ActionSlot actionSlot = (ActionSlot) obj;
                UTSTrackingDataV2 utsClick = (UTSTrackingDataV2) obj2;
                Context context = section.itemView.getContext();
                String url = null;
                ActionButtonComponentModel actionButtonComponentModel = item.moduleActionButtonRequestModel;
                DataTracking dataTracking;
                ATrackingData aTrackingData;
                AUTData click;
                // Any step of this chain may be null; a missing model, tracking data or A-track
                // data gives a null click, which is still passed to sendATrackClick.
                if (actionButtonComponentModel != null && (dataTracking = actionButtonComponentModel.getDataTracking()) != null && (aTrackingData = dataTracking.getATrackingData()) != null) {
                    click = aTrackingData.getClick();
                } else {
                    click = null;
                }
                section.sendATrackClick(context, click);
                kotlin.Lazy lazy = PdsTracker.instance;
                TrackerClient trackerClient = AppUtils.getSharedInstance().trackerClient;
                ViewTracker viewTracker = new ViewTracker();
                DataTracking dataTracking2;
                UtsData utsData2;
                UTSTrackingDataV2 utsTrackingData;
                if (actionButtonComponentModel != null && (dataTracking2 = actionButtonComponentModel.getDataTracking()) != null && (utsData2 = dataTracking2.getUtsData()) != null) {
                    utsTrackingData = utsData2.getClick();
                } else {
                    utsTrackingData = null;
                }
                View view = section.itemView;
                ViewTracker.sendClick(viewTracker, view, utsTrackingData, null, 4);
                // A coupon request needs both the action button model and the holder's view model;
                // if either is null, the click is tracked but no request is sent.
                if (actionSlot instanceof app.action.RequestCoupon) {
                    if (actionButtonComponentModel != null) {
                        ContentViewModel viewModel = section.viewModel;
                        if (viewModel != null) {
                            app.action.RequestCoupon requestCouponAction = (app.action.RequestCoupon) actionSlot;
                            ComposableLambdaWrapper callback = new ComposableLambdaWrapper(8);
                            CouponState state = requestCouponAction.state;
                            // The event carries the button model, the slot's current coupon state
                            // and a new ComposableLambdaWrapper built with 8.
                            viewModel.initialize(new RequestCoupon(actionButtonComponentModel, state, callback), null);
                        }
                    }
                } else if (actionSlot instanceof RequestLandingUrl) {
                    String str = ((RequestLandingUrl) actionSlot).url;
                    if (str != null) {
                        // An empty URL leaves url null, so a landing slot holding "" or null opens
                        // nothing.
                        if (str.length() > 0) {
                            url = str;
                        }
                        if (url != null) {
                            UrlExecutorFactory.Companion.resolveExecutorFromString(view.getContext(), url, false, true).execute(view.getContext());
                        }
                    }
                }

                return unit;
            default:
                // Restart path: obj is the Composer and obj2 is not read.
                Composer composer = (Composer) obj;
                // Passing updateChangedFlags(1) keeps the low bit set, so in renderContent dirty &
                // 19 can never equal 18 and the body is composed again rather than skipped.
                section.renderContent(item, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));

                return unit;
        }
    }

    /**
     * Builds the click kind (0), which renderContent remembers and passes to the action bar.
     */
    public SectionClickHandler(ItemV2CampaignViewData itemV2CampaignViewData, SectionViewHolder sectionViewHolder) {
        this.kind = 0;
        this.item = itemV2CampaignViewData;
        this.section = sectionViewHolder;
    }
}
