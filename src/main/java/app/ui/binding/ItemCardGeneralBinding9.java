/*
 * Data binding for a general item card that copies an item's data into the card's views when dirty
 * bits are set. executeBindings takes the pending bits under the lock, derives display values from
 * the view holder, the item data and the event tag element, then writes only the view groups whose
 * bits are set. Bit 32 is the full refresh set by invalidateAll, and masks 36, 40 and 48 each
 * include it, so a full refresh reruns every group.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.CommonItemInfo;
import app.listing.ImageItem;
import app.listing.TrackedLinkData;
import util.AppUtils;
import app.search.viewholder.ItemCardVariantViewHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

public final class ItemCardGeneralBinding9 extends ItemCardBaseBinding2 {

    /**
     * Maps each listed view id to its binding slot index, 7 through 10.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on first use and then reused; each bind only swaps in the current view holder.
     */
    public AddToCartClickListener thumbnailClickListener;
    public AddToCartClickListener containerClickListener;

    /**
     * Bit 4 guards the click listeners, 8 the item data, 16 the event tag and 32 the full refresh;
     * bits 64 to 2048 are set during a bind to record which branch was chosen.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362425, 7);
        sparseIntArray.put(2131362218, 8);
        sparseIntArray.put(2131362256, 9);
        sparseIntArray.put(2131362135, 10);
    }

    public ItemCardGeneralBinding9(View view, View view2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent, CardInfoView cardInfoView, PriceWithCouponLayout priceWithCouponLayout) {
        super(view, view2, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2, constraintLayout, bindingComponent, cardInfoView, priceWithCouponLayout);
    }

    // Applies the pending variable changes to the views.
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock keeps any change made while the views are
        // written for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemCardVariantViewHolder viewHolder = this.viewModel;
        ItemCardGeneralViewModelData data = this.listener;
        ItemCardGeneralViewModelData.EventTagElement eventTagElement = this.itemData;
        AddToCartClickListener thumbnailListener;
        AddToCartClickListener containerListener;
        // With bit 4 or 32 set but no view holder, both listeners stay null, so step 184 clears
        // any click handlers left on the views.
        if ((flags & 36) == 0 || viewHolder == null) {
            thumbnailListener = null;
            containerListener = null;
        } else {
            thumbnailListener = this.thumbnailClickListener;
            if (thumbnailListener == null) {
                // The constructor argument picks the listener kind: 1 here for the thumbnail, 0
                // for the container.
                thumbnailListener = new AddToCartClickListener(1);
                this.thumbnailClickListener = thumbnailListener;
            }
            thumbnailListener.value = viewHolder;
            containerListener = this.containerClickListener;
            if (containerListener == null) {
                containerListener = new AddToCartClickListener(0);
                this.containerClickListener = containerListener;
            }
            containerListener.value = viewHolder;
        }
        long dataFlags = flags & 40;
        boolean cartVisible;
        boolean soldOut;
        boolean hasEmblemImage;
        boolean brandEmpty;
        boolean altTextMissing;
        boolean imageUrlMissing;
        ImageItem item;
        String altText;
        String emblemImageUrl;
        String brandText;
        String imageUrl;
        String name;
        String titleContentDescription;
        if (dataFlags != 0) {
            Boolean soldOutValue;
            CommonItemInfo commonItemInfo;
            if (data != null) {
                cartVisible = data.isCartVisible();
                soldOutValue = data.getSoldOut();
                commonItemInfo = data.getCommonItemInfo();
            } else {
                // With no data the card shows no cart button, is not sold out and has every text
                // and image empty.
                cartVisible = false;
                commonItemInfo = null;
                soldOutValue = null;
            }
            // A null sold-out value becomes false.
            soldOut = ViewDataBinding.safeUnbox(soldOutValue);
            TrackedLinkData promotionEmblem;
            TrackedLinkData brand;
            if (commonItemInfo != null) {
                promotionEmblem = commonItemInfo.getPromotionEmblem();
                brand = commonItemInfo.getBrand();
                item = commonItemInfo.getItem();
            } else {
                item = null;
                promotionEmblem = null;
                brand = null;
            }
            if (promotionEmblem != null) {
                altText = promotionEmblem.getAltText();
                emblemImageUrl = promotionEmblem.getImageUrl();
            } else {
                emblemImageUrl = null;
                altText = null;
            }
            brandText = brand != null ? brand.getText() : null;
            if (item != null) {
                imageUrl = item.getImageUrl();
                name = item.getName();
            } else {
                name = null;
                imageUrl = null;
            }
            altTextMissing = altText == null;
            boolean emblemImageEmpty = TextUtils.isEmpty(emblemImageUrl);
            brandEmpty = TextUtils.isEmpty(brandText);
            imageUrlMissing = imageUrl == null;
            // A null part counts as empty, so brand "Acme" and name "Kettle" give "AcmeKettle",
            // and a missing brand gives just "Kettle".
            titleContentDescription = ((brandText != null ? brandText : "") + (name != null ? name : ""));
            if (dataFlags != 0) {
                // 512 means no alt text and 256 means alt text exists; 128/64 and 2048/1024 do the
                // same for an empty brand and a missing image URL.
                flags |= altTextMissing ? 512L : 256L;
            }
            if ((flags & 40) != 0) {
                flags = brandEmpty ? flags | 128 : flags | 64;
            }
            if ((flags & 40) != 0) {
                flags = imageUrlMissing ? flags | 2048 : flags | 1024;
            }
            // Counts as present only when the emblem URL is non-null and non-empty.
            hasEmblemImage = !emblemImageEmpty;
        } else {
            imageUrlMissing = false;
            altTextMissing = false;
            cartVisible = false;
            soldOut = false;
            hasEmblemImage = false;
            brandEmpty = false;
            name = null;
            item = null;
            brandText = null;
            titleContentDescription = null;
            altText = null;
            imageUrl = null;
            emblemImageUrl = null;
        }
        long eventTagFlags = flags & 48;
        String tagText = eventTagFlags != 0 && eventTagElement != null ? eventTagElement.getTagText() : null;
        // Built only when the brand is non-empty (bit 64), so the null-to-text join cannot print a
        // missing brand; "Acme" and "Kettle" are formatted from "Acme Kettle".
        String brandWithName = (flags & 64) != 0 ? AppUtils.formatText((brandText + " ") + name) : null;
        // The no-image URL is read only when the item has no image URL (bit 2048); if the item
        // itself is null the result stays null.
        String fallbackImageUrl = (flags & 2048) != 0 && item != null ? item.getNoImageUrl() : null;
        long bindFlags = flags & 40;
        String emblemContentDescription;
        if (bindFlags != 0) {
            emblemContentDescription = altTextMissing ? null : altText;
        } else {
            emblemContentDescription = null;
        }
        String itemImageUrl;
        if (bindFlags != 0) {
            if (!brandEmpty) {
                // With an empty brand the title keeps the bare item name.
                name = brandWithName;
            }
            itemImageUrl = imageUrlMissing ? fallbackImageUrl : imageUrl;
        } else {
            name = null;
            itemImageUrl = null;
        }
        if ((flags & 36) != 0) {
            this.container.setOnClickListener(containerListener);
            this.thumbnail.setOnClickListener(thumbnailListener);
        }
        // Backgrounds and tint do not depend on data, so they are set only on a full refresh.
        if ((flags & 32) != 0) {
            ConstraintLayout constraintLayout = this.container;
            ViewUtilsKt.setRoundedBackground(constraintLayout, ViewDataBinding.getColorFromResource(constraintLayout, 2131100704), 8, ViewDataBinding.getColorFromResource(this.container, 2131099846));
            AppCompatImageView appCompatImageView = this.itemImage;
            AppUiUtils.bindImageTint(appCompatImageView, ViewDataBinding.getColorFromResource(appCompatImageView, 2131099685));
            AppCompatImageView appCompatImageView2 = this.itemImage;
            ViewUtilsKt.setRoundedBackground(appCompatImageView2, ViewDataBinding.getColorFromResource(appCompatImageView2, 2131099846), null, null);
        }
        if (bindFlags != 0) {
            // The thumbnail is shown only when the cart is visible.
            AppUiUtils.setVisibleOrGone(this.thumbnail, cartVisible);
            AppUiUtils.loadImageInto(this.itemImage, itemImageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.promotionEmblemImage, hasEmblemImage);
            AppUiUtils.loadImageInto(this.promotionEmblemImage, emblemImageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.titleText, name);
            AppCompatTextView appCompatTextView = this.titleText;
            // The brand text is passed with a color from resources, apart from the full title set
            // just above.
            AppUiUtils.postText(appCompatTextView, null, null, brandText, ViewDataBinding.getColorFromResource(appCompatTextView, 2131099709));
            AppUiUtils.setVisibleOrGone(this.soldOutView, soldOut);
            // Content descriptions are written only when the device's API level is 4 or higher.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.promotionEmblemImage.setContentDescription(emblemContentDescription);
                this.titleText.setContentDescription(titleContentDescription);
            }
        }
        if (eventTagFlags != 0) {
            // A missing event tag element gives null, which clears the tag text.
            TextViewBindingAdapter.setText(this.eventTagText, tagText);
        }
    }

    // Whether any binding is still waiting to be applied.
    @Override
    public final boolean hasPendingBindings() {
        // Checks the bits under the same lock executeBindings uses to clear them.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks every binding as changed and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, and every guard mask includes it, so the next pass rewrites all
            // views.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Tracks no observable fields, so a field change never triggers a rebind.
        return false;
    }
}
