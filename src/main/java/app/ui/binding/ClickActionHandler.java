/*
 * Handles clicks on search-result item cards, choosing its behaviour from the action code fixed at
 * construction. The viewModel field must hold the card's holder before a click arrives, since
 * every branch reads it without a null check. Action 0 logs an item click, action 1 shows a
 * tooltip popup, action 2 opens a same-item layer for compare-price data, and any other value runs
 * the add-to-cart flow. Each branch reads the holder's item as an ItemCardGeneralGalleryItem, and
 * branches 0, 2 and the default report tracking through the holder's SrpViewModel.
 */
package app.ui.binding;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.actions.CartItemDecoration;
import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import app.itemcard4.ItemCardActions;
import app.listing.AdTag;
import app.listing.AtsLog;
import app.listing.CommonItemInfo;
import app.listing.ComparePriceContainer;
import app.listing.ItemCardGeneralGalleryItem;
import app.listing.PriceInfo;
import app.listing.Seller;
import app.listing.TrackedLinkData;
import app.search.viewholder.ItemCardHolder;
import util.AppUtils;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;

/**
 * 아이템 카드 클릭 액션 핸들러 (action 값에 따라 동작 분기)
 */
public final class ClickActionHandler implements View.OnClickListener {

    /**
     * Holder of the card this listener serves; assigned after construction and read again on each
     * click.
     */
    public ItemCardHolder viewModel;
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the add-to-cart default.
     */
    public final int action;

    public ClickActionHandler(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ItemCardHolder holder = viewModel;
                // The cast assumes the holder's item is a gallery item; any other item type throws
                // ClassCastException here.
                ItemCardGeneralGalleryItem item = (ItemCardGeneralGalleryItem) holder.getItem();
                CommonItemInfo info = item.data.getCommonItemInfo();
                TrackedLinkData item2 = info == null ? null : info.getItem();
                // A missing common info passes a null link to trackView instead of skipping the
                // call.
                holder.srpViewModel.trackView(view, item2, null, null, null);
                AtsLog atsLog = ((ItemCardGeneralGalleryItem) holder.getItem()).data.getAtsLog();
                if (atsLog != null) {
                    String clickUrl = atsLog.getClickUrl();
                    // An empty click URL is treated like a missing one and is not logged.
                    if (clickUrl != null && clickUrl.length() != 0) {
                        SrpViewModel.logMessage(clickUrl);
                    }
                }

                CommonItemInfo commonInfo = ((ItemCardGeneralGalleryItem) holder.getItem()).data.getCommonItemInfo();

                // The click event is sent only when the common info, item link, tracking data and
                // click data are all present; any null level ends the chain silently.
                if (commonInfo != null) {
                    TrackedLinkData itemLink = commonInfo.getItem();

                    if (itemLink != null) {
                        ATrackingData aTracking = itemLink.getATracking();

                        if (aTracking != null) {
                            AUTData click = aTracking.getClick();

                            if (click != null) {
                                holder.sendATrackClick(holder.itemView.getContext(), click);
                            }
                        }
                    }
                }

                // Reads the item again from the holder instead of reusing the earlier locals; the
                // common info passed to buildTrackingParams may be null.
                com.taobao.analysis.v3.b_2.h(holder.srpViewModel.uxElementLiveData, holder.buildTrackingParams(((ItemCardGeneralGalleryItem) holder.getItem()).data.getCommonItemInfo(), ((ItemCardGeneralGalleryItem) holder.getItem()).data.getItemNo()));
                break;
            }

            case 1: {
                ItemCardHolder holder = viewModel;
                com.google.common.reflect.w_2 errorProvider = com.google.common.reflect.w_2.bindAppCompatViews((View) holder.popupView.getValue());
                AdTag adTag = ((ItemCardGeneralGalleryItem) holder.getItem()).data.getAdTag();
                // Without an ad tag the popup is still built and shown, but its text, content
                // description and icon listener are left untouched.
                if (adTag != null) {
                    String text = adTag.getTooltip();
                    // A null tooltip keeps whatever text the view already holds, while the icon
                    // setup below still runs.
                    if (text != null) {
                        ((AppCompatTextView) errorProvider.tertiary).setText(text);
                    }

                    String string = holder.itemView.getContext().getResources().getString(2131887458);
                    AppCompatImageView itemDeliveryIcon = (AppCompatImageView) errorProvider.secondary;
                    itemDeliveryIcon.setContentDescription(string);
                    itemDeliveryIcon.setOnClickListener(new CartItemDecoration(holder, 6));
                }

                View popupView = (View) holder.popupView.getValue();
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                PopupWindow popupWindow = new PopupWindow(popupView, -1, -2);
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                // Focusable together with outside-touchable lets a tap outside the popup dismiss
                // it.
                popupWindow.setOutsideTouchable(true);
                // Stored on the holder, replacing any earlier reference, before it is shown
                // anchored below the wish icon.
                holder.popupWindow = popupWindow;
                popupWindow.showAsDropDown(((ItemCardBaseBinding) holder.binding).itemCardWhishIcon);
                break;
            }

            case 2: {
                ItemCardHolder holder1 = viewModel;
                CommonItemInfo info = ((ItemCardGeneralGalleryItem) holder1.getItem()).data.getCommonItemInfo();
                // Without compare-price data the click does nothing at all, not even tracking.
                ComparePriceContainer container = info == null ? null : info.getComparePrice();
                if (container != null) {
                    com.google.android.gms.measurement.internal.j0_2.a(holder1, new ItemCardActions(holder1, 7, container));

                    TrackedLinkData linkData = container.getClickAction();
                    if (linkData != null) {
                        String text = linkData.getLink();
                        // The dialog opens only when the click action carries a link; the link
                        // goes in as the rawUrl argument and the class name serves as the fragment
                        // tag.
                        if (text != null) {
                            SameItemLayerDialogFragment dialogFragment = new SameItemLayerDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("rawUrl", text);
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(holder1.fragmentManager, "SameItemLayerDialogFragment");
                        }
                    }
                    // Tracking runs whether or not a dialog was shown, with a null link when the
                    // click action is missing.
                    TrackedLinkData linkData1 = container.getClickAction();
                    holder1.srpViewModel.trackView(view, linkData1, null, null, null);
                    break;
                }
                break;
            }

            default: {
                ItemCardHolder holder2 = viewModel;
                // The cart button link is tracked first, even when it is null and even when the
                // login check below refuses the add.
                TrackedLinkData data = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCartButton();
                holder2.srpViewModel.trackView(view, data, null, null, null);

                String tmpSubtitle = LabelStrings.subtitleLabel;

                Application app = EcommerceEvents.application;
                Seller seller = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getSeller();
                TrackedLinkData sellerData = seller == null ? null : seller.getSeller();
                // The seller name falls back to the brand text when the seller, its link or its
                // text is missing; with no seller and brand text "X", "X" is logged.
                String sellerName = sellerData == null ? null : sellerData.getText();
                if (sellerName == null) {
                    CommonItemInfo info = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCommonItemInfo();
                    TrackedLinkData brand = info == null ? null : info.getBrand();
                    sellerName = brand == null ? null : brand.getText();
                }

                String itemNo = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getItemNo();
                CommonItemInfo commonData = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCommonItemInfo();
                TrackedLinkData itemData = commonData == null ? null : commonData.getItem();
                String itemName = itemData == null ? null : itemData.getText();
                CommonItemInfo price = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCommonItemInfo();
                PriceInfo priceInfo = price == null ? null : price.getPrice();
                String binPrice = priceInfo == null ? null : priceInfo.getBinPrice();
                // The price string is converted by AppUtils.parseInt, and the add_to_cart event is
                // logged before the login check, so it also fires when the add is refused.
                EcommerceEvents.logPurchaseSingleItem("add_to_cart", sellerName, tmpSubtitle, null, null, null, itemNo, itemName, AppUtils.parseInt(binPrice));

                TrackedLinkData cartButton = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCartButton();
                View itemView = holder2.itemView;
                if (cartButton != null) {
                    ATrackingData aTracking = cartButton.getATracking();
                    if (aTracking != null) {
                        AUTData click = aTracking.getClick();
                        if (click != null) {
                            holder2.sendATrackClick(itemView.getContext(), click);
                        }
                    }
                }

                // Only items flagged as needing login are blocked, and only when the session is
                // not a member session; those clicks get a toast and a login intent is built.
                if (((ItemCardGeneralGalleryItem) holder2.getItem()).data.isLoginRequired() && !LoginPreferences.INSTANCE.isMemberSession()) {
                    Toast.makeText(itemView.getContext(), 2131887158, Toast.LENGTH_SHORT).show();
                    LoginWebViewActivity.Companion.buildSpmIntent(itemView.getContext());
                } else {
                    // Reached only on the allowed path, unlike action 0, which logs its ATS click
                    // URL on every click.
                    AtsLog atsLog2 = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getAtsLog();
                    if (atsLog2 != null) {
                        String clickUrl2 = atsLog2.getClickUrl();
                        if (clickUrl2 != null && clickUrl2.length() != 0) {
                            SrpViewModel.logMessage(clickUrl2);
                        }
                    }

                    ItemCardBaseBinding itemBinding = (ItemCardBaseBinding) holder2.binding;
                    Boolean hasOption = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getHasOption();
                    // A non-null hasOption, true or false, takes the CartInfo path; only null
                    // falls back to the plain add by item number.
                    if (hasOption != null) {
                        CommonItemInfo commonData2 = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCommonItemInfo();
                        TrackedLinkData brand = commonData2 == null ? null : commonData2.getBrand();
                        String brandText = brand == null ? null : brand.getText();

                        CommonItemInfo commonData3 = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCommonItemInfo();
                        TrackedLinkData img = commonData3 == null ? null : commonData3.getItem();
                        String itemText = img == null ? null : img.getText();

                        CommonItemInfo commonData4 = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCommonItemInfo();
                        TrackedLinkData img2 = commonData4 == null ? null : commonData4.getItem();
                        String imageUrl = img2 == null ? null : img2.getImageUrl();

                        String cartItemNo = ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getItemNo();
                        // Quantity is fixed at "1"; the brand, item text, image URL and item
                        // number may each be null.
                        CartInfo cartInfo = new CartInfo(brandText, itemText, imageUrl, cartItemNo, "1", null, null);

                        // The option flag is unboxed here and passed with the cart parameters, the
                        // cart icon view and the activity's support fragment manager.
                        holder2.srpViewModel.addCartResultByCartInfo(cartInfo, itemBinding.cartIcon, ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCartParam(), hasOption.booleanValue(), holder2.requireActivity().getSupportFragmentManager());
                    } else {
                        holder2.srpViewModel.addCartResult(itemBinding.cartIcon, ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getItemNo(), ((ItemCardGeneralGalleryItem) holder2.getItem()).data.getCartParam());
                    }
                }
                break;
            }
        }
    }
}
