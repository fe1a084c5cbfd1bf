/*
 * Handles taps on a search-result item card. actionType picks one of four behaviours, each carried
 * out on the holder stored in presenter: case 0 tracks and reports an item click, case 1 opens the
 * ad tooltip popup, case 2 opens the same-item price comparison layer, and any other value tracks,
 * logs and performs an add-to-cart. The constructor does not set presenter, so it must be assigned
 * before the first click or onClick throws a NullPointerException. Every branch reads its data
 * from the holder's current item, cast to ItemCardGeneralGalleryVerticalItem, so a click reflects
 * whatever item is bound at the moment of the tap.
 */
package app.ui.binding;

import android.app.Application;
import android.content.Context;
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
import app.listing.AtsLog;
import app.listing.AdTag;
import app.listing.CommonItemInfo;
import app.listing.ComparePriceContainer;
import app.listing.ItemCardGeneralGalleryVerticalItem;
import app.listing.PriceInfo;
import app.listing.Seller;
import app.listing.TrackedLinkData;
import util.AppUtils;
import app.search.viewholder.TourFinderItemViewHolder;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;

/**
 * Holds no state besides the fixed actionType and the presenter reference, and reads the item at
 * click time.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. The values 0, 1 and 2 select their own branch, and every other value,
     * negative ones included, falls to the add-to-cart branch.
     */
    public final int actionType;
    /**
     * Holder that supplies the view model, item, views and fragment host to every branch. It is
     * read afresh on each click, so replacing it redirects later clicks.
     */
    public TourFinderItemViewHolder presenter;

    public ActionClickListener(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Fetches the item from presenter on each call instead of caching it, so the data used is the
     * item bound when the tap happens.
     */
    @Override
    public final void onClick(View view) {
        TourFinderItemViewHolder it;
        switch(this.actionType) {
            case 0:
                it = this.presenter;

                // Handle main item click tracking and analytics
                CommonItemInfo commonData = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo();
                // Reports the view with the item link. A missing common info passes a null link
                // instead of skipping the call.
                SrpViewModel.trackView$default(it.viewModel, view, commonData != null ? commonData.getItem() : null, null, null, null, 28);

                // Log ATS message if available
                AtsLog atsMessage = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getAtsLog();
                // Sends the ATS click URL only when the log exists and its URL is non-null and
                // non-empty. An empty string is skipped just like null.
                if (atsMessage != null) {
                    String messageUrl = atsMessage.getClickUrl();
                    if (messageUrl != null && messageUrl.length() != 0) {
                        SrpViewModel target = it.viewModel;
                        // getClass() dereferences the view model, so a null viewModel throws here,
                        // before the static logMessage call that would not touch it.
                        target.getClass();
                        SrpViewModel.logMessage(messageUrl);
                    }
                }

                // Track link click using AUT data
                CommonItemInfo linkInfo = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo();
                // Any level of the common-info, item-link, tracking and click chain may be null.
                // The AUT click is sent only when all four exist, using the item view's context.
                if (linkInfo != null) {
                    TrackedLinkData trackedLink = linkInfo.getItem();
                    if (trackedLink != null) {
                        ATrackingData atTracking = trackedLink.getATracking();
                        if (atTracking != null) {
                            AUTData click = atTracking.getClick();
                            if (click != null) {
                                it.sendATrackClick(it.itemView.getContext(), click);
                            }
                        }
                    }
                }

                // Publishes the click on the view model's itemClickEvent with an event built from
                // the common info and goods code. This runs even when the tracking steps above
                // were skipped.
                com.taobao.analysis.v3.b_2.h(it.viewModel.itemClickEvent, it.buildClickEvent(((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo(), ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getGoodsCode()));
                return;
            case 1:
                it = this.presenter;

                // Binds the tooltip layout's child views. The holder's tertiary and secondary
                // fields are used below as the text view and the close button.
                com.google.common.reflect.w_2 holder = com.google.common.reflect.w_2.bindAppCompatViews((View) it.tooltipLayout.getValue());
                AdTag adTag = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getAdTag();
                // Without an ad tag, the text and close button are left untouched, but the popup
                // below still opens.
                if (adTag != null) {
                    String toolTip = adTag.getTooltip();
                    // A null tooltip leaves the text view unchanged instead of clearing it.
                    if (toolTip != null) {
                        ((AppCompatTextView) holder.tertiary).setText(toolTip);
                    }

                    // Loads the close button's accessibility description from a string resource.
                    String closeDesc = it.itemView.getContext().getResources().getString(2131887458);
                    AppCompatImageView closeButton = (AppCompatImageView) holder.secondary;
                    closeButton.setContentDescription(closeDesc);
                    closeButton.setOnClickListener(new ItemCardClickAction(it, 5));
                }

                // -1 and -2 are the standard MATCH_PARENT and WRAP_CONTENT sizes, so the popup
                // takes the full width and the tooltip's own height.
                PopupWindow window = new PopupWindow((View) it.tooltipLayout.getValue(), -1, -2);
                // Being focusable and outside-touchable lets a tap outside the popup or the back
                // key dismiss it.
                window.setFocusable(true);
                window.setTouchable(true);
                window.setOutsideTouchable(true);
                // Stored on the holder so the window can still be reached after this method
                // returns. Each tap overwrites the reference with the new window.
                it.filterPopup = window;
                // Drops down below the tooltip anchor in the holder's ProductItemCardBinding. The
                // cast fails if the holder uses another binding type.
                window.showAsDropDown(((ProductItemCardBinding) it.binding).tooltipAnchor);
                return;

            case 2:
                it = this.presenter;
                CommonItemInfo compareInfo = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo();
                // Does nothing, not even tracking, unless both the common info and its
                // compare-price data exist.
                if (compareInfo != null) {
                    ComparePriceContainer compareData = compareInfo.getComparePrice();
                    if (compareData != null) {
                        // Hands the compare-price data to the holder through an ItemCardActions
                        // with code 6, before any layer opens.
                        it.accept(new ItemCardActions(it, 6, compareData));
                        TrackedLinkData clickAction = compareData.getClickAction();
                        if (clickAction != null) {
                            String link = clickAction.getLink();
                            // The layer opens only with a non-null link, passed as the rawUrl
                            // argument. The dialog is shown on the holder's host with its class
                            // name as the tag.
                            if (link != null) {
                                SameItemLayerDialogFragment popup = new SameItemLayerDialogFragment();
                                Bundle arguments = new Bundle();
                                arguments.putString("rawUrl", link);
                                popup.setArguments(arguments);
                                popup.show(it.host, "SameItemLayerDialogFragment");
                            }
                        }
                        // Tracking runs even when the link is missing; in that case a null click
                        // action is reported.
                        SrpViewModel.trackView$default(it.viewModel, view, compareData.getClickAction(), null, null, null, 28);
                    }
                }
                return;
            default:
                it = this.presenter;
                // Reports the cart link view first, before the login check, so the tap is tracked
                // whether or not the cart add happens.
                TrackedLinkData primaryLink = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCartLink();
                SrpViewModel.trackView$default(it.viewModel, view, primaryLink, null, null, null, 28);

                String productListName = LabelStrings.subtitleLabel;
                Application ecommerceApplication = EcommerceEvents.application;
                String sellerGroupCode = null;
                // The seller group code takes the seller link text. When the seller, its link or
                // its text is null, it falls back to the brand link text. Example: no seller but a
                // brand link with text logs that brand text.
                Seller seller = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getSeller();
                if (seller != null) {
                    TrackedLinkData sellerLink = seller.getSeller();
                    if (sellerLink != null) {
                        sellerGroupCode = sellerLink.getText();
                    }
                }
                if (sellerGroupCode == null) {
                    CommonItemInfo brandSource = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo();
                    if (brandSource != null) {
                        TrackedLinkData brandLink = brandSource.getBrand();
                        if (brandLink != null) {
                            sellerGroupCode = brandLink.getText();
                        }
                    }
                }

                // The goods code is passed as the recommend code argument of the purchase event.
                String recommendCode = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getGoodsCode();

                CommonItemInfo itemSource = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo();
                String itemCode = null;
                TrackedLinkData itemLink;
                if (itemSource != null && (itemLink = itemSource.getItem()) != null) {
                    itemCode = itemLink.getText();
                }

                // The bin price string goes through AppUtils.parseInt for the integer price
                // argument. A missing common info or price info leaves it null.
                String strPrice = null;
                CommonItemInfo priceSource = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo();
                if (priceSource != null) {
                    PriceInfo price = priceSource.getPrice();
                    if (price != null) {
                        strPrice = price.getBinPrice();
                    }
                }

                // The purchase event is logged before the login check below, so it is sent even
                // when a signed-out user is stopped from adding to the cart.
                EcommerceEvents.logPurchaseSingleItem("add_to_cart", sellerGroupCode, productListName, null, null, null, recommendCode, itemCode, AppUtils.parseInt(strPrice));

                // Track the cart button click
                TrackedLinkData trackedLinkData = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCartLink();
                // Uses the cart link's AUT click data, not the item link's data as case 0 does.
                View itemView = it.itemView;
                if (trackedLinkData != null) {
                    ATrackingData aTrackingData = trackedLinkData.getATracking();
                    if (aTrackingData != null) {
                        AUTData clickData = aTrackingData.getClick();
                        if (clickData != null) {
                            it.sendATrackClick(itemView.getContext(), clickData);
                        }
                    }
                }

                // For items that need login and users without a member session, this branch shows
                // a short toast (duration 0), builds the login intent and returns. Neither the ATS
                // log nor the cart request runs.
                if (((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.isLoginRequired() && !LoginPreferences.INSTANCE.isMemberSession()) {
                    Context context = itemView.getContext();
                    Toast.makeText(context, 2131887158, 0).show();
                    LoginWebViewActivity.Companion.buildSpmIntent(itemView.getContext());
                    return;
                }

                AtsLog atsLog = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getAtsLog();
                SrpViewModel srpViewModel = it.viewModel;
                // Same ATS click logging as case 0, reached only after the login check passes.
                if (atsLog != null) {
                    String messageUrl = atsLog.getClickUrl();
                    if (messageUrl != null && messageUrl.length() != 0) {
                        srpViewModel.getClass();
                        SrpViewModel.logMessage(messageUrl);
                    }
                }

                ProductItemCardBinding binding = (ProductItemCardBinding) it.binding;
                // A null global-cart flag selects the plain cart call. True and false both go
                // through the option path and differ only in isGlobal.
                Boolean globalCart = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getGlobalCart();
                if (globalCart != null) {
                    boolean isGlobal = globalCart.booleanValue();

                    String sellerName = null;
                    // The CartInfo's first argument is the brand link text; unlike the analytics
                    // above, there is no seller-link lookup here.
                    CommonItemInfo brandSource = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo();
                    if (brandSource != null) {
                        TrackedLinkData brandLink = brandSource.getBrand();
                        if (brandLink != null) {
                            sellerName = brandLink.getText();
                        }
                    }

                    String productCode = null;
                    CommonItemInfo productSource = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo();
                    if (productSource != null) {
                        TrackedLinkData productLink = productSource.getItem();
                        if (productLink != null) {
                            productCode = productLink.getText();
                        }
                    }

                    String imageUrl = null;
                    // The image URL comes from the item link, the same link that supplies the
                    // product code.
                    CommonItemInfo imageSource = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCommonInfo();
                    if (imageSource != null) {
                        TrackedLinkData imageLink = imageSource.getItem();
                        if (imageLink != null) {
                            imageUrl = imageLink.getImageUrl();
                        }
                    }

                    String productCatalogCode = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getGoodsCode();
                    CartInfo cartInfo = new CartInfo(sellerName, productCode, imageUrl, productCatalogCode, "1", null, null);

                    AppCompatImageView imageView = binding.cartButton;
                    String code = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCartCode();
                    // Passes the activity's support fragment manager together with the cart button
                    // view and the cart code.
                    FragmentManager fm = it.getActivity().getSupportFragmentManager();
                    srpViewModel.addToCartWithOption(cartInfo, imageView, code, isGlobal, fm);
                } else {
                    // Plain path: the cart button view, goods code and cart code go straight to
                    // the view model.
                    String productCatalogCode = ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getGoodsCode();
                    srpViewModel.addToCart(binding.cartButton, productCatalogCode, ((ItemCardGeneralGalleryVerticalItem) it.getItem()).data.getCartCode());
                }
        }
    }
}
