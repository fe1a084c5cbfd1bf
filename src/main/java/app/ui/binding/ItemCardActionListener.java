/*
 * Handles clicks on search result item cards and picks one of four behaviours from the action type
 * fixed at construction: an item click, an ad tag tooltip, a compare-price click, or an
 * add-to-cart click for every other type. Each branch reads the bound item from the view holder
 * and walks its nested card data with null checks at every step. It then hands tracking, logging,
 * navigation and cart work to the holder and its SrpViewModel. The holder comes from value when
 * that is set and from holder otherwise, so one of the two must be set before a click arrives.
 */
package app.ui.binding;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;
import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import app.header.ItemCardClickAction;
import app.itemcard4.ItemCardActions;
import app.listing.AdTag;
import app.listing.AtsLog;
import app.listing.CommonItemInfo;
import app.listing.ComparePriceContainer;
import app.listing.ImageItem;
import app.listing.ItemCardCatalogItemData;
import app.listing.ItemCardWithCatalog;
import app.listing.PriceInfo;
import app.listing.Seller;
import app.listing.TrackedLinkData;
import app.navigation.UrlExecutorFactory;
import util.AppUtils;
import app.util.PriceUtils;
import app.search.viewholder.ItemCardViewHolder;

/**
 * One instance serves one clickable view, and actionType alone decides which branch of onClick
 * runs.
 */
public final class ItemCardActionListener implements View.OnClickListener {
    /**
     * 0 is an item click, 1 the ad tag tooltip and 2 the compare-price click; any other value,
     * such as 3 or -1, falls to the add-to-cart branch.
     */
    public final int actionType;
    /**
     * Holder that the click acts on. It is overwritten by value on every click where value is
     * non-null, so it only keeps its own assignment while value stays null.
     */
    public ItemCardViewHolder holder;

    /**
     * The holder under the name the general card binding (ItemCardGeneralBinding4) points the
     * listener at it by; a click runs on it when set.
     */
    public ItemCardViewHolder value;

    /**
     * Only the action type is set here; the holder must be assigned through holder or value
     * afterwards, or onClick dereferences null.
     */
    public ItemCardActionListener(int i) {
        this.actionType = i;
    }

    @Override
    public final void onClick(View view) {
        // value wins over an earlier holder, so a rebound card acts on its newest holder even if
        // holder still points at an older one.
        if (value != null) {
            holder = value;
        }
        // Every branch casts holder.getItem() to ItemCardCatalogItemData, so this listener must
        // only be attached to cards bound with that item type, or the cast throws.
        switch (actionType) {
            case 0:
                {
                    // Item click: track it, send the ATS click log and publish the click event
                    ItemCardViewHolder itemCardViewHolder = holder;
                    // item stays null when the card data, its item card or its common info is
                    // missing; trackView still runs with that null.
                    ItemCardWithCatalog itemCardWithCatalog = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    ItemCardGeneralViewModelData itemCard;
                    CommonItemInfo commonItemInfo;
                    ImageItem item;
                    if (itemCardWithCatalog != null && (itemCard = itemCardWithCatalog.getItemCard()) != null
                            && (commonItemInfo = itemCard.getCommonItemInfo()) != null) {
                        item = commonItemInfo.getItem();
                    } else {
                        item = null;
                    }
                    // Tracking runs before the ATS log, the A-track click and the click event, so
                    // it is recorded even when the later data is missing.
                    SrpViewModel.trackView$default(itemCardViewHolder.viewModel, view, item, null, null, null, 28);
                    ItemCardCatalogItemData catalogItemData = (ItemCardCatalogItemData) itemCardViewHolder.getItem();
                    SrpViewModel srpViewModel = itemCardViewHolder.viewModel;
                    ItemCardWithCatalog itemCardWithCatalog2 = catalogItemData.data;
                    if (itemCardWithCatalog2 != null) {
                        ItemCardGeneralViewModelData itemCard2 = itemCardWithCatalog2.getItemCard();
                        if (itemCard2 != null) {
                            AtsLog atsLog = itemCard2.getAtsLog();
                            if (atsLog != null) {
                                String clickUrl = atsLog.getClickUrl();
                                // An empty or null click URL is skipped, so logMessage only sees a
                                // non-empty URL.
                                if (clickUrl != null && clickUrl.length() != 0) {
                                    SrpViewModel.logMessage(clickUrl);
                                }
                            }
                        }
                    }
                    ItemCardWithCatalog itemCardWithCatalog3 = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    if (itemCardWithCatalog3 != null) {
                        ItemCardGeneralViewModelData itemCard3 = itemCardWithCatalog3.getItemCard();
                        if (itemCard3 != null) {
                            CommonItemInfo commonItemInfo2 = itemCard3.getCommonItemInfo();
                            if (commonItemInfo2 != null) {
                                TrackedLinkData itemLink = commonItemInfo2.getItem();
                                if (itemLink != null) {
                                    ATrackingData aTracking = itemLink.getATracking();
                                    if (aTracking != null) {
                                        AUTData click = aTracking.getClick();
                                        if (click != null) {
                                            // The A-track click goes out only when every link of
                                            // the chain, from card data down to the click data, is
                                            // non-null; any gap skips it without error.
                                            itemCardViewHolder.sendATrackClick(itemCardViewHolder.itemView.getContext(), click);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The click event is published last, after all tracking for this click has
                    // been sent.
                    androidx.lifecycle.MutableLiveData itemClickEvent = srpViewModel.itemClickEvent;
                    ItemCardWithCatalog itemCardWithCatalog4 = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    ItemCardGeneralViewModelData itemCard4;
                    CommonItemInfo commonItemInfo3;
                    if (itemCardWithCatalog4 != null && (itemCard4 = itemCardWithCatalog4.getItemCard()) != null) {
                        commonItemInfo3 = itemCard4.getCommonItemInfo();
                    } else {
                        commonItemInfo3 = null;
                    }
                    ItemCardWithCatalog itemCardWithCatalog5 = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    String itemNo = null;
                    if (itemCardWithCatalog5 != null) {
                        ItemCardGeneralViewModelData itemCard5 = itemCardWithCatalog5.getItemCard();
                        if (itemCard5 != null) {
                            itemNo = itemCard5.getItemNo();
                        }
                    }
                    // commonItemInfo3 and itemNo are resolved separately, so either may be null on
                    // its own, for example an item card with no common info still passes its item
                    // number.
                    com.taobao.analysis.v3.b_2.h(itemClickEvent,
                            itemCardViewHolder.createItemClickData(commonItemInfo3, itemNo));
                    return;
                }
            case 1:
                {
                    // Ad tag tooltip shown as a popup below the first image
                    ItemCardViewHolder itemCardViewHolder = holder;
                    // The tooltip view comes from the holder's lazy value, so repeated clicks
                    // reuse one view and refill its text each time.
                    com.google.common.reflect.w_2 tooltipBinding = com.google.common.reflect.w_2
                            .bindAppCompatViews((View) itemCardViewHolder.tooltipLazy.getValue());
                    ItemCardWithCatalog itemCardWithCatalog = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    if (itemCardWithCatalog != null) {
                        ItemCardGeneralViewModelData itemCard = itemCardWithCatalog.getItemCard();
                        if (itemCard != null) {
                            AdTag adTag = itemCard.getAdTag();
                            if (adTag != null) {
                                String tooltip = adTag.getTooltip();
                                // A null tooltip leaves whatever text the view held from an
                                // earlier click.
                                if (tooltip != null) {
                                    ((AppCompatTextView) tooltipBinding.tertiary).setText(tooltip);
                                }
                                String string = itemCardViewHolder.itemView.getContext().getResources()
                                        .getString(2131887458);
                                View closeButton = (AppCompatImageView) tooltipBinding.secondary;
                                closeButton.setContentDescription(string);
                                // The close button is wired only when the card has an ad tag;
                                // without one the popup still opens with unchanged content.
                                closeButton.setOnClickListener(new ItemCardClickAction(itemCardViewHolder, 4));
                            }
                        }
                    }
                    // Same lazily created view that was filled above; Kotlin's Lazy returns one
                    // instance.
                    View view2 = (View) itemCardViewHolder.tooltipLazy.getValue();
                    // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the popup
                    // spans the anchor's width and sizes its height to the tooltip.
                    PopupWindow popupWindow = new PopupWindow(view2, -1, -2);
                    // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
                    popupWindow.setFocusable(true);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(true);
                    // Stored on the holder before showing, replacing any popup kept there from an
                    // earlier click.
                    itemCardViewHolder.popupWindow = popupWindow;
                    // Anchored below imageOne, which requires the holder's binding to be a
                    // CompareItemCardBinding.
                    popupWindow.showAsDropDown(((CompareItemCardBinding) itemCardViewHolder.binding).imageOne);
                    return;
                }
            case 2:
                {
                    // Compare price click: open its link and track it
                    ItemCardViewHolder itemCardViewHolder = holder;
                    ItemCardWithCatalog itemCardWithCatalog = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    if (itemCardWithCatalog != null) {
                        ItemCardGeneralViewModelData itemCard = itemCardWithCatalog.getItemCard();
                        if (itemCard != null) {
                            CommonItemInfo commonItemInfo = itemCard.getCommonItemInfo();
                            if (commonItemInfo != null) {
                                ComparePriceContainer comparePrice = commonItemInfo.getComparePrice();
                                if (comparePrice != null) {
                                    // Nothing in this branch runs unless the card has
                                    // compare-price data; then the holder's accept call comes
                                    // first, then navigation, then tracking.
                                    itemCardViewHolder.accept(
                                            new ItemCardActions(itemCardViewHolder, 4, comparePrice));
                                    UrlExecutorFactory urlFactory = UrlExecutorFactory.instance;
                                    View itemView = itemCardViewHolder.itemView;
                                    Context context = itemView.getContext();
                                    TrackedLinkData clickAction = comparePrice.getClickAction();
                                    // A missing click action passes a null link to the resolver,
                                    // and the returned executor runs at once with the card's
                                    // context.
                                    urlFactory.resolveExecutorFromString(context,
                                            clickAction != null ? clickAction.getLink() : null, false, true)
                                            .execute(itemView.getContext());
                                    TrackedLinkData clickAction2 = comparePrice.getClickAction();
                                    // Tracking uses the compare-price click action, which may be
                                    // null here even though the link was already executed.
                                    SrpViewModel.trackView$default(itemCardViewHolder.viewModel, view, clickAction2, null,
                                            null, null, 28);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Add to cart
                    ItemCardViewHolder itemCardViewHolder = holder;
                    ItemCardWithCatalog itemCardWithCatalog = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    ItemCardGeneralViewModelData itemCard;
                    TrackedLinkData callAddCart;
                    // The add-cart link may be null; trackView is still called with it.
                    if (itemCardWithCatalog != null && (itemCard = itemCardWithCatalog.getItemCard()) != null) {
                        callAddCart = itemCard.getCallAddCart();
                    } else {
                        callAddCart = null;
                    }
                    // Add-to-cart tracking runs before the login check below, so it is recorded
                    // even when the cart action is blocked.
                    SrpViewModel.trackView$default(itemCardViewHolder.viewModel, view, callAddCart, null, null, null, 28);
                    String label = LabelStrings.subtitleLabel;
                    Application application = EcommerceEvents.application;
                    ItemCardWithCatalog itemCardWithCatalog2 = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    ItemCardGeneralViewModelData itemCard2;
                    Seller seller;
                    TrackedLinkData sellerLink;
                    String sellerName;
                    // The seller's link text is preferred as the event's name; any null along the
                    // seller chain falls back to the brand text. Example: seller text null and
                    // brand text "ABC" gives sellerName "ABC"; both missing gives null.
                    if (itemCardWithCatalog2 == null || (itemCard2 = itemCardWithCatalog2.getItemCard()) == null
                            || (seller = itemCard2.getSeller()) == null || (sellerLink = seller.getSeller()) == null
                            || (sellerName = sellerLink.getText()) == null) {
                        // Fall back to the brand name
                        ItemCardWithCatalog itemCardWithCatalog3 = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                        if (itemCardWithCatalog3 != null) {
                            ItemCardGeneralViewModelData itemCard3 = itemCardWithCatalog3.getItemCard();
                            if (itemCard3 != null) {
                                CommonItemInfo commonItemInfo = itemCard3.getCommonItemInfo();
                                if (commonItemInfo != null) {
                                    TrackedLinkData brand = commonItemInfo.getBrand();
                                    if (brand != null) {
                                        sellerName = brand.getText();
                                    } else {
                                        sellerName = null;
                                    }
                                } else {
                                    sellerName = null;
                                }
                            } else {
                                sellerName = null;
                            }
                        } else {
                            sellerName = null;
                        }
                    }
                    ItemCardWithCatalog itemCardWithCatalog4 = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    ItemCardGeneralViewModelData itemCard4;
                    String itemNo;
                    if (itemCardWithCatalog4 != null && (itemCard4 = itemCardWithCatalog4.getItemCard()) != null) {
                        itemNo = itemCard4.getItemNo();
                    } else {
                        itemNo = null;
                    }
                    ItemCardWithCatalog itemCardWithCatalog5 = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    ItemCardGeneralViewModelData itemCard5;
                    CommonItemInfo commonItemInfo2;
                    TrackedLinkData itemLink;
                    String itemText;
                    if (itemCardWithCatalog5 != null && (itemCard5 = itemCardWithCatalog5.getItemCard()) != null
                            && (commonItemInfo2 = itemCard5.getCommonItemInfo()) != null
                            && (itemLink = commonItemInfo2.getItem()) != null) {
                        itemText = itemLink.getText();
                    } else {
                        itemText = null;
                    }
                    ItemCardWithCatalog itemCardWithCatalog6 = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    ItemCardGeneralViewModelData itemCard6;
                    CommonItemInfo commonItemInfo3;
                    PriceInfo price;
                    String binPrice;
                    if (itemCardWithCatalog6 != null && (itemCard6 = itemCardWithCatalog6.getItemCard()) != null
                            && (commonItemInfo3 = itemCard6.getCommonItemInfo()) != null
                            && (price = commonItemInfo3.getPrice()) != null) {
                        binPrice = price.getBin_price();
                    } else {
                        binPrice = null;
                    }
                    // The bin price string is turned into a value by PriceUtils.toPriceValue; a
                    // card with no price info passes null to it.
                    EcommerceEvents.logEvent("add_to_cart", sellerName, label, null, null, null, itemNo, itemText,
                            PriceUtils.toPriceValue(binPrice));
                    ItemCardCatalogItemData catalogItemData = (ItemCardCatalogItemData) itemCardViewHolder.getItem();
                    View itemView = itemCardViewHolder.itemView;
                    ItemCardWithCatalog itemCardWithCatalog7 = catalogItemData.data;
                    if (itemCardWithCatalog7 != null) {
                        ItemCardGeneralViewModelData itemCard7 = itemCardWithCatalog7.getItemCard();
                        if (itemCard7 != null) {
                            TrackedLinkData addCartLink = itemCard7.getCallAddCart();
                            if (addCartLink != null) {
                                ATrackingData aTracking = addCartLink.getATracking();
                                if (aTracking != null) {
                                    AUTData click = aTracking.getClick();
                                    if (click != null) {
                                        // The add-cart link's A-track click is sent, when present,
                                        // before the login check, like the analytics event above.
                                        itemCardViewHolder.sendATrackClick(itemView.getContext(), click);
                                    }
                                }
                            }
                        }
                    }
                    ItemCardWithCatalog itemCardWithCatalog8 = ((ItemCardCatalogItemData) itemCardViewHolder.getItem()).data;
                    ItemCardGeneralViewModelData itemCardData;
                    if (itemCardWithCatalog8 != null) {
                        itemCardData = itemCardWithCatalog8.getItemCard();
                    } else {
                        itemCardData = null;
                    }
                    // Only a card in the secondary state needs a member session; a null card or a
                    // card not in that state goes straight to the cart path.
                    if (itemCardData != null && itemCardData.isSecondaryState()
                            && !LoginPreferences.INSTANCE.isMemberSession()) {
                        // Login is required first
                        Toast.makeText(itemView.getContext(), 2131887158, 0).show();
                        // Shows a short toast (duration 0 is LENGTH_SHORT) and builds the login
                        // intent; the cart is not touched on this path.
                        LoginWebViewActivity.Companion.buildSpmIntent(itemView.getContext());
                    } else {
                        AtsLog atsLog;
                        String clickUrl;
                        // The ATS click URL is logged only when non-empty, and before the cart
                        // request.
                        if (itemCardData != null && (atsLog = itemCardData.getAtsLog()) != null) {
                            clickUrl = atsLog.getClickUrl();
                        } else {
                            clickUrl = null;
                        }
                        SrpViewModel srpViewModel = itemCardViewHolder.viewModel;
                        if (clickUrl != null && clickUrl.length() != 0) {
                            SrpViewModel.logMessage(clickUrl);
                        }
                        CompareItemCardBinding compareItemCardBinding = (CompareItemCardBinding) itemCardViewHolder.binding;
                        // With no card data the cart step is skipped entirely, though the click
                        // was already tracked and logged.
                        if (itemCardData != null) {
                            Boolean optionVisible = itemCardData.getOptionVisible();
                            // A non-null optionVisible, true or false, selects the option path
                            // with that value; only a null value falls back to the plain addToCart
                            // call.
                            if (optionVisible != null) {
                                boolean booleanValue = optionVisible;
                                CommonItemInfo commonItemInfo4 = itemCardData.getCommonItemInfo();
                                TrackedLinkData brand;
                                String brandText;
                                if (commonItemInfo4 != null && (brand = commonItemInfo4.getBrand()) != null) {
                                    brandText = brand.getText();
                                } else {
                                    brandText = null;
                                }
                                CommonItemInfo commonItemInfo5 = itemCardData.getCommonItemInfo();
                                TrackedLinkData item;
                                String itemTitle;
                                if (commonItemInfo5 != null && (item = commonItemInfo5.getItem()) != null) {
                                    itemTitle = item.getText();
                                } else {
                                    itemTitle = null;
                                }
                                CommonItemInfo commonItemInfo6 = itemCardData.getCommonItemInfo();
                                String imageUrl = null;
                                if (commonItemInfo6 != null) {
                                    TrackedLinkData item2 = commonItemInfo6.getItem();
                                    if (item2 != null) {
                                        imageUrl = item2.getImageUrl();
                                    }
                                }
                                String goodsCode = itemCardData.getItemNo();
                                // The brand, title and image values are each null when their link
                                // is missing, and CartInfo receives them unchanged.
                                CartInfo cartInfo = new CartInfo(brandText, itemTitle, imageUrl, goodsCode, "1", null, null);
                                AppCompatImageView imageTwo = compareItemCardBinding.imageTwo;
                                String resultText = itemCardData.getResultText();
                                FragmentManager supportFragmentManager = itemCardViewHolder.getActivity()
                                        .getSupportFragmentManager();
                                // The second image view, the card's result text and the activity's
                                // fragment manager are passed along with the option flag.
                                itemCardViewHolder.viewModel.addToCartWithOption(cartInfo, imageTwo, resultText,
                                        booleanValue, supportFragmentManager);
                            } else {
                                // Plain path: the item number and result text go to addToCart with
                                // the second image view.
                                String goodsCode = itemCardData.getItemNo();
                                srpViewModel.addToCart(compareItemCardBinding.imageTwo, goodsCode,
                                        itemCardData.getResultText());
                            }
                        }
                    }
                    return;
                }
        }
    }
}
