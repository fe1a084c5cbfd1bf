/*
 * Binds a product card for a broadcast ad item. The product entry supplies the name, prices,
 * discount rate and three images, and two AdditionalFeesBinder holders supply the click targets
 * for the card body and the button. Each setter stores its value, ors in its dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then redoes only
 * the groups whose bits are set. Bit 8, set by invalidateAll, selects every group and also applies
 * the strike-through to the title view.
 */
package app.vip.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.vip.customview.SyroTroProgressLayout;
import com.ebay.kr.vip.presentation.detail.data.BroadCastAdItemsResponse;

import app.entity.DetailHeader;
import app.model.ImageInfo;
import app.model.ThumbnailObject;
import app.shop.viewdata.DiffableItem;
import app.vip.ui.AdditionalFeesBinder;

import java.util.List;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemCardBinding3 extends ProductCardBinding {
    /**
     * Gives slots 13 to 15 to three views found by id; the other slots come from the binding tags
     * in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ClickListener moreClickListener;
    public ClickListener cardClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recommend_video, 13);
        sViewsWithIds.put(R.id.progress_layout, 14);
        sViewsWithIds.put(R.id.delivery_tags, 15);
    }

    public ItemCardBinding3(View view) {
        // mapBindings fills a 16-slot array from the inflated view: slots 0 to 12 by binding tag,
        // and 13 to 15 through the id map above.
        this(view, ViewDataBinding.mapBindings(view, 16, null, sViewsWithIds));
    }

    private ItemCardBinding3(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[7], (CardView) bindings[1], (DeliveryTagsView) bindings[15],
                (SyroTroProgressLayout) bindings[14], (ImageButton) bindings[6],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
                (LinearLayoutCompat) bindings[8], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11]);
        // Looked up by id only; it is neither tagged nor handed to the base binding.
        AppCompatImageView recommendVideo = (AppCompatImageView) bindings[13];
        // Clears the binding tags once the views are mapped. setRootTag then ties the root view to
        // this binding, and invalidateAll schedules the first full pass.
        rootLayout.setTag(null);
        cardView.setTag(null);
        buyButton.setTag(null);
        iconView.setTag(null);
        thumbnailView.setTag(null);
        badgeView.setTag(null);
        flagView.setTag(null);
        actionGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        priceView.setTag(null);
        originPriceView.setTag(null);
        titleView.setTag(null);
        reviewView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The three inputs are read once into locals, so the whole pass works on one snapshot even
        // if a setter runs meanwhile.
        DiffableItem product = productData;
        AdditionalFeesBinder deal = dealData;
        AdditionalFeesBinder secondDeal = secondDealData;
        // Bits 1 and 8 select the product group: the name, the prices, the images and the
        // visibility they decide.
        long itemFlags = dirtyFlags & 9L;
        boolean actionGroupVisible = true;
        String itemName;
        List finalExposureOriginPrice;
        boolean hasDiscountRate;
        boolean hasAdultImage;
        String mainImageUrl;
        List finalExposureDiscountRate;
        List finalExposurePrice;
        String adultImageUrl;
        String bigSmileDayImageUrl;
        boolean iconVisible;
        boolean badgeVisible;
        if (itemFlags != 0L) {
            DetailHeader thumbnail;
            if (product != null) {
                // The cast assumes the product is a BroadCastAdItem; any other DiffableItem throws
                // ClassCastException.
                BroadCastAdItemsResponse.BroadCastAdItem item = (BroadCastAdItemsResponse.BroadCastAdItem) product;
                itemName = item.getItemName();
                thumbnail = item.getThumbnail();
                finalExposureDiscountRate = item.getFinalExposureDiscountRate();
                finalExposurePrice = item.getFinalExposurePrice();
                finalExposureOriginPrice = item.getFinalExposureOriginPrice();
            } else {
                finalExposureOriginPrice = null;
                itemName = null;
                thumbnail = null;
                finalExposureDiscountRate = null;
                finalExposurePrice = null;
            }
            ThumbnailObject.MainImage mainImage;
            ImageInfo bigSmileDayImage;
            ImageInfo adultImage;
            if (thumbnail != null) {
                ThumbnailObject itemThumbnail = (ThumbnailObject) thumbnail;
                mainImage = itemThumbnail.getMainImage();
                bigSmileDayImage = itemThumbnail.getBigSmileDayImage();
                adultImage = itemThumbnail.getAdultImage();
            } else {
                adultImage = null;
                mainImage = null;
                bigSmileDayImage = null;
            }
            // A non-null discount-rate list counts as having a rate, even when it is empty. The
            // choice is recorded as bit 0x80 (rate) or 0x40 (no rate), so later steps can test it
            // from the flags.
            hasDiscountRate = finalExposureDiscountRate != null;
            if (itemFlags != 0L) {
                if (hasDiscountRate) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            List imageUrls;
            if (mainImage != null) {
                imageUrls = mainImage.getImageUrls();
            } else {
                imageUrls = null;
            }
            if (bigSmileDayImage != null) {
                bigSmileDayImageUrl = bigSmileDayImage.getUrl();
            } else {
                bigSmileDayImageUrl = null;
            }
            adultImageUrl = adultImage != null ? adultImage.getUrl() : null;
            // The adult image follows the same pattern: bit 0x20 when the image exists, 0x10 when
            // it does not.
            hasAdultImage = adultImage != null;
            if ((dirtyFlags & 9L) != 0L) {
                if (hasAdultImage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (imageUrls != null && !imageUrls.isEmpty()) {
                // Only the first URL is shown; an empty list counts as no image.
                mainImageUrl = (String) imageUrls.get(0);
            } else {
                mainImageUrl = null;
            }
            // The icon and the badge show only for a non-empty URL; a null URL and an empty one
            // both hide them.
            iconVisible = !TextUtils.isEmpty(bigSmileDayImageUrl);
            badgeVisible = !TextUtils.isEmpty(mainImageUrl);
        } else {
            hasAdultImage = false;
            hasDiscountRate = false;
            finalExposureOriginPrice = null;
            itemName = null;
            finalExposureDiscountRate = null;
            mainImageUrl = null;
            bigSmileDayImageUrl = null;
            adultImageUrl = null;
            iconVisible = false;
            badgeVisible = false;
            finalExposurePrice = null;
        }
        // Bits 2 and 8 select the card-body listener, and bits 4 and 8 select the button listener.
        long cardFlags = dirtyFlags & 0xaL;
        ClickListener cardListener;
        // The listener is created once, lazily, and kept; each later pass only swaps its holder.
        // With no holder the local listener is null, so the views below get a null click listener.
        if (cardFlags != 0L && deal != null) {
            cardListener = cardClickListener;
            if (cardListener == null) {
                cardListener = new ClickListener(0);
                cardClickListener = cardListener;
            }
            cardListener.value = deal;
        } else {
            cardListener = null;
        }
        long moreFlags = dirtyFlags & 0xcL;
        ClickListener moreListener;
        if (moreFlags != 0L && secondDeal != null) {
            moreListener = moreClickListener;
            if (moreListener == null) {
                moreListener = new ClickListener(1);
                moreClickListener = moreListener;
            }
            moreListener.value = secondDeal;
        } else {
            moreListener = null;
        }
        boolean adultImageVisible;
        // The adult image shows only when it exists (bit 0x20) and its URL is non-empty.
        if ((dirtyFlags & 0x20L) != 0L) {
            adultImageVisible = !TextUtils.isEmpty(adultImageUrl);
        } else {
            adultImageVisible = false;
        }
        // The action group needs a rate list with at least one entry. A list of two entries sets
        // bit 0x80 and passes the size check. An empty list also sets 0x80 but fails the size
        // check, and a null list never sets 0x80, so the group stays gone in both cases.
        if ((dirtyFlags & 0x80L) == 0L
                || (finalExposureDiscountRate != null ? finalExposureDiscountRate.size() : 0) <= 0) {
            actionGroupVisible = false;
        }
        long bindFlags = dirtyFlags & 9L;
        if (bindFlags != 0L) {
            if (!hasAdultImage) {
                adultImageVisible = false;
            }
            if (!hasDiscountRate) {
                actionGroupVisible = false;
            }
        } else {
            adultImageVisible = false;
            actionGroupVisible = false;
        }
        if (cardFlags != 0L) {
            rootLayout.setOnClickListener(cardListener);
            cardView.setOnClickListener(cardListener);
        }
        if (moreFlags != 0L) {
            buyButton.setOnClickListener(moreListener);
        }
        // Text mapping as the code has it: the discount-rate spans go to priceView, the item name
        // to originPriceView, the origin-price spans to titleView and the final-price spans to
        // reviewView.
        if (bindFlags != 0L) {
            AppUiUtils.setVisibleOrGone(iconView, iconVisible);
            AppUiUtils.loadImageInto(iconView, bigSmileDayImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(thumbnailView, adultImageVisible);
            AppUiUtils.setVisibleOrGone(badgeView, badgeVisible);
            AppUiUtils.loadImageInto(badgeView, mainImageUrl, false, 8, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(flagView, adultImageVisible);
            AppUiUtils.loadImageInto(flagView, adultImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(actionGroup, actionGroupVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceView, com.ebay.kr.mage.ui.common.TextSpanUtils.toSpannableList(finalExposureDiscountRate, priceView.getContext(), false));
            originPriceView.setText(itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, com.ebay.kr.mage.ui.common.TextSpanUtils.toSpannableList(finalExposureOriginPrice, titleView.getContext(), false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(reviewView, com.ebay.kr.mage.ui.common.TextSpanUtils.toSpannableList(finalExposurePrice, reviewView.getContext(), false));
        }
        // The strike-through on titleView, which carries the origin price, is applied only on a
        // full invalidation, not on every product change.
        if ((dirtyFlags & 8L) != 0L) {
            AppUiUtils.applyStrikeThrough(titleView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that executeBindings uses to take them; any set
            // bit means a pass is still pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, since bit 8 alone already selects every group that any
            // earlier pending bit would.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object object) {
        // No observable fields are registered, so only the setters and invalidateAll lead to a
        // rebind.
        return false;
    }

    @Override
    public final void setDealInfo(AdditionalFeesBinder binder) {
        // Stores into secondDealData and sets bit 4, which drives the buy button's listener.
        // notifyPropertyChanged then tells registered observers this property changed.
        secondDealData = binder;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSecondDealInfo(AdditionalFeesBinder binder) {
        // Stores into dealData and sets bit 2, which drives the card-body listener on rootLayout
        // and cardView.
        dealData = binder;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * The card's two click targets: kind 0 is the card body (the holder opens the item), kind 1 the
     * button (the holder's broadcast alarm). The binding swaps [value] to the holder on each pass.
     */
    public static final class ClickListener implements View.OnClickListener {
        /**
         * Kind 0 routes clicks to onClickItem; any other value routes them to onClickAlarm.
         */
        public final int kind;
        public AdditionalFeesBinder value;

        public ClickListener(int kind) {
            this.kind = kind;
        }

        @Override
        public void onClick(View view) {
            if (kind == 0) {
                // value is set before the listener is installed, and a null holder installs no
                // listener, so value is non-null whenever this runs from an installed view.
                value.onClickItem(view);
            } else {
                value.onClickAlarm(view);
            }
        }
    }
}
