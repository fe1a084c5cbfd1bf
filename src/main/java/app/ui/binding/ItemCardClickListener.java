/*
 * Handles clicks on search result item cards; the int type given at construction picks which
 * action a click runs. When eventHandler holds a badge card holder, that path wins: type 0 runs
 * the badge item click and any other type runs the badge cart click. Otherwise the card reached
 * through viewModel decides: 0 sends image click tracking and posts a click event, 1 opens the ad
 * info balloon, 2 opens the same-item price layer, and any other value runs add-to-cart. Only the
 * badge path tolerates a null viewModel; every other path dereferences it at once, so it must be
 * set before the first click.
 */
package app.ui.binding;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import app.header.ItemCardClickAction;
import app.itemcard4.ItemCardActions;
import app.listing.AdTag;
import app.listing.AtsLog;
import app.listing.CommonItemInfo;
import app.listing.ComparePriceContainer;
import app.listing.ImageItem;
import app.listing.PriceInfo;
import app.listing.Seller;
import app.listing.TrackedLinkData;
import app.search.viewholder.ItemCardViewHolder2;
import app.util.PriceUtils;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;

public final class ItemCardClickListener implements android.view.View.OnClickListener {
    /**
     * Card holder for the non-badge paths; its itemData, viewModel, binding, itemView and
     * fragmentManager supply every value those paths read.
     */
    public ItemCardViewHolder2 viewModel;
    /**
     * Fixed at construction; 0, 1 and 2 have their own branches, and every other value falls
     * through to add-to-cart.
     */
    public final int type;
    /**
     * The search badge card's holder, when this listener serves that card (ItemCardBinding19): its
     * item (type 0) and cart (type 1) clicks are handled for that card ({@link #onBadgeItemClick},
     * {@link #onBadgeCartClick}).
     */
    public app.search.viewholder.ItemCardBadgeViewHolder eventHandler;

    public ItemCardClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View it) {
        // The badge holder is checked first, so a listener that has both holders set always runs
        // the badge behaviour and never touches viewModel.
        app.search.viewholder.ItemCardBadgeViewHolder badgeHolder = this.eventHandler;
        if (badgeHolder != null) {
            if (this.type == 0) {
                onBadgeItemClick(badgeHolder, it);
            } else {
                onBadgeCartClick(badgeHolder, it);
            }
            return;
        }
        // Stays null; it is the fallback item number and item code whenever itemData is missing.
        String str = null;
        switch (this.type) {
            case 0: {
                // Item image
                ItemCardViewHolder2 holder = this.viewModel;
                ItemCardGeneralViewModelData itemData = holder.itemData;
                CommonItemInfo commonItemInfo;
                ImageItem baseLink;
                // A missing itemData or common info still sends the click, only with a null link.
                if (itemData != null && (commonItemInfo = itemData.getCommonItemInfo()) != null) {
                    baseLink = commonItemInfo.getImageLink();
                } else {
                    baseLink = null;
                }
                SrpViewModel.sendClick(holder.viewModel, it, baseLink, null, null, null, 28);
                ItemCardGeneralViewModelData clickData = holder.itemData;
                if (clickData != null) {
                    CommonItemInfo clickInfo = clickData.getCommonItemInfo();
                    if (clickInfo != null) {
                        TrackedLinkData imageLink = clickInfo.getImageLink();
                        // The A-tracking click is sent only when every link in the chain, from
                        // itemData down to the click data, is present.
                        if (imageLink != null) {
                            ATrackingData tracking = imageLink.getATracking();
                            if (tracking != null) {
                                AUTData click = tracking.getClick();
                                if (click != null) {
                                    holder.sendATrackClick(holder.itemView.getContext(), click);
                                }
                            }
                        }
                    }
                }
                ItemCardGeneralViewModelData logData = holder.itemData;
                SrpViewModel searchViewModel = holder.viewModel;
                if (logData != null) {
                    AtsLog atsLog = logData.getAtsLog();
                    if (atsLog != null) {
                        String logUrl = atsLog.getUrl();
                        // The ATS log is skipped for a null or empty URL.
                        if (logUrl != null && logUrl.length() != 0) {
                            SrpViewModel.sendAtsLog(logUrl);
                        }
                    }
                }
                androidx.lifecycle.MutableLiveData clickEvent = searchViewModel.clickEvent;
                ItemCardGeneralViewModelData eventData = holder.itemData;
                CommonItemInfo eventInfo = eventData != null ? eventData.getCommonItemInfo() : null;
                ItemCardGeneralViewModelData itemNoData = holder.itemData;
                // Builds the click event from the common info and item number (each null when
                // itemData is null) and passes it with the view model's clickEvent LiveData to
                // b_2.h.
                com.taobao.analysis.v3.b_2.h(clickEvent,
                        holder.createClickEvent(eventInfo, itemNoData != null ? itemNoData.getItemNo() : str));
                return;
            }
            case 1: {
                // Ad info balloon
                ItemCardViewHolder2 holder = this.viewModel;
                // Binds the balloon's views from the holder's inflated view; tertiary holds the
                // text and secondary the image.
                com.google.common.reflect.w_2 balloon = com.google.common.reflect.w_2.bindAppCompatViews((View) holder.inflatedView.getValue());
                ItemCardGeneralViewModelData itemData = holder.itemData;
                if (itemData != null) {
                    AdTag bindAdBalloonInfo = itemData.getAdTag();
                    // The balloon text, content description and click handler are set only when
                    // the card has an ad tag; the popup below is shown either way.
                    if (bindAdBalloonInfo != null) {
                        String text = bindAdBalloonInfo.getText();
                        if (text != null) {
                            ((AppCompatTextView) balloon.tertiary).setText(text);
                        }
                        String contentDesc = holder.itemView.getContext().getResources().getString(2131887458);
                        ((AppCompatImageView) balloon.secondary).setContentDescription(contentDesc);
                        ((AppCompatImageView) balloon.secondary).setOnClickListener(new ItemCardClickAction(holder, 8));
                    }
                }
                // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; with focus and outside
                // touches enabled, a tap outside the popup dismisses it.
                PopupWindow popupWindow = new PopupWindow((View) holder.inflatedView.getValue(), -1, -2);
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                // The popup is kept on the holder before it is shown.
                holder.popupWindow = popupWindow;
                // Shows the popup anchored below the card's icon1 view.
                popupWindow.showAsDropDown(((ItemCardGeneralBindingBase) holder.binding).icon1);
                return;
            }
            case 2: {
                // Same item layer
                ItemCardViewHolder2 holder = this.viewModel;
                ItemCardGeneralViewModelData itemData = holder.itemData;
                if (itemData != null) {
                    CommonItemInfo commonItemInfo = itemData.getCommonItemInfo();
                    if (commonItemInfo != null) {
                        ComparePriceContainer container = commonItemInfo.getComparePrice();
                        // Nothing happens for a card without compare-price data, not even the
                        // click log.
                        if (container != null) {
                            holder.accept(
                                    new ItemCardActions(holder, 11, container));
                            TrackedLinkData linkUrl = container.getLink();
                            if (linkUrl != null) {
                                String url = linkUrl.getUrl();
                                // The dialog opens only when the compare link has a URL, which it
                                // receives under the "rawUrl" argument; the click below is sent
                                // even when there is no link.
                                if (url != null) {
                                    SameItemLayerDialogFragment sameItemLayerDialog = new SameItemLayerDialogFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("rawUrl", url);
                                    sameItemLayerDialog.setArguments(bundle);
                                    sameItemLayerDialog.show(holder.fragmentManager, "SameItemLayerDialogFragment");
                                }
                            }
                            TrackedLinkData linkUrl2 = container.getLink();
                            SrpViewModel.sendClick(holder.viewModel, it, linkUrl2, null, null, null, 28);
                        }
                    }
                }
                return;
            }
            default: {
                // Add to cart
                ItemCardViewHolder2 holder = this.viewModel;
                ItemCardGeneralViewModelData itemData2 = holder.itemData;
                TrackedLinkData cardLinkUrl = itemData2 != null ? itemData2.getCardLinkUrl() : null;
                // The click is logged with the card link before the login check, so a signed-out
                // user still produces click and add_to_cart events.
                SrpViewModel.sendClick(holder.viewModel, it, cardLinkUrl, null, null, null, 28);
                ItemCardGeneralViewModelData clickData = holder.itemData;
                View itemView = holder.itemView;
                if (clickData != null) {
                    TrackedLinkData clickLink = clickData.getCardLinkUrl();
                    if (clickLink != null) {
                        ATrackingData tracking = clickLink.getATracking();
                        if (tracking != null) {
                            AUTData click = tracking.getClick();
                            if (click != null) {
                                holder.sendATrackClick(itemView.getContext(), click);
                            }
                        }
                    }
                }
                String screenLabel = LabelStrings.screenLabel;
                Application application = EcommerceEvents.application;
                ItemCardGeneralViewModelData itemData3 = holder.itemData;
                Seller sellerLink;
                TrackedLinkData linkUrl3;
                String sellerName;
                // The analytics name prefers the seller link text and falls back to the item link
                // text; for example, with no seller link and item link text "Shoes", sellerName
                // becomes "Shoes".
                if (itemData3 == null || (sellerLink = itemData3.getSeller()) == null
                        || (linkUrl3 = sellerLink.getLink()) == null || (sellerName = linkUrl3.getText()) == null) {
                    ItemCardGeneralViewModelData itemData4 = holder.itemData;
                    if (itemData4 != null) {
                        CommonItemInfo commonItemInfo2 = itemData4.getCommonItemInfo();
                        if (commonItemInfo2 != null) {
                            TrackedLinkData baseLink2 = commonItemInfo2.getItemLink();
                            if (baseLink2 != null) {
                                sellerName = baseLink2.getText();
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
                ItemCardGeneralViewModelData itemData5 = holder.itemData;
                String encodeProductElementName2 = itemData5 != null ? itemData5.getItemNo() : null;
                ItemCardGeneralViewModelData itemData6 = holder.itemData;
                CommonItemInfo commonItemInfo3;
                TrackedLinkData imageBaseLink2;
                String itemElementName;
                if (itemData6 != null && (commonItemInfo3 = itemData6.getCommonItemInfo()) != null
                        && (imageBaseLink2 = commonItemInfo3.getImageLink()) != null) {
                    itemElementName = imageBaseLink2.getText();
                } else {
                    itemElementName = null;
                }
                ItemCardGeneralViewModelData itemData8 = holder.itemData;
                CommonItemInfo commonItemInfo5;
                PriceInfo priceinfo2;
                String priceInfoValue2;
                if (itemData8 != null && (commonItemInfo5 = itemData8.getCommonItemInfo()) != null
                        && (priceinfo2 = commonItemInfo5.getPriceInfo()) != null) {
                    priceInfoValue2 = priceinfo2.getPriceValue();
                } else {
                    priceInfoValue2 = null;
                }
                // Logs the add_to_cart event with the item number, the image link text and the
                // price string converted by PriceUtils.toPriceValue.
                EcommerceEvents.logEvent("add_to_cart", sellerName, screenLabel, null, null, null,
                        encodeProductElementName2, itemElementName, PriceUtils.toPriceValue(priceInfoValue2));
                ItemCardGeneralViewModelData itemData10 = holder.itemData;
                // Only cards that require login block a signed-out user: a toast is shown,
                // LoginWebViewActivity.Companion.buildSpmIntent is called, and the cart and ATS
                // log steps are skipped.
                if (itemData10 != null && itemData10.isLoginRequired() && !LoginPreferences.isLoggedIn()) {
                    Toast.makeText(itemView.getContext(), 2131887158, 0).show();
                    LoginWebViewActivity.Companion.buildSpmIntent(itemView.getContext());
                } else {
                    // The ATS log is sent only once the login check has passed.
                    ItemCardGeneralViewModelData logData = holder.itemData;
                    SrpViewModel searchViewModel = holder.viewModel;
                    if (logData != null) {
                        AtsLog atsLog = logData.getAtsLog();
                        if (atsLog != null) {
                            String logUrl = atsLog.getUrl();
                            if (logUrl != null && logUrl.length() != 0) {
                                SrpViewModel.sendAtsLog(logUrl);
                            }
                        }
                    }
                    ItemCardGeneralBindingBase binding = (ItemCardGeneralBindingBase) holder.binding;
                    ItemCardGeneralViewModelData optionData = holder.itemData;
                    if (optionData != null) {
                        Boolean hasOption = optionData.getHasOption();
                        // Any non-null hasOption, including false, takes the option path; the
                        // value is passed on as shouldShow.
                        if (hasOption != null) {
                            boolean shouldShow = hasOption;
                            ItemCardGeneralViewModelData itemData11 = holder.itemData;
                            CommonItemInfo commonItemInfo7;
                            TrackedLinkData objectBaseLink;
                            String itemName;
                            if (itemData11 != null && (commonItemInfo7 = itemData11.getCommonItemInfo()) != null
                                    && (objectBaseLink = commonItemInfo7.getItemLink()) != null) {
                                itemName = objectBaseLink.getText();
                            } else {
                                itemName = null;
                            }
                            ItemCardGeneralViewModelData itemData12 = holder.itemData;
                            CommonItemInfo commonItemInfo8;
                            TrackedLinkData linkInfo3;
                            String imageText;
                            if (itemData12 != null && (commonItemInfo8 = itemData12.getCommonItemInfo()) != null
                                    && (linkInfo3 = commonItemInfo8.getImageLink()) != null) {
                                imageText = linkInfo3.getText();
                            } else {
                                imageText = null;
                            }
                            ItemCardGeneralViewModelData itemData13 = holder.itemData;
                            CommonItemInfo commonItemInfo9;
                            TrackedLinkData linkInfo4;
                            String itemImage;
                            if (itemData13 != null && (commonItemInfo9 = itemData13.getCommonItemInfo()) != null
                                    && (linkInfo4 = commonItemInfo9.getImageLink()) != null) {
                                itemImage = linkInfo4.getImageUrl();
                            } else {
                                itemImage = null;
                            }
                            ItemCardGeneralViewModelData itemData14 = holder.itemData;
                            String itemNo = itemData14 != null ? itemData14.getItemNo() : null;
                            // The cart entry carries the item link text, image link text, image
                            // URL, item number and a fixed quantity of "1".
                            CartInfo cartInfo = new CartInfo(itemName, imageText, itemImage, itemNo, "1", null, null);
                            AppCompatImageView iconChevron = binding.cartIcon;
                            ItemCardGeneralViewModelData itemData15 = holder.itemData;
                            String itemCode = itemData15 != null ? itemData15.getItemCode() : str;
                            FragmentManager supportFragmentManager = holder.getActivity().getSupportFragmentManager();
                            // The option path returns here, so the direct add below runs only when
                            // itemData or hasOption is null.
                            holder.viewModel.addToCartWithOption(cartInfo, iconChevron, itemCode, shouldShow,
                                    supportFragmentManager);
                            return;
                        }
                    }
                    ItemCardGeneralViewModelData itemData16 = holder.itemData;
                    String itemNo = itemData16 != null ? itemData16.getItemNo() : null;
                    // The card's cartIcon is passed as the view argument in both cart calls.
                    AppCompatImageView iconChevron = binding.cartIcon;
                    ItemCardGeneralViewModelData itemData17 = holder.itemData;
                    // Without itemData the item number and item code are both null.
                    searchViewModel.addToCart(iconChevron, itemNo, itemData17 != null ? itemData17.getItemCode() : str);
                }
                return;
            }
        }
    }
    /**
     * The badge card's item click: the item link's click is tracked (with its A-tracking and the
     * card's ad log), then the link opens.
     */
    private static void onBadgeItemClick(app.search.viewholder.ItemCardBadgeViewHolder holder, View view) {
        // Casts the holder's current item to SmileTierListItem; any other item type makes this
        // cast throw.
        app.listing.ItemCardSuperDealViewModelData data = ((app.listing.SmileTierListItem) holder.getCurrentItem()).data;
        TrackedLinkData link = data.linkData();
        SrpViewModel.sendClick(holder.getViewModel(), view, link, null, null, null, 28);
        if (link != null && link.getATracking() != null && link.getATracking().getClick() != null) {
            holder.sendATrackClick(view.getContext(), link.getATracking().getClick());
        }
        AtsLog atsLog = data.getAtsLog();
        if (atsLog != null && atsLog.getUrl() != null && atsLog.getUrl().length() != 0) {
            SrpViewModel.sendAtsLog(atsLog.getUrl());
        }
        // The link opens after tracking even when it is null; openLink receives it as is.
        SrpViewModel.openLink(holder.getViewModel(), link, false, false, 0);
    }

    /**
     * The badge card's cart click: the cart call's click is tracked; a login-required card sends a
     * signed-out user to log in; otherwise one of the item goes into the cart (through the option
     * path when the card says whether it has options, straight in when it does not say).
     */
    private static void onBadgeCartClick(app.search.viewholder.ItemCardBadgeViewHolder holder, View view) {
        // Reads the same data field as the item click, here as ItemCardGeneralViewModelData.
        ItemCardGeneralViewModelData data = ((app.listing.SmileTierListItem) holder.getCurrentItem()).data;
        SrpViewModel viewModel = holder.getViewModel();
        TrackedLinkData cartLink = data.getCallAddCart();
        SrpViewModel.sendClick(viewModel, view, cartLink, null, null, null, 28);
        if (cartLink != null && cartLink.getATracking() != null && cartLink.getATracking().getClick() != null) {
            holder.sendATrackClick(view.getContext(), cartLink.getATracking().getClick());
        }
        if (data.isLoginRequired() && !LoginPreferences.isLoggedIn()) {
            // A signed-out user on a login-required card gets the toast and the login call, and
            // nothing is added.
            Toast.makeText(view.getContext(), 2131887158, Toast.LENGTH_SHORT).show();
            LoginWebViewActivity.Companion.buildSpmIntent(view.getContext());
            return;
        }
        Boolean hasOption = data.getHasOption();
        if (hasOption != null) {
            CommonItemInfo info = data.getCommonItemInfo();
            TrackedLinkData itemLink = info != null ? info.getItemLink() : null;
            TrackedLinkData imageLink = info != null ? info.getImageLink() : null;
            CartInfo cartInfo = new CartInfo(itemLink != null ? itemLink.getText() : null,
                    imageLink != null ? imageLink.getText() : null,
                    imageLink != null ? imageLink.getImageUrl() : null, data.getItemNo(), "1", null, null);
            // The fragment manager comes from the view's context only when that context is a
            // FragmentActivity; otherwise null is passed.
            FragmentManager fragmentManager = view.getContext() instanceof androidx.fragment.app.FragmentActivity
                    ? ((androidx.fragment.app.FragmentActivity) view.getContext()).getSupportFragmentManager() : null;
            // The clicked view itself, not a cart icon, is passed as the view argument.
            viewModel.addToCartWithOption(cartInfo, view, data.getItemCode(), hasOption, fragmentManager);
        } else {
            viewModel.addToCart(view, data.getItemNo(), data.getItemCode());
        }
    }
}
