/*
 * Runs a click on a search item card as one of four actions, chosen by the code fixed at
 * construction. Each action reads the item's data by casting the holder's getItem() to
 * ItemCardGeneralItem and goes through the holder's view model, binding and context. Before any
 * click, presenter or mViewModel must hold a holder. Every branch dereferences it without a null
 * check, and mViewModel replaces presenter whenever it is set.
 */
package app.ui.binding;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import app.header.ItemCardClickAction;
import app.itemcard4.ItemCardActions;
import app.listing.AdTag;
import app.listing.AtsLog;
import app.listing.CommonItemInfo;
import app.listing.ComparePriceContainer;
import app.listing.ItemCardGeneralItem;
import app.listing.PriceInfo;
import app.listing.Seller;
import app.listing.TrackedLinkData;
import app.search.viewholder.CompactCardHolder;
import util.AppUtils;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance always runs the same branch.
     */
    public final int action;

    /**
     * The holder a click acts on. It can be set directly or copied from mViewModel at click time.
     */
    public CompactCardHolder presenter;
    /** The holder under the name the general card's binding (ItemCardGeneralBinding8) sets it by; a click uses it when set. */
    public CompactCardHolder mViewModel;

    public ClickActionListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View it) {
        // Copying on each click means a later mViewModel assignment takes effect on the next
        // click; a null mViewModel leaves the earlier presenter in place.
        if (this.mViewModel != null) {
            this.presenter = this.mViewModel;
        }
        // 0: item click, 1: ad tooltip popup, 2: compare price layer, otherwise: add to cart
        switch (this.action) {
            // Item click runs in this order: record the view, send the ATS click URL, pass the
            // A-tracking click to j0_2.p, then hand the common params built from the item info and
            // item number (the item page event) to viewModel.vipLiveData, the view model's events.
            case 0: {
                CompactCardHolder presenter = this.presenter;
                CommonItemInfo commonItemInfo = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                // The view event is recorded first, with the item's link data, or with null when
                // the item has no common info.
                presenter.viewModel.trackView(it, commonItemInfo != null ? commonItemInfo.getItem() : null, null, null, null);

                AtsLog atsLog = ((ItemCardGeneralItem) presenter.getItem()).data.getAtsLog();
                SrpViewModel viewModel = presenter.viewModel;
                // A missing or empty click URL sends nothing.
                if (atsLog != null) {
                    String str = atsLog.getClickUrl();
                    if ((str != null) && (str.length() != 0)) {
                        SrpViewModel.logMessage(str);
                    }
                }

                // Each level of the A-tracking chain can be null; the click is sent only when
                // every level is present.
                CommonItemInfo commonItemInfo2 = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                if (commonItemInfo2 != null) {
                    TrackedLinkData trackedLinkData = commonItemInfo2.getItem();
                    if (trackedLinkData != null) {
                        ATrackingData aTrackingData = trackedLinkData.getATracking();
                        if (aTrackingData != null) {
                            AUTData click = aTrackingData.getClick();
                            if (click != null) {
                                presenter.sendATrackClick(presenter.itemView.getContext(), click);
                            }
                        }
                    }
                }

                CommonItemInfo commonItemInfo3 = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                String item = ((ItemCardGeneralItem) presenter.getItem()).data.getItemNo();

                com.taobao.analysis.v3.b_2.h(viewModel.vipLiveData, presenter.buildCommonParams(commonItemInfo3, item));
                return;
            }
            case 1: {
                CompactCardHolder presenter = this.presenter;
                // A view can have only one parent, so the popup content is detached from any
                // current parent before it is bound and handed to a PopupWindow.
                View view = (View) presenter.lazyDelegate.getValue();
                ViewParent parent2 = view.getParent();

                ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;

                if (viewGroup2 != null) {
                    viewGroup2.removeView(view);
                }

                // The returned object's tertiary and secondary fields are used as the tooltip text
                // and the close icon.
                com.google.common.reflect.w_2 popupBinding = com.google.common.reflect.w_2.bindAppCompatViews(view);

                AdTag adTag = ((ItemCardGeneralItem) presenter.getItem()).data.getAdTag();
                // Without an ad tag, the text and close button are left unset, but the popup is
                // still shown.
                if (adTag != null) {
                    String tooltip = adTag.getTooltip();
                    if (tooltip != null) {
                        ((AppCompatTextView) popupBinding.tertiary).setText(tooltip);
                    }

                    String closeLabel = presenter.itemView.getContext().getResources().getString(2131887458);
                    View closeButton = (AppCompatImageView) popupBinding.secondary;
                    closeButton.setContentDescription(closeLabel);
                    closeButton.setOnClickListener(new ItemCardClickAction(presenter, 7));
                }

                // The view is read and detached again, so it has no parent right before
                // PopupWindow takes it.
                View popUp = (View) presenter.lazyDelegate.getValue();
                ViewParent parent3 = popUp.getParent();

                ViewGroup viewGroup3 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;

                if (viewGroup3 != null) {
                    viewGroup3.removeView(popUp);
                }
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the popup is full width and as tall
                // as its content.
                PopupWindow popupWindow = new PopupWindow(popUp, -1, -2);
                // Focusable together with outside-touchable lets a tap outside the popup, or back,
                // dismiss it.
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                // Kept on the holder, replacing any earlier reference.
                presenter.popupWindow = popupWindow;
                // Anchored below the card's first icon; the holder's binding must be an
                // ItemCardGeneralBinding7, or the cast fails.
                popupWindow.showAsDropDown(((ItemCardGeneralBinding7) presenter.binding).iconFirst);
                return;
            }
            case 2: {
                CompactCardHolder presenter = this.presenter;
                CommonItemInfo commonItemInfo = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                // Nothing happens, not even tracking, when the item has no common info or no
                // compare price.
                if (commonItemInfo != null) {
                    ComparePriceContainer comparePriceContainer = commonItemInfo.getComparePrice();
                    if (comparePriceContainer != null) {
                        // ItemCardActions with code 10 is invoked, with an ImpressionTracker over
                        // the view model, before the layer opens.
                        new ItemCardActions(presenter, 10, comparePriceContainer).invoke(new app.tracking.click.ImpressionTracker(presenter.viewModel));
                        TrackedLinkData clickAction = comparePriceContainer.getClickAction();
                        if (clickAction != null) {
                            String str = clickAction.getLink();
                            if (str != null) {
                                // The layer opens only when the click action has a link, passed as
                                // the rawUrl argument; the tag names the fragment in the fragment
                                // manager.
                                SameItemLayerDialogFragment fragment = new SameItemLayerDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("rawUrl", str);
                                fragment.setArguments(bundle);
                                fragment.show(presenter.fragmentManager, "SameItemLayerDialogFragment");
                            }
                        }

                        TrackedLinkData clickAction2 = comparePriceContainer.getClickAction();
                        // The view is tracked with the click action even when no layer was opened.
                        presenter.viewModel.trackView(it, clickAction2, null, null, null);
                    }
                }
                return;
            }
            default: {
                CompactCardHolder presenter = this.presenter;
                TrackedLinkData callAddCart = ((ItemCardGeneralItem) presenter.getItem()).data.getCallAddCart();
                // Add to cart records the view, logs the ecommerce event and sends the A-tracking
                // click before it checks login, so all three run even when the login branch
                // returns early.
                presenter.viewModel.trackView(it, callAddCart, null, null, null);

                String subTitleLabel = LabelStrings.subtitleLabel;
                Application app = EcommerceEvents.application;
                String items = "add_to_cart";
                Seller seller = ((ItemCardGeneralItem) presenter.getItem()).data.getSeller();

                // seller name first, brand name as fallback
                TrackedLinkData sellerText;
                String brandText;
                // brandText is the seller's text when the seller, its link and its text are all
                // non-null. Otherwise it is the brand text from the common info, or null. For
                // example, a seller link with null text falls back to the brand.
                if (seller == null || (sellerText = seller.getSeller()) == null || (brandText = sellerText.getText()) == null) {
                    CommonItemInfo commonItemInfo = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                    if (commonItemInfo != null) {
                        TrackedLinkData brand = commonItemInfo.getBrand();
                        if (brand != null) {
                            brandText = brand.getText();
                        } else {
                            brandText = null;
                        }
                    } else {
                        brandText = null;
                    }
                }
                String itemNo = ((ItemCardGeneralItem) presenter.getItem()).data.getItemNo();
                CommonItemInfo itemInfo = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                TrackedLinkData image;
                String itemText = itemInfo != null && (image = itemInfo.getItem()) != null ? image.getText() : null;
                CommonItemInfo priceInfo = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                PriceInfo price;
                // priceText is the item's bin price string, or null when the common info or its
                // price is missing.
                String priceText = priceInfo != null && (price = priceInfo.getPrice()) != null ? price.getBinPrice() : null;

                EcommerceEvents.logPurchaseSingleItem(
                        items,
                        brandText,
                        subTitleLabel,
                        null,
                        null,
                        null,
                        itemNo,
                        itemText,
                        AppUtils.parseInt(priceText)
                );
                TrackedLinkData callAddCart2 = ((ItemCardGeneralItem) presenter.getItem()).data.getCallAddCart();
                View itemView = presenter.itemView;
                if (callAddCart2 != null) {
                    ATrackingData aTrackingData = callAddCart2.getATracking();
                    if (aTrackingData != null) {
                        AUTData click = aTrackingData.getClick();
                        if (click != null) {
                            presenter.sendATrackClick(itemView.getContext(), click);
                        }
                    }
                }
                // A secondary-state item needs a member session. A guest gets a toast and
                // buildSpmIntent() is called, then the method returns, so the ATS log and the cart
                // call are skipped.
                if (((ItemCardGeneralItem) presenter.getItem()).data.isSecondaryState() && !LoginPreferences.INSTANCE.isMemberSession()) {
                    Toast.makeText(itemView.getContext(), 2131887158, 0).show();
                    LoginWebViewActivity.Companion.buildSpmIntent(itemView.getContext());
                    return;
                }
                // Here the ATS click URL is sent only after the login check passes, unlike the
                // item click, which sends it on every click.
                AtsLog atsLog = ((ItemCardGeneralItem) presenter.getItem()).data.getAtsLog();
                SrpViewModel viewModel = presenter.viewModel;
                if (atsLog != null) {
                    String str = atsLog.getClickUrl();
                    if ((str != null) && (str.length() != 0)) {
                        SrpViewModel.logMessage(str);
                    }
                }
                ItemCardGeneralBinding7 binding = (ItemCardGeneralBinding7) presenter.binding;
                // A non-null optionVisible takes the CartInfo path and passes its value as the
                // boolean; null falls back to adding by item number alone.
                Boolean optionVisible = ((ItemCardGeneralItem) presenter.getItem()).data.getOptionVisible();
                if (optionVisible != null) {
                    boolean z = optionVisible;
                    CommonItemInfo commonItemInfo = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                    TrackedLinkData brand;
                    String brandText2 = (commonItemInfo != null && (brand = commonItemInfo.getBrand()) != null) ? brand.getText() : null;
                    CommonItemInfo commonItemInfo2 = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                    TrackedLinkData itemLink;
                    String item = (commonItemInfo2 != null && (itemLink = commonItemInfo2.getItem()) != null) ? itemLink.getText() : null;
                    CommonItemInfo commonItemInfo3 = ((ItemCardGeneralItem) presenter.getItem()).data.getCommonItemInfo();
                    String imageUrl = null;
                    if (commonItemInfo3 != null) {
                        TrackedLinkData itemImage = commonItemInfo3.getItem();
                        if (itemImage != null) {
                            imageUrl = itemImage.getImageUrl();
                        }
                    }
                    String itemNo2 = ((ItemCardGeneralItem) presenter.getItem()).data.getItemNo();
                    // Any of the text fields may be null when the common info or its links are
                    // missing.
                    CartInfo cartInfo = new CartInfo(brandText2, item, imageUrl, itemNo2, "1", null, null);
                    AppCompatImageView infoIcon = binding.iconSecond;
                    String cartRef = ((ItemCardGeneralItem) presenter.getItem()).data.getCartRef();
                    androidx.fragment.app.FragmentManager fragmentManager = presenter.getActivity().getSupportFragmentManager();
                    // Both cart paths receive the binding's second icon.
                    presenter.viewModel.addCartResultByCartInfo(cartInfo, infoIcon, cartRef, z, fragmentManager);
                } else {
                    String itemNo2 = ((ItemCardGeneralItem) presenter.getItem()).data.getItemNo();
                    viewModel.addCartByItemNo(binding.iconSecond, itemNo2, ((ItemCardGeneralItem) presenter.getItem()).data.getCartRef());
                }
                return;
            }
        }
    }
}
