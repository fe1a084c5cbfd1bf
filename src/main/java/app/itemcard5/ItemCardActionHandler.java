/*
 * Turns item-card user actions from the search result list into calls on the search view model.
 * The single entry point, initialize, branches on the action type. An item click records a view,
 * sends the card's click URL and posts an event that opens the item page with the item link. A
 * cart click records a view, logs an add-to-cart analytics event and sends the click URL. It then
 * asks the view model to add the item, either directly by item number or through a CartInfo built
 * from the card. Action types other than these two have no effect.
 */
package app.itemcard5;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import app.listing.AtsLog;
import app.listing.CommonItemInfo;
import app.listing.ImageItem;
import app.listing.PriceInfo;
import app.listing.Seller;
import app.listing.TrackedLinkData;
import plugin.ComponentAction;
import plugin.Initializer;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;

import com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;
import com.google.android.gms.measurement.internal.w_2;


public final class ItemCardActionHandler implements Initializer {
    /**
     * Receives every tracking call, posted event and cart request made by this handler.
     */
    public final SrpViewModel viewModel;

    public ItemCardActionHandler(SrpViewModel srpViewModel) {
        this.viewModel = srpViewModel;
    }

    /**
     * Only ClickItem and ClickCart actions are handled, and the two branches are exclusive; any
     * other ComponentAction passes through without a call.
     */
    @Override // plugin.Initializer
    public final void initialize(ComponentAction componentAction, Context context) {
        SrpViewModel srpViewModel = this.viewModel;
        // Shared by both branches: it holds the item link for an item click and the item image URL
        // for a cart click, and stays null when the lookup chain breaks.
        String str = null;
        if (componentAction instanceof ClickItem) {
            ClickItem clickItem = (ClickItem) componentAction;
            ItemCardGeneralViewModelData itemCardGeneralViewModelData = clickItem.item;
            CommonItemInfo commonItemInfo = itemCardGeneralViewModelData.getCommonItemInfo();
            ImageItem item = commonItemInfo != null ? commonItemInfo.getItem() : null;
            // Tracking runs first and unconditionally, so the view is recorded even when the card
            // has no click URL or no link.
            SrpViewModel.trackView$default(this.viewModel, clickItem.position, item, null, null, null, 28);
            AtsLog atsLog = itemCardGeneralViewModelData.getAtsLog();
            if (atsLog != null) {
                String clickUrl = atsLog.getClickUrl();
                // A missing or empty click URL is skipped, so only a non-empty URL is handed to
                // the ContentDescriptionAction.
                if (clickUrl != null && clickUrl.length() != 0) {
                    w_2.a(new w_2(13), null, new ContentDescriptionAction(clickUrl, 20), 1);
                }
            }
            CommonItemInfo commonItemInfo2 = itemCardGeneralViewModelData.getCommonItemInfo();
            if (commonItemInfo2 != null) {
                TrackedLinkData item2 = commonItemInfo2.getItem();
                if (item2 != null) {
                    str = item2.getLink();
                }
            }
            // The event carries the OPEN_VIP type and the item link; it is posted even when the
            // link is null.
            srpViewModel.postEvent(new SrpEvent(PelvaTorEvent.OPEN_VIP, null, null, null, null, null, null, null, str, null, null, null, null, null, 490494));
        } else if (componentAction instanceof ClickCart) {
            ClickCart clickCart = (ClickCart) componentAction;
            ItemCardGeneralViewModelData itemCardGeneralViewModelData2 = clickCart.item;
            // Unlike the item click, tracking here uses the card's add-to-cart link data instead
            // of the item.
            TrackedLinkData callAddCart = itemCardGeneralViewModelData2.getCallAddCart();
            SrpViewModel.trackView$default(this.viewModel, clickCart.position, callAddCart, null, null, null, 28);
            Application application = EcommerceEvents.application;
            Seller seller = itemCardGeneralViewModelData2.getSeller();
            TrackedLinkData seller2;
            String text;
            // The seller text wins. When the seller, its link data or its text is null, the brand
            // text is used, and with both missing the name is null. An empty seller text is still
            // used, since only null triggers the fallback.
            if (seller == null || (seller2 = seller.getSeller()) == null || (text = seller2.getText()) == null) {
                CommonItemInfo commonItemInfo3 = itemCardGeneralViewModelData2.getCommonItemInfo();
                if (commonItemInfo3 != null) {
                    TrackedLinkData brand = commonItemInfo3.getBrand();
                    if (brand != null) {
                        text = brand.getText();
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
            }
            String subtitleLabel = LabelStrings.subtitleLabel;
            String itemNo = itemCardGeneralViewModelData2.getItemNo();
            CommonItemInfo commonItemInfo4 = itemCardGeneralViewModelData2.getCommonItemInfo();
            TrackedLinkData item3;
            String itemText;
            if (commonItemInfo4 != null && (item3 = commonItemInfo4.getItem()) != null) {
                itemText = item3.getText();
            } else {
                itemText = null;
            }
            CommonItemInfo commonItemInfo5 = itemCardGeneralViewModelData2.getCommonItemInfo();
            PriceInfo price;
            String priceValue;
            Integer priceNumber;
            // The price string is parsed with Kotlin's toIntOrNull: "12900" gives 12900, while
            // "12,900", "12.5" or a value past the Int range gives null, and the event is then
            // logged without a number.
            if (commonItemInfo5 != null && (price = commonItemInfo5.getPrice()) != null && (priceValue = price.getPriceValue()) != null) {
                priceNumber = kotlin.text.StringsKt.toIntOrNull(priceValue);
            } else {
                priceNumber = null;
            }
            // Logged on every cart click, before the view model has tried to add the item.
            EcommerceEvents.logPurchaseSingleItem("add_to_cart", text, subtitleLabel, null, null, null, itemNo, itemText, priceNumber);
            AtsLog atsLog2 = itemCardGeneralViewModelData2.getAtsLog();
            if (atsLog2 != null) {
                String clickUrl2 = atsLog2.getClickUrl();
                // Same rule as the item click: only a non-empty click URL is logged.
                if (clickUrl2 != null && clickUrl2.length() != 0) {
                    SrpViewModel.logMessage(clickUrl2);
                }
            }
            Boolean optionVisible = itemCardGeneralViewModelData2.getOptionVisible();
            // Only a null flag takes the direct add by item number and cart parameter. Both true
            // and false take the CartInfo path below and are passed on as the flag.
            if (optionVisible == null) {
                String itemNo2 = itemCardGeneralViewModelData2.getItemNo();
                String cartParam = itemCardGeneralViewModelData2.getCartParam();
                srpViewModel.addCartResult(clickCart.position, itemNo2, cartParam);
            } else {
                CommonItemInfo commonItemInfo6 = itemCardGeneralViewModelData2.getCommonItemInfo();
                TrackedLinkData brand2;
                String text3;
                if (commonItemInfo6 != null && (brand2 = commonItemInfo6.getBrand()) != null) {
                    text3 = brand2.getText();
                } else {
                    text3 = null;
                }
                CommonItemInfo commonItemInfo7 = itemCardGeneralViewModelData2.getCommonItemInfo();
                TrackedLinkData item4;
                String text4;
                if (commonItemInfo7 != null && (item4 = commonItemInfo7.getItem()) != null) {
                    text4 = item4.getText();
                } else {
                    text4 = null;
                }
                CommonItemInfo commonItemInfo8 = itemCardGeneralViewModelData2.getCommonItemInfo();
                if (commonItemInfo8 != null) {
                    TrackedLinkData item5 = commonItemInfo8.getItem();
                    if (item5 != null) {
                        str = item5.getImageUrl();
                    }
                }
                String itemNo3 = itemCardGeneralViewModelData2.getItemNo();
                // Built from brand text, item text, the image URL now held in str and the item
                // number, with the literal "1" as fifth argument; any of the first four may be
                // null.
                CartInfo cartInfo = new CartInfo(text3, text4, str, itemNo3, "1", null, null);
                String cartParam2 = itemCardGeneralViewModelData2.getCartParam();
                // Unboxing cannot fail here because the null case took the other branch.
                boolean booleanValue = optionVisible;
                FragmentManager fragmentManager = clickCart.fragmentManager;
                this.viewModel.addCartResultByCartInfo(cartInfo, clickCart.position, cartParam2, booleanValue, fragmentManager);
            }
        }
    }
}
