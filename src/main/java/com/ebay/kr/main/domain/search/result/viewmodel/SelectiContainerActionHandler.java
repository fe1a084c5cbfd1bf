/*
 * Handles header, item, cart and more-button clicks from the Selecti container in the search
 * results on a shared SrpViewModel. Every branch first calls trackView with the clicked view and
 * its link data. Then, when the component carries A-tracking click data, it wraps that data in a
 * ClickEvent and feeds it into the view model's initialize with the incoming context. Header and
 * more clicks then post a CLICK_UX_ELEMENT event, and item clicks log the ATS click URL and post
 * OPEN_VIP. Cart clicks record an add_to_cart analytics event before starting one of two
 * add-to-cart flows, and any other action is ignored.
 */
package com.ebay.kr.main.domain.search.result.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ClickCart;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ClickHeader;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ClickItem;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ClickMore;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiCartData;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiFooterContainerData;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiItemData;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiTitleData;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;

import app.listing.TrackedLinkData;
import app.listing.AtsLog;
import app.listing.ImageItem;
import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import app.analytics.events.ClickEvent;
import app.analytics.events.TrackingState;
import plugin.ComponentAction;
import plugin.Initializer;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;

public final class SelectiContainerActionHandler implements Initializer {

    public final SrpViewModel viewModel;
    public SelectiContainerActionHandler(SrpViewModel viewModel) {
            this.viewModel = viewModel;

        }

        @Override
        public final void initialize(ComponentAction action, Context context) {
            boolean isClickHeader = action instanceof ClickHeader;
            SrpViewModel viewModel = this.viewModel;
            if (isClickHeader) {
                ClickHeader clickHeader = (ClickHeader) action;
                ItemCardSelectiTitleData itemCardSelectiTitleData = clickHeader.data;
                TrackedLinkData titleContent = itemCardSelectiTitleData.titleContent;
                // titleContent is tracked without a null check, and the same field becomes the
                // link of the CLICK_UX_ELEMENT event below.
                viewModel.trackView(clickHeader.view, titleContent, null, null, null);
                ATrackingData aTrackingData = itemCardSelectiTitleData.aTrackingData;
                // Both the A-tracking data and its click part are optional; if either is missing
                // no ClickEvent is raised, but the UX event is still posted.
                if (aTrackingData != null) {
                    AUTData click = aTrackingData.getClick();
                    if (click != null) {
                        ClickEvent ce = new ClickEvent(new TrackingState(click, null));
                        viewModel.getClass();
                        // The click event goes through the view model's initialize with the same
                        // context that arrived here.
                        viewModel.initialize(ce, context);
                    }
                }
                Boolean flag = Boolean.FALSE;
                SrpEvent p = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, itemCardSelectiTitleData.titleContent, null, null, null, null, null, flag, null, null, null, null, 522222);
                viewModel.postEvent(p);
            } else if (action instanceof ClickItem) {
                ClickItem clickItem = (ClickItem) action;
                ItemCardSelectiItemData itemCardSelectiItemData = clickItem.data;
                ImageItem imageItem = itemCardSelectiItemData.itemContent;
                // itemContent is tracked here as an ImageItem and read again below as an
                // TrackedLinkData for the link.
                viewModel.trackView(clickItem.view, imageItem, null, null, null);
                ATrackingData aTrackingData = itemCardSelectiItemData.aTrackingData;
                if (aTrackingData != null) {
                    AUTData click = aTrackingData.getClick();
                    if (click != null) {
                        ClickEvent ce = new ClickEvent(new TrackingState(click, null));
                        viewModel.getClass();
                        viewModel.initialize(ce, context);
                    }
                }
                AtsLog atsLog = itemCardSelectiItemData.atsLog;
                String clickUrl = atsLog != null ? atsLog.getClickUrl() : null;
                // The ATS click URL is logged only when the item has an AtsLog whose click URL is
                // non-empty.
                if (clickUrl != null && clickUrl.length() != 0) {
                    viewModel.getClass();
                    SrpViewModel.logMessage(clickUrl);
                }
                TrackedLinkData itemContent = itemCardSelectiItemData.itemContent;
                // Without item content the OPEN_VIP event is still posted, carrying a null link.
                String link = itemContent != null ? itemContent.getLink() : null;
                SrpEvent p = new SrpEvent(PelvaTorEvent.OPEN_VIP, null, null, null, null, null, null, null, link, null, null, null, null, null, 490494);
                viewModel.postEvent(p);
            } else if (action instanceof ClickCart) {
                ClickCart clickCart = (ClickCart) action;
                ItemCardSelectiCartData itemCardSelectiCartData = clickCart.data;
                TrackedLinkData callAddCart = itemCardSelectiCartData.callAddCart;
                viewModel.trackView(clickCart.view, callAddCart, null, null, null);
                // trackView is called even when callAddCart is null; only the ClickEvent lookup
                // needs it present.
                if (callAddCart != null) {
                    ATrackingData at = callAddCart.getATracking();
                    if (at != null) {
                        AUTData click = at.getClick();
                        if (click != null) {
                            ClickEvent ce = new ClickEvent(new TrackingState(click, null));
                            viewModel.getClass();
                            viewModel.initialize(ce, context);
                        }
                    }
                }
                Application application = EcommerceEvents.application;
                String subtitle = LabelStrings.subtitleLabel;
                // Unlike the grouping-item cart path, the amount comes straight from the cart
                // data's price field with no text parsing, and it is logged before either cart
                // call.
                EcommerceEvents.logPurchaseSingleItem("add_to_cart", itemCardSelectiCartData.officialBrandText, subtitle, null, null, null, itemCardSelectiCartData.itemNo, itemCardSelectiCartData.itemMainTitle, itemCardSelectiCartData.price);
                // isWelmeTec items go through addCartResultByCartInfo, with a CartInfo of brand,
                // title, image and item number plus option visibility and the action's
                // FragmentManager. Other items go through addCartResult with only the item number
                // and branch service type.
                if (itemCardSelectiCartData.isWelmeTec) {
                    SrpViewModel cursorViewModel = viewModel;
                    cursorViewModel.getClass();
                    CartInfo cartInfo = new CartInfo(itemCardSelectiCartData.officialBrandText, itemCardSelectiCartData.itemMainTitle, itemCardSelectiCartData.itemImageUrl, itemCardSelectiCartData.itemNo, "1", null, null);
                    boolean optionVisible = itemCardSelectiCartData.isOptionVisible;
                    FragmentManager fragmentManager = clickCart.fragmentManager;
                    viewModel.addCartResultByCartInfo(cartInfo, clickCart.view, itemCardSelectiCartData.branchServiceType, optionVisible, fragmentManager);
                } else {
                    View view = clickCart.view;
                    String branchServiceType = itemCardSelectiCartData.branchServiceType;
                    viewModel.addCartResult(view, itemCardSelectiCartData.itemNo, branchServiceType);
                }
            } else if (action instanceof ClickMore) {
                ClickMore clickMore = (ClickMore) action;
                ItemCardSelectiFooterContainerData itemCardSelectiFooterContainerData = clickMore.data;
                TrackedLinkData footerContent = itemCardSelectiFooterContainerData.footerContent;
                // Same sequence as a header click: the footer link is tracked, then any click data
                // is raised as a ClickEvent. Finally the footer link is posted as the link of a
                // CLICK_UX_ELEMENT event with Boolean.FALSE.
                viewModel.trackView(clickMore.view, footerContent, null, null, null);
                ATrackingData aTrackingData = itemCardSelectiFooterContainerData.aTrackingData;
                if (aTrackingData != null) {
                    AUTData click = aTrackingData.getClick();
                    if (click != null) {
                        ClickEvent ce = new ClickEvent(new TrackingState(click, null));
                        viewModel.getClass();
                        viewModel.initialize(ce, context);
                    }
                }
                Boolean flag = Boolean.FALSE;
                SrpEvent p = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, itemCardSelectiFooterContainerData.footerContent, null, null, null, null, null, flag, null, null, null, null, 522222);
                viewModel.postEvent(p);
            }
        }
}
