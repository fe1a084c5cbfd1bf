/*
 * Handles a click on a list card whose holder's item is a SmileTierListItem, doing one of two jobs
 * chosen by the action type fixed at construction. Type 0 opens the item. It reports a view for
 * the item link, sends that link's click tracking when present, and passes the item click event
 * with the holder's tracking args to b_2.h. Any other type adds to cart. It tracks the cart link,
 * logs an add_to_cart event and sends the cart click, then either shows a toast for a non-member
 * session in the secondary state or hands the item to the view model's cart call.
 */
package app.ui.binding;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import app.listing.CommonItemInfo;
import app.listing.ItemLinkData;
import app.listing.PriceInfo;
import app.listing.Seller;
import app.listing.SmileTierListItem;
import app.listing.TrackedLinkData;
import app.search.viewholder.ItemCardViewHolder;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;
import com.taobao.analysis.v3.b_2;
import util.AppUtils;

public final class ItemCardClickListener2 implements View.OnClickListener {
    /**
     * The holder whose list item and view model every click reads. It is assigned from outside
     * after construction and read fresh on each click, so re-pointing it moves the listener to
     * another card. A null value makes either branch throw NullPointerException.
     */
    public ItemCardViewHolder mViewModel;
    /**
     * 0 selects the item-open branch. Every other value, including negatives, falls to the
     * add-to-cart branch.
     */
    public final int mActionType;

    public ItemCardClickListener2(int actionType) {
        mActionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        String cartImageUrl = null;
        switch (mActionType) {
            case 0: {
                ItemCardViewHolder holder = mViewModel;
                // The cast assumes the holder's list item is a SmileTierListItem. Any other type
                // throws ClassCastException here and at each later read.
                CommonItemInfo itemInfo = ((SmileTierListItem) holder.getListItem()).data.getCommonItemInfo();
                ItemLinkData item = itemInfo != null ? itemInfo.getItem() : null;
                holder.viewModel.trackView(view, item, null, null, null);
                // Click tracking is read again from the same item info. The click is sent only
                // when the item link, its tracking data and its click entry are all non-null, so a
                // card without tracking skips the send without an error.
                CommonItemInfo trackedInfo = ((SmileTierListItem) holder.getListItem()).data.getCommonItemInfo();
                if (trackedInfo != null) {
                    TrackedLinkData itemLink = trackedInfo.getItem();
                    if (itemLink != null) {
                        ATrackingData data2 = itemLink.getATracking();
                        if (data2 != null) {
                            AUTData click2 = data2.getClick();
                            if (click2 != null) {
                                holder.sendATrackClick(holder.itemView.getContext(), click2);
                            }
                        }
                    }
                }
                b_2.h(holder.viewModel.itemClickEvent,
                        holder.buildTrackingArgs(((SmileTierListItem) holder.getListItem()).data.getCommonItemInfo(), null));
                return;
            }
            default: {
                ItemCardViewHolder holder = mViewModel;
                TrackedLinkData callAddCart = ((SmileTierListItem) holder.getListItem()).data.getCallAddCart();
                holder.viewModel.trackView(view, callAddCart, null, null, null);
                String subtitleLabel = LabelStrings.subtitleLabel;
                Application application = EcommerceEvents.application;
                Seller seller = ((SmileTierListItem) holder.getListItem()).data.getSeller();
                TrackedLinkData sellerLink;
                String txn;
                // Picks the event label. It uses the seller link text when seller, link and text
                // all exist, then falls back to the title link text, then to null. The assignment
                // inside the condition keeps the seller text when the chain succeeds. For example,
                // a seller whose link text is null falls through to the title text.
                if (seller == null || (sellerLink = seller.getLink()) == null || (txn = sellerLink.getText()) == null) {
                    CommonItemInfo titleInfo = ((SmileTierListItem) holder.getListItem()).data.getCommonItemInfo();
                    if (titleInfo != null) {
                        TrackedLinkData titleLink = titleInfo.getTitleLink();
                        if (titleLink != null) {
                            txn = titleLink.getText();
                        } else {
                            txn = null;
                        }
                    } else {
                        txn = null;
                    }
                }
                String itemNo = ((SmileTierListItem) holder.getListItem()).data.getItemNo();
                CommonItemInfo nameInfo = ((SmileTierListItem) holder.getListItem()).data.getCommonItemInfo();
                TrackedLinkData nameLink;
                String name;
                if (nameInfo != null && (nameLink = nameInfo.getItem()) != null) {
                    name = nameLink.getText();
                } else {
                    name = null;
                }
                CommonItemInfo priceItemInfo = ((SmileTierListItem) holder.getListItem()).data.getCommonItemInfo();
                PriceInfo priceInfo;
                String price;
                if (priceItemInfo != null && (priceInfo = priceItemInfo.getPriceInfo()) != null) {
                    price = priceInfo.getPrice();
                } else {
                    price = null;
                }
                // The event is logged before the login check, so it is recorded even when the
                // branch below only shows the toast. The price stays a string until here and goes
                // to AppUtils.parseInt as read, null included.
                EcommerceEvents.logPurchaseSingleItem(
                        "add_to_cart",
                        txn,
                        subtitleLabel,
                        null,
                        null,
                        null,
                        itemNo,
                        name,
                        AppUtils.parseInt(price));
                TrackedLinkData callAddCart2 = ((SmileTierListItem) holder.getListItem()).data.getCallAddCart();
                View itemView = holder.itemView;
                if (callAddCart2 != null) {
                    ATrackingData data = callAddCart2.getATracking();
                    if (data != null) {
                        AUTData click = data.getClick();
                        if (click != null) {
                            holder.sendATrackClick(itemView.getContext(), click);
                        }
                    }
                }
                // A secondary-state item in a non-member session gets the toast and the
                // buildSpmIntent call, and no cart request is made. A member session or a
                // non-secondary item goes on to the cart calls.
                if (((SmileTierListItem) holder.getListItem()).data.isSecondaryState()
                        && !LoginPreferences.INSTANCE.isMemberSession()) {
                    Toast.makeText(itemView.getContext(), 2131887158, Toast.LENGTH_SHORT).show();
                    LoginWebViewActivity.Companion.buildSpmIntent(itemView.getContext());
                } else {
                    // The null check, not the value, picks the cart call. Any non-null flag, false
                    // included, builds a CartInfo and passes the unboxed flag along. A null flag
                    // calls addCartResult with only the item number and the add-cart param.
                    Boolean optionVisible = ((SmileTierListItem) holder.getListItem()).data.getOptionVisible();
                    SrpViewModel viewModel5 = holder.viewModel;
                    if (optionVisible != null) {
                        boolean booleanValue = optionVisible.booleanValue();
                        CommonItemInfo titleInfo = ((SmileTierListItem) holder.getListItem()).data.getCommonItemInfo();
                        TrackedLinkData titleLink;
                        String txn2;
                        if (titleInfo != null && (titleLink = titleInfo.getTitleLink()) != null) {
                            txn2 = titleLink.getText();
                        } else {
                            txn2 = null;
                        }
                        CommonItemInfo textInfo = ((SmileTierListItem) holder.getListItem()).data.getCommonItemInfo();
                        TrackedLinkData textLink;
                        String txn4;
                        if (textInfo != null && (textLink = textInfo.getItem()) != null) {
                            txn4 = textLink.getText();
                        } else {
                            txn4 = null;
                        }
                        CommonItemInfo imageInfo = ((SmileTierListItem) holder.getListItem()).data.getCommonItemInfo();
                        if (imageInfo != null) {
                            TrackedLinkData imageLink = imageInfo.getItem();
                            if (imageLink != null) {
                                cartImageUrl = imageLink.getImageUrl();
                            }
                        }
                        String str8 = ((SmileTierListItem) holder.getListItem()).data.getItemNo();
                        // CartInfo gets the title link text, item link text, item image URL (null
                        // without an item link), item number and the literal "1", with the last
                        // two slots null.
                        CartInfo cartInfo = new CartInfo(txn2, txn4, cartImageUrl, str8, "1", null, null);
                        String str6 = ((SmileTierListItem) holder.getListItem()).data.getAddCartParam();
                        // Needs the holder's activity for its support fragment manager, which
                        // addCartResultByCartInfo receives along with the clicked view and the
                        // add-cart param.
                        FragmentManager supportFragmentManager = holder.getActivity().getSupportFragmentManager();
                        holder.viewModel.addCartResultByCartInfo(cartInfo, view, str6, booleanValue, supportFragmentManager);
                    } else {
                        viewModel5.addCartResult(view, ((SmileTierListItem) holder.getListItem()).data.getItemNo(),
                                ((SmileTierListItem) holder.getListItem()).data.getAddCartParam());
                    }
                }
                return;
            }
        }
    }
}
