/*
 * Handles actions from a grouping-item component in the search results against a shared
 * SrpViewModel. Link clicks raise a CLICK_UX_ELEMENT event, and tab clicks move the component's
 * selected tab index. Item clicks raise OPEN_VIP with the item link and log a non-empty ATS click
 * URL. Cart clicks record an add_to_cart purchase event, then start one of two add-to-cart flows.
 * Every click branch also calls trackView with the clicked view, and ATS impressions pass a
 * non-empty URL on for logging.
 */
package com.ebay.kr.main.domain.search.result.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.fragment.app.FragmentManager;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.ClickCart;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.ClickItem;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.ClickLink;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.ClickTab;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.SendAtsImpression;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemItemCardViewData;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;

import java.util.List;

import kotlin.text.StringsKt;

import app.listing.TrackedLinkData;
import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import plugin.ComponentAction;
import plugin.Initializer;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;

public final class GroupingItemActionHandler implements Initializer {

    public final SrpViewModel viewModel;
    public GroupingItemActionHandler(SrpViewModel viewModel) {
            this.viewModel = viewModel;

        }

        @Override
        public final void initialize(ComponentAction action, Context context) {
            boolean isClickLink = action instanceof ClickLink;
            SrpViewModel viewModel = this.viewModel;
            if (isClickLink) {
                ClickLink clickLink = (ClickLink) action;
                // Here the event is posted before trackView, the reverse of the item branch below.
                Boolean flag = Boolean.FALSE;
                SrpEvent p = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, clickLink.data, null, null, null, null, null, flag, null, null, null, null, 522222);
                viewModel.postEvent(p);
                viewModel.trackView(clickLink.view, clickLink.data, null, null, null);
            } else if (action instanceof ClickTab) {
                ClickTab clickTab = (ClickTab) action;
                // The selected index lives in a Compose MutableIntState on the grouping item, and
                // writing it makes readers of that state recompose; writing only on change avoids
                // a redundant write when the active tab is clicked again.
                MutableIntState selectedIndex = clickTab.state.groupingItem.selectedTabIndex;
                int current = selectedIndex.getIntValue();
                int index = clickTab.index;
                if (current != index) {
                    selectedIndex.setIntValue(index);
                }
                // Tracking happens even when the tab was already selected.
                viewModel.trackView(clickTab.view, clickTab.data, null, null, null);
            } else if (action instanceof ClickItem) {
                ClickItem clickItem = (ClickItem) action;
                View view = clickItem.view;
                viewModel.trackView(view, clickItem.data, null, null, null);
                SrpEvent p = new SrpEvent(PelvaTorEvent.OPEN_VIP, null, null, null, null, null, null, null, clickItem.link, null, null, null, null, null, 490494);
                viewModel.postEvent(p);
                String atsClickUrl = clickItem.atsClickUrl;
                // Null and empty click URLs are skipped.
                if (atsClickUrl != null && atsClickUrl.length() != 0) {
                    SrpViewModel.logMessage(atsClickUrl);
                }
            } else {
                if (action instanceof ClickCart) {
                    ClickCart clickCart = (ClickCart) action;
                    GroupingItemItemCardViewData groupingItemItemCardViewData = clickCart.data;
                    TrackedLinkData callAddCart = groupingItemItemCardViewData.callAddCart;
                    viewModel.trackView(clickCart.view, callAddCart, null, null, null);
                    Application application = EcommerceEvents.application;
                    String subtitle = LabelStrings.subtitleLabel;
                    // The card's price texts (its price and unit, ItemInfo.getImages of the card's
                    // item card data).
                    List list = groupingItemItemCardViewData.priceWithCouponInfo.getImages();
                    // Only the first entry is used; getOrNull returns null for an empty list
                    // instead of throwing.
                    DisplayText dt = list != null ? (DisplayText) kotlin.collections.CollectionsKt.getOrNull(list, 0) : null;
                    String displayString;
                    Integer amount = null;
                    if (dt != null && (displayString = dt.getText()) != null) {
                        // toIntOrNull accepts only a plain integer: "12900" gives 12900, while
                        // "12,900" or text with a unit gives null, and the purchase event is then
                        // logged with a null amount.
                        amount = StringsKt.toIntOrNull(displayString);
                    } else {
                        amount = null;
                    }
                    // The analytics event is logged before either cart call, so it is recorded
                    // whichever flow follows.
                    EcommerceEvents.logPurchaseSingleItem("add_to_cart", groupingItemItemCardViewData.officialBrandText, subtitle, null, null, null, groupingItemItemCardViewData.itemNo, groupingItemItemCardViewData.itemMainTitle, amount);
                    boolean welmeTec = groupingItemItemCardViewData.isWelmeTec;
                    // isWelmeTec items go through addCartResultByCartInfo, with a CartInfo built
                    // from brand, title, image and item number plus option visibility and the
                    // action's FragmentManager. Other items go through addCartResult with only the
                    // item number and branch service type.
                    if (welmeTec) {
                        SrpViewModel cursorViewModel = viewModel;
                        cursorViewModel.getClass();
                        CartInfo cartInfo = new CartInfo(groupingItemItemCardViewData.officialBrandText, groupingItemItemCardViewData.itemMainTitle, groupingItemItemCardViewData.itemImageUrl, groupingItemItemCardViewData.itemNo, "1", null, null);
                        boolean optionVisible = groupingItemItemCardViewData.isOptionVisible;
                        FragmentManager fragmentManager = clickCart.fragmentManager;
                        viewModel.addCartResultByCartInfo(cartInfo, clickCart.view, groupingItemItemCardViewData.branchServiceType, optionVisible, fragmentManager);
                    } else {
                        View view2 = clickCart.view;
                        String branchServiceType = groupingItemItemCardViewData.branchServiceType;
                        viewModel.addCartResult(view2, groupingItemItemCardViewData.itemNo, branchServiceType);
                    }
                } else if (action instanceof SendAtsImpression) {
                    SendAtsImpression sendAtsImpression = (SendAtsImpression) action;
                    String atsImpressionUrl = sendAtsImpression.atsImpressionUrl;
                    // Empty impression URLs are dropped before logMessageIfNotNull.
                    if (atsImpressionUrl != null && atsImpressionUrl.length() != 0) {
                        viewModel.getClass();
                        SrpViewModel.logMessageIfNotNull(atsImpressionUrl);
                    }
                }
            }
        }
}
