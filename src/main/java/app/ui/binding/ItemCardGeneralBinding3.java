/*
 * Data binding for a super deal item card: it pushes a view model, item data and a deal tag holder
 * into the card's views. Setters mark bits in dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, derives extra branch bits from the data, and
 * updates only the views whose inputs changed. The deal tag is tracked by bit 0x4, the view model
 * branch is gated by 0x8, the item data branch by 0x10, and 0x20 marks a full invalidation that
 * makes every branch run.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.data.ThemeDealTag;
import com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.deal.ThemeDealTagView;
import app.listing.AdTag;
import app.listing.CommonItemInfo;
import app.listing.ImageItem;
import app.listing.ItemCardSuperDealViewModelData;
import app.listing.TrackedLinkData;
import util.AppUtils;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemCardGeneralBinding3 extends ItemCardDealBinding {
    /**
     * Maps five view IDs to binding indices 9 to 13; the table is filled once, in the static
     * block, when the class loads.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
    /**
     * Created lazily on the first bind with a deal tag and reused afterwards; only its target is
     * replaced.
     */
    public ClickRouter dealClickHandler;
    /**
     * Pending-change bits read and cleared by executeBindings. Every access is synchronized
     * because setters and the bind pass can run on different threads.
     */
    public long dirtyFlags;

    static {
        sViewIdToIndex.put(2131362216, 9);
        sViewIdToIndex.put(2131362218, 10);
        sViewIdToIndex.put(2131362256, 11);
        sViewIdToIndex.put(2131364186, 12);
        sViewIdToIndex.put(2131362135, 13);
    }

    public ItemCardGeneralBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, CardInfoView cardInfoView, ConstraintLayout constraintLayout, PriceWithCouponLayout priceWithCouponLayout, ThemeDealTagView dealTagView, AppCompatImageView badgeImage, AppCompatImageView thumbnailImage, AppCompatImageView iconImage, AppCompatTextView priceText, AppCompatTextView couponText, AppCompatTextView dividerView, AppCompatTextView subTitleText, View view) {
        super(bindingComponent, root, cardInfoView, constraintLayout, priceWithCouponLayout, dealTagView, badgeImage, thumbnailImage, iconImage, priceText, couponText, dividerView, subTitleText, view);
    }

    @Override
    public final void executeBindings() {
        long j;
        // The snapshot and reset happen together under the lock, so a setter that runs during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecommendSuperDealViewHolder recommendSuperDealViewHolder = this.dealTag;
        ItemCardSuperDealViewModelData itemCardSuperDealViewModelData = this.viewModel;
        ItemCardGeneralViewModelData.ItemCardData itemCardData = this.itemData;
        ClickRouter clickRouter;
        // The router is built only when the deal tag or full-invalidation bit is set and a deal
        // tag exists; otherwise clickRouter stays null and the root's listener is cleared below.
        if ((j & 0x24L) != 0L && recommendSuperDealViewHolder != null) {
            clickRouter = this.dealClickHandler;
            if (clickRouter == null) {
                clickRouter = new ClickRouter(11);
                this.dealClickHandler = clickRouter;
            }
            clickRouter.target = recommendSuperDealViewHolder;
        } else {
            clickRouter = null;
        }
        long viewModelDirty = j & 0x28L;
        List couponList;
        CommonItemInfo commonItemInfo;
        boolean hasCouponList;
        String altText;
        String imageUrl;
        String itemTitle;
        boolean rentalTagMissing;
        boolean altTextMissing;
        boolean brandEmpty;
        boolean imageUrlMissing;
        String emblemImageUrl;
        boolean hasAdTag;
        boolean hasEmblemImage;
        String brandText;
        boolean hasThemeDealTag;
        boolean dividerVisible;
        String brandTitleDescription;
        ImageItem item;
        String rentalTag;
        // All view model reads happen only when bit 0x8 or 0x20 is set; otherwise every derived
        // value stays false or null and no view model view is touched.
        if (viewModelDirty != 0L) {
            AdTag adTag;
            ThemeDealTag themeDealTag;
            Boolean showDivider;
            if (itemCardSuperDealViewModelData != null) {
                adTag = itemCardSuperDealViewModelData.getAdTag();
                couponList = itemCardSuperDealViewModelData.getCouponList();
                themeDealTag = itemCardSuperDealViewModelData.getThemeDealTag();
                showDivider = itemCardSuperDealViewModelData.getDividerVisible();
                commonItemInfo = itemCardSuperDealViewModelData.getCommonItemInfo();
            } else {
                commonItemInfo = null;
                adTag = null;
                couponList = null;
                themeDealTag = null;
                showDivider = null;
            }
            hasAdTag = adTag != null;
            hasCouponList = couponList != null;
            hasThemeDealTag = themeDealTag != null;
            // A null divider flag unboxes to false, so the divider is hidden unless the view model
            // says true.
            dividerVisible = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
            if (viewModelDirty != 0L) {
                if (hasCouponList) {
                    // 0x800 means a coupon list exists and its size is checked below; 0x400
                    // records its absence.
                    j |= 0x800L;
                } else {
                    j |= 0x400L;
                }
            }
            TrackedLinkData promotionEmblem;
            TrackedLinkData brand;
            if (commonItemInfo != null) {
                promotionEmblem = commonItemInfo.getPromotionEmblem();
                brand = commonItemInfo.getBrand();
                item = commonItemInfo.getItem();
                rentalTag = commonItemInfo.getRentalTag();
            } else {
                promotionEmblem = null;
                brand = null;
                item = null;
                rentalTag = null;
            }
            if (promotionEmblem != null) {
                altText = promotionEmblem.getAltText();
                emblemImageUrl = promotionEmblem.getImageUrl();
            } else {
                emblemImageUrl = null;
                altText = null;
            }
            if (brand != null) {
                brandText = brand.getText();
            } else {
                brandText = null;
            }
            if (item != null) {
                imageUrl = item.getImageUrl();
                itemTitle = item.getText();
            } else {
                itemTitle = null;
                imageUrl = null;
            }
            rentalTagMissing = rentalTag == null;
            if ((j & 0x28L) != 0L) {
                // 0x80 marks a missing rental tag, which later takes the common info's tag text
                // instead.
                if (rentalTagMissing) {
                    j |= 0x80L;
                } else {
                    j |= 0x40L;
                }
            }
            altTextMissing = altText == null;
            boolean emblemImageEmpty = TextUtils.isEmpty(emblemImageUrl);
            brandEmpty = TextUtils.isEmpty(brandText);
            imageUrlMissing = imageUrl == null;
            // Null parts become empty strings and no space is added. Example: brand "ABC" and
            // title "Shoes" give the description "ABCShoes".
            brandTitleDescription = ((brandText != null ? brandText : "") + (itemTitle != null ? itemTitle : ""));
            if ((j & 0x28L) != 0L) {
                // 8192 is 0x2000 for a missing alt text and 4096 is 0x1000 for a present one.
                j |= altTextMissing ? 8192L : 4096L;
            }
            if ((j & 0x28L) != 0L) {
                if (brandEmpty) {
                    // A null or empty brand sets 0x200 and skips the brand-plus-title text; a
                    // non-empty brand sets 0x100.
                    j |= 0x200L;
                } else {
                    j |= 0x100L;
                }
            }
            if ((j & 0x28L) != 0L) {
                if (imageUrlMissing) {
                    // 0x8000 means the item has no image URL, so the item's no-image URL is used
                    // for the thumbnail.
                    j |= 0x8000L;
                } else {
                    j |= 0x4000L;
                }
            }
            hasEmblemImage = !emblemImageEmpty;
        } else {
            hasAdTag = false;
            rentalTagMissing = false;
            hasThemeDealTag = false;
            imageUrlMissing = false;
            dividerVisible = false;
            hasCouponList = false;
            altTextMissing = false;
            brandEmpty = false;
            hasEmblemImage = false;
            itemTitle = null;
            commonItemInfo = null;
            brandText = null;
            brandTitleDescription = null;
            item = null;
            couponList = null;
            rentalTag = null;
            altText = null;
            imageUrl = null;
            emblemImageUrl = null;
        }
        long itemDataDirty = j & 0x30L;
        String couponTextValue;
        if (itemDataDirty != 0L && itemCardData != null) {
            couponTextValue = itemCardData.getText();
        } else {
            couponTextValue = null;
        }
        String brandTitle;
        if ((j & 0x100L) != 0L) {
            // Runs only for a non-empty brand. Example: brand "ABC" and title "Shoes" pass "ABC
            // Shoes" to formatTitle; a null title becomes the string "null".
            brandTitle = AppUtils.formatTitle((brandText + " ") + itemTitle);
        } else {
            brandTitle = null;
        }
        // Falls back to null as well when the item itself is missing.
        String fallbackImageUrl = (j & 0x8000L) != 0L && item != null ? item.getNoImageUrl() : null;
        // True only for a list that exists and has at least one entry, so an empty list hides the
        // coupon text just like a null list does.
        boolean hasCoupons = (j & 0x800L) != 0L && (couponList != null ? couponList.size() : 0) != 0;
        // Fetched only when the rental tag is missing, to serve as its replacement.
        String tagText = (j & 0x80L) != 0L && commonItemInfo != null ? commonItemInfo.getTagText() : null;
        boolean viewModelChanged = (j & 0x28L) != 0L;
        String emblemDescription;
        if (viewModelChanged) {
            emblemDescription = altTextMissing ? null : altText;
        } else {
            emblemDescription = null;
        }
        boolean rentalVisible;
        boolean couponVisible;
        String thumbnailUrl;
        if (viewModelChanged) {
            if (rentalTagMissing) {
                // After this, rentalTag holds the real tag or the fallback tag text, and its
                // visibility below follows the chosen value.
                rentalTag = tagText;
            }
            if (!brandEmpty) {
                // With a brand, the subtitle shows the formatted brand-plus-title; without one it
                // shows the raw item title.
                itemTitle = brandTitle;
            }
            couponVisible = hasCouponList ? hasCoupons : false;
            thumbnailUrl = imageUrlMissing ? fallbackImageUrl : imageUrl;
            rentalVisible = !TextUtils.isEmpty(rentalTag);
        } else {
            rentalVisible = false;
            couponVisible = false;
            itemTitle = null;
            rentalTag = null;
            thumbnailUrl = null;
        }
        if ((j & 0x24L) != 0L) {
            // Runs on a deal tag change or full invalidation and may set null, which removes the
            // root's click listener.
            this.rootLayout.setOnClickListener(clickRouter);
        }
        // The rounded backgrounds and tint depend on no bound data, so they are applied only on a
        // full invalidation.
        if ((j & 0x20L) != 0L) {
            ConstraintLayout rootLayout = this.rootLayout;
            ViewUtilsKt.setRoundedBackground(rootLayout, androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, 2131100704), 8,
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.rootLayout, 2131099849));
            AppCompatImageView thumbnail = this.thumbnailImage;
            AppUiUtils.bindImageTint(thumbnail, androidx.databinding.ViewDataBinding.getColorFromResource(thumbnail, 2131099685));
            AppCompatImageView thumbnail2 = this.thumbnailImage;
            ViewUtilsKt.setRoundedBackground(thumbnail2, androidx.databinding.ViewDataBinding.getColorFromResource(thumbnail2, 2131099846), 4, null);
        }
        if (viewModelChanged) {
            // The theme deal tag, ad badge and emblem icon are shown or hidden purely by whether
            // their data is non-null or non-empty.
            AppUiUtils.setVisibleOrGone(this.dealTagView, hasThemeDealTag);
            AppUiUtils.setVisibleOrGone(this.badgeImage, hasAdTag);
            AppUiUtils.loadImageInto(this.thumbnailImage, thumbnailUrl, false, 4, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.iconImage, hasEmblemImage);
            AppUiUtils.loadImageInto(this.iconImage, emblemImageUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
            AppCompatTextView subtitle = this.subtitleText;
            AppUiUtils.postText(subtitle, null, null, brandText, androidx.databinding.ViewDataBinding.getColorFromResource(subtitle, 2131099709));
            TextViewBindingAdapter.setText(this.priceText2Value, rentalTag);
            AppUiUtils.setVisibleOrGone(this.priceText2Value, rentalVisible);
            AppUiUtils.setVisibleOrGone(this.couponText, couponVisible);
            AppUiUtils.setVisibleOrGone(this.dividerView, dividerVisible);
            // Content descriptions are set only when the SDK check passes; each mirrors what its
            // view shows, with the emblem's alt text, the unspaced brand-and-title string and the
            // chosen rental text.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.iconImage.setContentDescription(emblemDescription);
                this.subtitleText.setContentDescription(brandTitleDescription);
                this.priceText2Value.setContentDescription(rentalTag);
            }
        }
        // The coupon text comes from the item data and updates on its own bit, while the coupon
        // view's visibility follows the view model's coupon list.
        if (itemDataDirty != 0L) {
            TextViewBindingAdapter.setText(this.couponText, couponTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one only from setDealTag, counts as a pending binding.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 replaces the bits rather than adding to them; every mask in executeBindings
            // includes it, so the next pass rebinds everything.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void setDealTag(RecommendSuperDealViewHolder recommendSuperDealViewHolder) {
        this.dealTag = recommendSuperDealViewHolder;
        synchronized (this) {
            // Bit 0x4 alone reruns only the click router branch, leaving text and images
            // untouched.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }
}
