/*
 * Binds a general item card in search results and handles its two click targets. executeBindings
 * reads itemData and sets the title, the cart icon's visibility and three images: the lowest price
 * mark, the item image and the promotion emblem. Each image is shown only when its URL is
 * non-empty. The root and the cart icon each get a ClickDispatcher, coded 1 and 2, and onItemClick
 * uses that code to choose either the card path (log, track, hand on a landing event) or the
 * add-to-cart path. Both paths work through the ItemCardInfoHolder in viewModel and do nothing
 * while it is null.
 */
package app.ui.binding;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.audio.AppUiUtils;

import app.analytics.EcommerceEvents;
import app.analytics.LabelStrings;
import app.core.listener.OnItemClickHandler;
import app.core.listener.ClickDispatcher;
import app.listing.AtsLog;
import app.listing.CommonItemInfo;
import app.listing.ItemCardGeneralItem;
import app.listing.ItemLabel;
import app.listing.PriceInfo;
import app.listing.Seller;
import app.search.viewholder.ItemCardInfoHolder;
import app.util.EventParamUtils;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.welmetec.simpleoption.data.CartInfo;
import com.google.android.flexbox.FlexboxLayout;
import com.taobao.analysis.v3.b_2;

public final class ItemCardBinding20 extends AbstractItemCardBinding implements OnItemClickHandler {

    /**
     * Slots 6 to 13 are for views found by id rather than by binding tag. Slots 6, 7 and 10 to 13
     * are still handed to the superclass, while 8 and 9 are only cast to locals.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.author_layout, 7);
        sViewsWithIds.put(R.id.authorLayout, 8);
        sViewsWithIds.put(R.id.cartLayout, 9);
        sViewsWithIds.put(R.id.cartTxtView, 10);
        sViewsWithIds.put(R.id.cartDescText, 11);
        sViewsWithIds.put(R.id.deliveryTagsView, 12);
        sViewsWithIds.put(R.id.uspBadgeContainerView, 13);
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 4, which covers both
     * the data views and the click listeners.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    public final ClickDispatcher mClickListenerOnClickAndroidViewViewOnClickListener;
    public final ClickDispatcher mClickListenerOnClickAndroidViewViewOnClickListener1;

    public ItemCardBinding20(View rootView) {
        // 14 is the size of the bindings array, slots 0 to 13, with the root in slot 0.
        this(rootView, ViewDataBinding.mapBindings(rootView, 14, null, sViewsWithIds));
    }

    private ItemCardBinding20(View rootView, Object[] bindings) {
        super(null, rootView, (DeliveryTagsView) bindings[12], (ImageDisplayTextView) bindings[7],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11], (View) bindings[13], (View) bindings[6]);
        // Views of the layout that this binding does not keep in fields
        FlexboxLayout authorLayout = (FlexboxLayout) bindings[8];
        RelativeLayout cartLayout = (RelativeLayout) bindings[9];
        // The tags on the root and the bound views are cleared; from here on, the views are
        // reached through the fields.
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.iconView4.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(rootView);
        // listeners
        mClickListenerOnClickAndroidViewViewOnClickListener = new ClickDispatcher(this, 1, 0);
        mClickListenerOnClickAndroidViewViewOnClickListener1 = new ClickDispatcher(this, 2, 0);
        // Called last, after the dispatchers exist, because the first pass (bit 4) attaches them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int action) {
        // Stays null unless the option path finds an item image URL.
        String itemImageUrl = null;
        // Action 1 takes the card path in the else branch and action 2 the cart path; any other
        // code does nothing.
        if (action != 1) {
            if (action == 2) {
                // add-to-cart button
                ItemCardInfoHolder holder = viewModel;
                if (holder != null) {
                    // Every access casts holder.getItem() to ItemCardGeneralItem, so a holder with
                    // another item type throws ClassCastException here, before anything is logged.
                    ItemLabel addCartLabel = ((ItemCardGeneralItem) holder.getItem()).data.getCallAddCart();
                    SrpViewModel.sendClickLog(holder.viewModel, view, addCartLabel, null, null, null, 28);
                    ItemLabel trackingLabel = ((ItemCardGeneralItem) holder.getItem()).data.getCallAddCart();
                    View itemView = holder.itemView;
                    // The a-track click is sent only when the add-cart label, its tracking data
                    // and its click entry all exist.
                    if (trackingLabel != null) {
                        ATrackingData trackingData = trackingLabel.getATracking();
                        if (trackingData != null) {
                            AUTData click = trackingData.getClick();
                            if (click != null) {
                                holder.sendATrackClick(itemView.getContext(), click);
                            }
                        }
                    }
                    String screenName = LabelStrings.screenName;
                    Application application = EcommerceEvents.application;
                    Seller seller = ((ItemCardGeneralItem) holder.getItem()).data.getSeller();
                    ItemLabel sellerLabel;
                    String brandName;
                    // The brand name prefers the seller label text and falls back to the common
                    // info brand text. A seller whose label text is null still falls back, and
                    // with neither present the event gets null.
                    if (seller == null || (sellerLabel = seller.getLabel()) == null || (brandName = sellerLabel.getText()) == null) {
                        CommonItemInfo brandInfo = ((ItemCardGeneralItem) holder.getItem()).data.getCommonItemInfo();
                        if (brandInfo != null) {
                            ItemLabel brand = brandInfo.getBrand();
                            if (brand != null) {
                                brandName = brand.getText();
                            } else {
                                brandName = null;
                            }
                        } else {
                            brandName = null;
                        }
                    }
                    String itemNo = ((ItemCardGeneralItem) holder.getItem()).data.getItemNo();
                    CommonItemInfo itemInfo = ((ItemCardGeneralItem) holder.getItem()).data.getCommonItemInfo();
                    ItemLabel itemLabel;
                    String itemText;
                    if (itemInfo != null && (itemLabel = itemInfo.getItem()) != null) {
                        itemText = itemLabel.getText();
                    } else {
                        itemText = null;
                    }
                    CommonItemInfo priceItemInfo = ((ItemCardGeneralItem) holder.getItem()).data.getCommonItemInfo();
                    PriceInfo price;
                    String binPrice;
                    if (priceItemInfo != null && (price = priceItemInfo.getPrice()) != null) {
                        binPrice = price.getBinPrice();
                    } else {
                        binPrice = null;
                    }
                    // The add_to_cart event is logged before the login check, so it is sent even
                    // when the cart call below is skipped.
                    EcommerceEvents.logEvent("add_to_cart", brandName, screenName, null, null, null, itemNo, itemText, EventParamUtils.toParam(binPrice));
                    // For a login-required item with no signed-in user, this shows a toast and
                    // returns, so neither the ATS log nor any cart call happens.
                    if (((ItemCardGeneralItem) holder.getItem()).data.isLoginRequired() && !LoginPreferences.INSTANCE.isLoggedIn()) {
                        Toast.makeText(itemView.getContext(), 2131887158, Toast.LENGTH_SHORT).show();
                        LoginWebViewActivity.Companion.buildSpmIntent(itemView.getContext());
                        return;
                    }
                    AtsLog clickTracking = ((ItemCardGeneralItem) holder.getItem()).data.getClickTracking();
                    SrpViewModel srpViewModel = holder.viewModel;
                    if (clickTracking != null) {
                        String trackingUrl = clickTracking.getUrl();
                        // Sent only for a non-empty URL; an empty string is skipped just like
                        // null.
                        if (trackingUrl != null && trackingUrl.length() != 0) {
                            SrpViewModel.sendAtsLog(trackingUrl);
                        }
                    }
                    // The holder's binding is cast to AbstractItemCardBinding to reach its cart
                    // icon, iconView2, which both cart calls receive.
                    AbstractItemCardBinding binding = (AbstractItemCardBinding) holder.binding;
                    Boolean hasOptions = ((ItemCardGeneralItem) holder.getItem()).data.getHasOptions();
                    // A non-null hasOptions, true or false, takes the option-aware call with its
                    // value; only null falls through to the plain addToCart below.
                    if (hasOptions != null) {
                        boolean hasOptionsValue = hasOptions;
                        CommonItemInfo cartBrandInfo = ((ItemCardGeneralItem) holder.getItem()).data.getCommonItemInfo();
                        ItemLabel cartBrand;
                        String cartBrandName;
                        // The cart's brand comes from the common info brand only, without the
                        // seller fallback used for the analytics event, so the two can differ.
                        if (cartBrandInfo != null && (cartBrand = cartBrandInfo.getBrand()) != null) {
                            cartBrandName = cartBrand.getText();
                        } else {
                            cartBrandName = null;
                        }
                        CommonItemInfo cartItemInfo = ((ItemCardGeneralItem) holder.getItem()).data.getCommonItemInfo();
                        ItemLabel cartItem;
                        String cartItemText;
                        if (cartItemInfo != null && (cartItem = cartItemInfo.getItem()) != null) {
                            cartItemText = cartItem.getText();
                        } else {
                            cartItemText = null;
                        }
                        CommonItemInfo imageItemInfo = ((ItemCardGeneralItem) holder.getItem()).data.getCommonItemInfo();
                        if (imageItemInfo != null) {
                            ItemLabel imageItem = imageItemInfo.getItem();
                            if (imageItem != null) {
                                itemImageUrl = imageItem.getImageUrl();
                            }
                        }
                        String cartItemNo = ((ItemCardGeneralItem) holder.getItem()).data.getItemNo();
                        // Built from the brand, item text, image URL and item number, each null
                        // when its source is missing; the remaining arguments are fixed.
                        CartInfo cartInfo = new CartInfo(cartBrandName, cartItemText, itemImageUrl, cartItemNo, "1", null, null);
                        AppCompatImageView cartIcon = binding.iconView2;
                        String trackingCode = ((ItemCardGeneralItem) holder.getItem()).data.getTrackingCode();
                        FragmentManager supportFragmentManager = holder.getActivity().getSupportFragmentManager();
                        holder.viewModel.addToCartWithOption(cartInfo, cartIcon, trackingCode, hasOptionsValue, supportFragmentManager);
                        return;
                    }
                    // Reached only when hasOptions is null.
                    String cartItemNo = ((ItemCardGeneralItem) holder.getItem()).data.getItemNo();
                    srpViewModel.addToCart(binding.iconView2, cartItemNo, ((ItemCardGeneralItem) holder.getItem()).data.getTrackingCode());
                    return;
                }
            }
        } else {
            // item card itself
            ItemCardInfoHolder holder = viewModel;
            if (holder != null) {
                CommonItemInfo itemInfo = ((ItemCardGeneralItem) holder.getItem()).data.getCommonItemInfo();
                // With no common info, the click log gets a null label rather than being skipped.
                ItemLabel clickedItem = itemInfo != null ? itemInfo.getItem() : null;
                SrpViewModel.sendClickLog(holder.viewModel, view, clickedItem, null, null, null, 28);
                CommonItemInfo trackingInfo = ((ItemCardGeneralItem) holder.getItem()).data.getCommonItemInfo();
                if (trackingInfo != null) {
                    ItemLabel itemLabel = trackingInfo.getItem();
                    if (itemLabel != null) {
                        // As in the cart path, the a-track click needs the item label, its
                        // tracking data and a click entry.
                        ATrackingData trackingData = itemLabel.getATracking();
                        if (trackingData != null) {
                            AUTData click = trackingData.getClick();
                            if (click != null) {
                                holder.sendATrackClick(holder.itemView.getContext(), click);
                            }
                        }
                    }
                }
                AtsLog clickTracking = ((ItemCardGeneralItem) holder.getItem()).data.getClickTracking();
                SrpViewModel srpViewModel = holder.viewModel;
                if (clickTracking != null) {
                    String trackingUrl = clickTracking.getUrl();
                    if (trackingUrl != null && trackingUrl.length() != 0) {
                        SrpViewModel.sendAtsLog(trackingUrl);
                    }
                }
                // This path has no login check. Whenever holder is set, the click ends in a
                // landing event built from the common info, which is passed with the view model's
                // navigationEvent to b_2.h.
                b_2.h(srpViewModel.navigationEvent, holder.createLandingEvent(((ItemCardGeneralItem) holder.getItem()).data.getCommonItemInfo(), null));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that the whole pass works from a single itemData value.
        ItemCardGeneralViewModelData data = itemData;
        // Mask 6 covers bit 2 and bit 4, the bit that invalidateAll sets, so the data views are
        // written on a full invalidation too.
        long dataDirty = dirtyFlags & 6L;
        int emblemAltTextMissing = 0;
        String emblemContentDescription = null;
        boolean cartVisible;
        String itemImageUrl;
        String emblemAltText;
        String emblemImageUrl;
        String lowestPriceImageUrl;
        boolean showEmblem;
        String itemText;
        String lowestPriceImageAltText;
        boolean showLowestPrice;
        boolean showItemImage;
        if (dataDirty != 0L) {
            CommonItemInfo info;
            // A null itemData, or missing common info, price, item or emblem, leaves the matching
            // values null and the flags false. Those views are then hidden and the title cleared.
            if (data != null) {
                cartVisible = data.isCartVisible();
                info = data.getCommonItemInfo();
            } else {
                cartVisible = false;
                info = null;
            }
            PriceInfo price;
            ItemLabel item;
            ItemLabel emblem;
            if (info != null) {
                price = info.getPrice();
                item = info.getItem();
                emblem = info.getPromotionEmblem();
            } else {
                emblem = null;
                price = null;
                item = null;
            }
            if (price != null) {
                lowestPriceImageUrl = price.getLowestPriceImageUrl();
                lowestPriceImageAltText = price.getLowestPriceImageAltText();
            } else {
                lowestPriceImageAltText = null;
                lowestPriceImageUrl = null;
            }
            if (item != null) {
                itemImageUrl = item.getImageUrl();
                itemText = item.getText();
            } else {
                itemText = null;
                itemImageUrl = null;
            }
            if (emblem != null) {
                emblemAltText = emblem.getAltText();
                emblemImageUrl = emblem.getImageUrl();
            } else {
                emblemImageUrl = null;
                emblemAltText = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so an image view is shown only for a URL
            // with at least one character; for example, a lowest price URL of "" hides iconView1.
            boolean lowestPriceImageEmpty = TextUtils.isEmpty(lowestPriceImageUrl);
            boolean itemImageEmpty = TextUtils.isEmpty(itemImageUrl);
            // emblemAltTextMissing is 1 only when the emblem alt text is null, and the emblem
            // content description then stays null.
            if (emblemAltText == null) {
                emblemAltTextMissing = 1;
            }
            boolean emblemImageEmpty = TextUtils.isEmpty(emblemImageUrl);
            if (dataDirty != 0L) {
                dirtyFlags |= emblemAltTextMissing != 0 ? 16L : 8L;
            }
            showEmblem = !emblemImageEmpty;
            showLowestPrice = !lowestPriceImageEmpty;
            showItemImage = !itemImageEmpty;
        } else {
            showEmblem = false;
            showItemImage = false;
            cartVisible = false;
            showLowestPrice = false;
            lowestPriceImageAltText = null;
            itemText = null;
            itemImageUrl = null;
            emblemAltText = null;
            emblemImageUrl = null;
            lowestPriceImageUrl = null;
        }
        long bindDirty = 6L & dirtyFlags;
        if (bindDirty != 0L && emblemAltTextMissing == 0) {
            emblemContentDescription = emblemAltText;
        }
        if (bindDirty != 0L) {
            // Content descriptions are set only when ViewDataBinding.SDK_INT is at least 4; the
            // visibility, images and text below are written on every data pass.
            if (ViewDataBinding.SDK_INT >= 4) {
                iconView1.setContentDescription(lowestPriceImageAltText);
                iconView4.setContentDescription(emblemContentDescription);
            }
            // loadImageInto runs whether the view was just shown or hidden, and uses the URL as
            // read, null included.
            AppUiUtils.setVisibleOrGone(iconView1, showLowestPrice);
            AppUiUtils.loadImageInto(iconView1, lowestPriceImageUrl, false, 4, null, false, false, null, false, false, 0);
            // The cart icon gets no image load here; only its visibility follows isCartVisible.
            AppUiUtils.setVisibleOrGone(iconView2, cartVisible);
            AppUiUtils.setVisibleOrGone(iconView3, showItemImage);
            AppUiUtils.loadImageInto(iconView3, itemImageUrl, false, 8, 9, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(iconView4, showEmblem);
            AppUiUtils.loadImageInto(iconView4, emblemImageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(titleText, itemText);
        }
        // Only bit 4, from invalidateAll, rebinds the click listeners; a pass with just bit 2
        // leaves them in place.
        if ((dirtyFlags & 4L) != 0L) {
            iconView2.setOnClickListener(mClickListenerOnClickAndroidViewViewOnClickListener1);
            root.setOnClickListener(mClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than adding to them; 4 alone already covers the data views
            // (mask 6) and the listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
