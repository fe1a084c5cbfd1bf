/*
 * Handles a click on an item card by reading the card's SmileTierSingleItem data through a view
 * holder and taking one of two paths chosen by actionType. Action 0 records a view on the item
 * link, sends that link's click tracking data if there is any, and hands a cart value built from
 * the common item info to the view model's liveData. Every other action records a view on the main
 * link, logs an "add_to_cart" analytics event and sends the main link's click tracking. It then
 * either opens login or asks the view model to add the item to the cart.
 */
package app.ui.binding;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;

import app.search.viewholder.ItemCardVariantViewHolder;
import app.listing.SmileTierSingleItem;
import app.listing.CommonItemInfo;
import app.listing.ItemLabel;
import app.listing.TrackedLinkData;
import app.listing.Seller;
import app.listing.PriceInfo;
import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import util.AppUtils;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

/**
 * One listener is built per action, and the listener itself keeps no state about the item;
 * everything a click needs is read from the holder.
 */
public final class AddToCartClickListener implements View.OnClickListener {
    /**
     * Both branches dereference this holder and cast its item model to SmileTierSingleItem. It (or
     * value) must be set before the first click, and its model must be of that type.
     */
    public ItemCardVariantViewHolder host;
    /** The holder under the name the general card's binding (ItemCardGeneralBinding9) sets it by; a click uses it when set. */
    public ItemCardVariantViewHolder value;
    /**
     * 0 selects the item-link path; any other number, negatives included, falls through to the
     * default path.
     */
    public final int actionType;

    public AddToCartClickListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        // value wins on every click: when it is non-null it overwrites host, so a host assigned
        // directly is used only while value is null.
        if (this.value != null) {
            this.host = this.value;
        }
        // Only the default path's cart-info branch assigns this; on every other path it stays
        // null.
        String imageUrl = null;
        switch (this.actionType) {
            case 0: {
                ItemCardVariantViewHolder itemCardVariantViewHolder = this.host;
                // The item link is the tracked object here, and when the common item info is
                // missing, null is tracked instead.
                CommonItemInfo commonItemInfo = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCommonItemInfo();
                ItemLabel trackableItem = commonItemInfo != null ? commonItemInfo.getItemLink() : null;
                SrpViewModel.trackView$default(itemCardVariantViewHolder.viewModel, view, trackableItem, null, null, null, 28);
                // Click tracking is sent only when the common info, its item link, the link's
                // tracking data and the click entry are all non-null; a null at any step skips it
                // without error.
                CommonItemInfo commonItemInfo2 = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCommonItemInfo();
                if (commonItemInfo2 != null) {
                    TrackedLinkData itemLink = commonItemInfo2.getItemLink();
                    if (itemLink != null) {
                        ATrackingData aTracking = itemLink.getATracking();
                        if (aTracking != null) {
                            AUTData click = aTracking.getClick();
                            if (click != null) {
                                itemCardVariantViewHolder.sendATrackClick(itemCardVariantViewHolder.itemView.getContext(), click);
                            }
                        }
                    }
                }
                // This runs whether or not click tracking was sent, and createCartValue receives
                // the common item info even when it is null.
                com.taobao.analysis.v3.b_2.h(itemCardVariantViewHolder.viewModel.liveData,
                        itemCardVariantViewHolder.createCartValue(((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCommonItemInfo(), null));
                return;
            }
            default: {
                ItemCardVariantViewHolder itemCardVariantViewHolder = this.host;
                TrackedLinkData mainLink = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getMainLink();
                // Unlike action 0, the view is tracked against the main link.
                SrpViewModel.trackView$default(itemCardVariantViewHolder.viewModel, view, mainLink, null, null, null, 28);
                String str = LabelStrings.subtitleLabel;
                Application application = EcommerceEvents.application;
                Seller seller = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getSellerInfo();
                TrackedLinkData sellerLink;
                String text;
                // The event's name text prefers the seller link text and falls back to the brand
                // link text. Example: a seller whose link text is null makes the condition true,
                // so a brand link text of "B" becomes text; if the common info or the brand link
                // is missing too, text is null.
                if (seller == null || (sellerLink = seller.getLink()) == null || (text = sellerLink.getText()) == null) {
                    CommonItemInfo commonItemInfo = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCommonItemInfo();
                    if (commonItemInfo != null) {
                        TrackedLinkData brandLink = commonItemInfo.getBrandLink();
                        if (brandLink != null) {
                            text = brandLink.getText();
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                }
                String itemCode = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getItemCode();
                CommonItemInfo commonItemInfo2 = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCommonItemInfo();
                TrackedLinkData itemLink;
                String text2;
                if (commonItemInfo2 != null && (itemLink = commonItemInfo2.getItemLink()) != null) {
                    text2 = itemLink.getText();
                } else {
                    text2 = null;
                }
                CommonItemInfo commonItemInfo3 = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCommonItemInfo();
                PriceInfo priceInfo;
                String price;
                if (commonItemInfo3 != null && (priceInfo = commonItemInfo3.getPriceInfo()) != null) {
                    price = priceInfo.getPriceValue();
                } else {
                    price = null;
                }
                // The event is logged before the login check below, so it is recorded even when
                // the user is then sent to log in. The price string goes through
                // AppUtils.parseInt, and the three nulls fill arguments this path has no values
                // for.
                EcommerceEvents.logPurchaseSingleItem("add_to_cart", text, str, null, null, null, itemCode, text2, AppUtils.parseInt(price));
                // Main-link click tracking uses the same null-checked chain as action 0, with the
                // context of itemView.
                TrackedLinkData mainLink2 = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getMainLink();
                View itemView = itemCardVariantViewHolder.itemView;
                if (mainLink2 != null) {
                    ATrackingData aTracking2 = mainLink2.getATracking();
                    if (aTracking2 != null) {
                        AUTData click2 = aTracking2.getClick();
                        if (click2 != null) {
                            itemCardVariantViewHolder.sendATrackClick(itemView.getContext(), click2);
                        }
                    }
                }
                // Login is demanded only when the item requires it and there is no member session.
                // In that case a short toast from a string resource is shown, the login screen is
                // opened, and no cart call is made.
                if (((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.isLoginRequired() && !LoginPreferences.INSTANCE.isMemberSession()) {
                    Toast.makeText(itemView.getContext(), 2131887158, 0).show();
                    LoginWebViewActivity.Companion.openLogin(itemView.getContext());
                } else {
                    // getCartSelectable has three outcomes. null takes the plain addCartResult
                    // call with the item code and source code, while true or false builds a
                    // CartInfo and passes the flag along.
                    Boolean bool = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCartSelectable();
                    SrpViewModel srpViewModel = itemCardVariantViewHolder.viewModel;
                    if (bool != null) {
                        boolean booleanValue = bool;
                        CommonItemInfo commonItemInfo4 = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCommonItemInfo();
                        TrackedLinkData brandLink2;
                        String brand;
                        if (commonItemInfo4 != null && (brandLink2 = commonItemInfo4.getBrandLink()) != null) {
                            brand = brandLink2.getText();
                        } else {
                            brand = null;
                        }
                        CommonItemInfo commonItemInfo5 = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCommonItemInfo();
                        TrackedLinkData itemLink2;
                        String text5;
                        if (commonItemInfo5 != null && (itemLink2 = commonItemInfo5.getItemLink()) != null) {
                            text5 = itemLink2.getText();
                        } else {
                            text5 = null;
                        }
                        CommonItemInfo commonItemInfo6 = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getCommonItemInfo();
                        if (commonItemInfo6 != null) {
                            TrackedLinkData itemLink3 = commonItemInfo6.getItemLink();
                            if (itemLink3 != null) {
                                imageUrl = itemLink3.getImageUrl();
                            }
                        }
                        String itemCode2 = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getItemCode();
                        // The CartInfo carries the brand text, the item link text, the image URL,
                        // the item code and the fixed string "1", with the last two arguments
                        // null.
                        CartInfo selectCartItemData = new CartInfo(brand, text5, imageUrl, itemCode2, "1", null, null);
                        String sourceCode = ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getSourceCode();
                        // The fragment manager is taken from the holder's host activity at click
                        // time. It goes to the view model along with the CartInfo, the clicked
                        // view, the source code and the flag.
                        FragmentManager supportFragmentManager = itemCardVariantViewHolder.getHostActivity().getSupportFragmentManager();
                        itemCardVariantViewHolder.viewModel.addCartResultByCartInfo(selectCartItemData, view, sourceCode, booleanValue, supportFragmentManager);
                    } else {
                        srpViewModel.addCartResult(view, ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getItemCode(),
                                ((SmileTierSingleItem) itemCardVariantViewHolder.getItemModel()).data.getSourceCode());
                    }
                }
                return;
            }
        }
    }
}
