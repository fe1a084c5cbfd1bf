/*
 * Binds a theme deal item card from three inputs: a DealViewHolder, the super-deal view model data
 * and an event tag. From them it sets the click listener, item image, emblem, brand-prefixed
 * title, rental tag, event tag text and sold-out overlay. invalidateAll sets 0x20, which every
 * mask includes. executeBindings clears the flags and derives values only under the data mask
 * 0x28. It records intermediate outcomes as extra local bits, then reads some of those bits to
 * pick fallbacks before writing only the views whose masks are dirty.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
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
import app.listing.ItemCardSuperDealViewModelData;
import app.listing.TrackedLinkData;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.data.ThemeDealTag;
import com.ebay.kr.main.domain.search.result.viewholders.deal.DealViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.deal.ThemeDealTagView;

import java.util.List;

import text.TextFormatter;

public class ThemeDealCardBinding extends ThemeDealTagBinding {

    /**
     * Maps five ids to slots 8 to 12 of the bound-view array used when the layout is scanned.
     */
    public static final SparseIntArray sIncludedViews;
    /**
     * Created on the first pass that has a holder and kept afterwards; each such pass points it at
     * the current holder.
     */
    @Nullable public ClickRouter clickListener;
    /**
     * Low bits are inputs (0x4, 0x8, 0x10, and 0x20 for invalidateAll). Bits from 0x40 to 0x8000
     * are only added to the local copy inside executeBindings, to remember which branch each
     * derived value took.
     */
    public long mDirtyFlags;

    /**
     * The card's views under the names the bindings below write them by, as ThemeDealTagBinding
     * holds them: the container, the item image, the theme deal tag, the emblem, the title, the
     * rental tag, the event tag text and the sold-out overlay.
     */
    public final ConstraintLayout containerLayout = layoutContainer;
    /**
     * These aliases are copied from the superclass fields when the instance is initialized, right
     * after the super constructor returns, and keep whatever those fields held at that moment.
     */
    public final AppCompatImageView nPollTag = imageThumbnail;
    public final ThemeDealTagView srpThemeDealTagTimeOverrideMph = themeDealTagView;
    public final AppCompatImageView nPopularTag = imageBadge;
    public final AppCompatTextView nGood = titleText;
    public final AppCompatTextView objectNameParams = subtitleText;
    public final AppCompatTextView p3PTag = descriptionText;
    public final View mergedPackage = overlay;

    /** The card's holder (dirty bit 0x4), its data (0x8) and the event tag its tag text shows (0x10). */
    @Nullable public DealViewHolder dealTag;
    @Nullable public ItemCardSuperDealViewModelData viewModel;
    @Nullable public ItemCardGeneralViewModelData.EventTagElement cardDataItem;

    @Override
    public void setSuperDealData(ItemCardSuperDealViewModelData superDealData) {
        // Flags 0x8, then also hands the data to the superclass setter; this method itself
        // requests no rebind.
        this.viewModel = superDealData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.setSuperDealData(superDealData);
    }

    public void setCardDataItem(@Nullable ItemCardGeneralViewModelData.EventTagElement eventTag) {
        // 0x10 is only in the event-tag mask 0x30, so a new tag changes the event tag text alone;
        // unlike setDealTag, it notifies no property change.
        this.cardDataItem = eventTag;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    static {
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(2131362216, 8);
        sIncludedViews.put(2131362218, 9);
        sIncludedViews.put(2131362256, 10);
        sIncludedViews.put(2131364186, 11);
        sIncludedViews.put(2131362135, 12);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Each input is read once into a local, so the whole pass works from one set of values.
        DealViewHolder dealViewHolder = this.dealTag;
        ItemCardSuperDealViewModelData viewModel = this.viewModel;
        ItemCardGeneralViewModelData.EventTagElement themeDealEventTag = this.cardDataItem;

        ClickRouter clickListener;
        // Mask 0x24 means a holder change or a full invalidate. Without a holder the listener
        // stays null and is removed from the container below.
        if ((dirtyFlags & 0x24L) != 0L && dealViewHolder != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new ClickRouter(12);
                this.clickListener = clickListener;
            }
            clickListener.target = dealViewHolder;
        } else {
            clickListener = null;
        }

        // Mask 0x28 means a data change or a full invalidate. A holder or event-tag change alone
        // leaves every data-derived value at its default and skips those views.
        long viewModelDirty = dirtyFlags & 0x28L;
        List themeDealEventTags;
        CommonItemInfo commonItemInfo;
        ImageItem itemInfo;
        boolean hasEventTags;
        boolean hasThemeDealTag;
        boolean isSoldOut;
        boolean rentalTagMissing;
        boolean altTextMissing;
        boolean brandEmpty;
        boolean itemImageMissing;
        boolean showEmblem;
        String altText;
        String imageUrl2;
        String brandText;
        String itemImageUrl;
        String title;
        String rentalTag;
        String brandAndTitle;
        if (viewModelDirty != 0L) {
            ThemeDealTag themeDealTag;
            Boolean soldOut;

            if (viewModel != null) {
                themeDealEventTags = viewModel.getEventTags();
                themeDealTag = viewModel.getSuperDealTag();
                soldOut = viewModel.getSoldOut();
                commonItemInfo = viewModel.getCommonItemInfo();
            } else {
                commonItemInfo = null;
                themeDealEventTags = null;
                themeDealTag = null;
                soldOut = null;
            }

            // A non-null list counts even when it is empty; its size is checked later through bit
            // 0x800.
            hasEventTags = themeDealEventTags != null;
            hasThemeDealTag = themeDealTag != null;
            // safeUnbox turns a null sold-out flag into false, so the overlay hides when the value
            // is missing.
            isSoldOut = ViewDataBinding.safeUnbox(soldOut);
            if (viewModelDirty != 0L) {
                // 0x800 is what later enables the event tag size check.
                if (hasEventTags) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            TrackedLinkData emblemData;
            TrackedLinkData brandData;
            if (commonItemInfo != null) {
                emblemData = commonItemInfo.getPromotionEmblem();
                brandData = commonItemInfo.getBrand();
                itemInfo = commonItemInfo.getItem();
                rentalTag = commonItemInfo.getRentalTag();
            } else {
                emblemData = null;
                brandData = null;
                itemInfo = null;
                rentalTag = null;
            }

            if (emblemData != null) {
                altText = emblemData.getAltText();
                imageUrl2 = emblemData.getImageUrl();
            } else {
                imageUrl2 = null;
                altText = null;
            }
            if (brandData != null) {
                brandText = brandData.getText();
            } else {
                brandText = null;
            }
            if (itemInfo != null) {
                itemImageUrl = itemInfo.getImageUrl();
                title = itemInfo.getTitle();
            } else {
                itemImageUrl = null;
                title = null;
            }

            // A null rental tag sets 0x80, which later pulls the fallback tag from commonItemInfo.
            // An empty but non-null tag sets 0x40, is kept, and is then hidden because it is
            // empty.
            rentalTagMissing = rentalTag == null;
            if ((dirtyFlags & 0x28L) != 0L) {
                if (rentalTagMissing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            altTextMissing = altText == null;
            boolean emblemImageEmpty = TextUtils.isEmpty(imageUrl2);
            // Builds the brand prefix with a trailing space, or an empty string without a brand.
            // For example, brand "Red" and title "Shoes" give "Red Shoes", while no brand gives
            // just "Shoes".
            String descriptionText = (TextUtils.isEmpty(brandText) ? "" : brandText + " ");
            brandEmpty = TextUtils.isEmpty(brandText);
            itemImageMissing = itemImageUrl == null;

            // These branches only record outcomes as bits; of all such bits, just 0x80, 0x100,
            // 0x800 and 0x8000 are read further down.
            if ((dirtyFlags & 0x28L) != 0L) {
                if (altTextMissing) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                if (brandEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                if (itemImageMissing) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // The emblem shows whenever its image URL is non-empty, whether or not alt text
            // exists.
            showEmblem = !emblemImageEmpty;
            // brand name followed by the item title
            brandAndTitle = (descriptionText + title);
        } else {
            // Defaults for when the data mask is clear; the views that use them are skipped as
            // well, because the same mask gates their writes.
            brandText = null;
            itemImageUrl = null;
            commonItemInfo = null;
            title = null;
            brandAndTitle = null;
            themeDealEventTags = null;
            itemInfo = null;
            rentalTag = null;
            altText = null;
            imageUrl2 = null;
            hasThemeDealTag = false;
            rentalTagMissing = false;
            brandEmpty = false;
            isSoldOut = false;
            showEmblem = false;
            hasEventTags = false;
            altTextMissing = false;
            itemImageMissing = false;
        }

        long eventTagDirty = dirtyFlags & 0x30L;
        // Read only under mask 0x30 (tag change or full invalidate); a null tag clears the text.
        String eventTagText = eventTagDirty != 0L && themeDealEventTag != null ? themeDealEventTag.getTagText() : null;
        // Formatting runs only with bit 0x100, meaning a non-empty brand; without a brand the raw
        // item title is shown unformatted.
        String formattedTitle = (dirtyFlags & 0x100L) != 0L ? TextFormatter.format(brandAndTitle) : null;
        // Read only under bit 0x8000, meaning the item image URL was null; it then stands in as
        // the thumbnail.
        String noImageUrl = (dirtyFlags & 0x8000L) != 0L && itemInfo != null ? itemInfo.getNoImageUrl() : null;
        // True only when tags exist and the list is non-empty. For example, an empty list still
        // sets 0x800 but has size 0, so the event tag view hides.
        boolean hasThumbnails = (dirtyFlags & 0x800L) != 0L
                && (themeDealEventTags != null ? themeDealEventTags.size() : 0) != 0;
        String fallbackTag = (dirtyFlags & 0x80L) != 0L && commonItemInfo != null ? commonItemInfo.getFallbackTag() : null;
        long bindDirty = dirtyFlags & 0x28L;
        // The emblem alt text, or null when that is missing or the data mask is clear.
        String contentDesc = bindDirty != 0L ? altTextMissing ? null : altText : null;

        String thumbUrl;
        boolean showEventTags;
        boolean showRentalTag;
        if (bindDirty != 0L) {
            // The fallback replaces only a null rental tag. For example, a null tag with fallback
            // "X" shows "X", while an empty tag stays empty and hidden.
            if (rentalTagMissing) {
                rentalTag = fallbackTag;
            }
            // With a brand, the title view shows the formatted brand-plus-title string instead of
            // the raw title.
            if (!brandEmpty) {
                title = formattedTitle;
            }
            showEventTags = hasEventTags ? hasThumbnails : false;
            thumbUrl = itemImageMissing ? noImageUrl : itemImageUrl;
            showRentalTag = !TextUtils.isEmpty(rentalTag);
        } else {
            // With the data mask clear these stay null or false but are never written, because the
            // same mask gates the writes.
            title = null;
            rentalTag = null;
            thumbUrl = null;
            showEventTags = false;
            showRentalTag = false;
        }

        if ((dirtyFlags & 0x24L) != 0L) {
            this.containerLayout.setOnClickListener(clickListener);
        }

        // 0x20 is set only by invalidateAll, so the container's rounded background and the item
        // image's tint and rounded background are applied per full invalidate, not per data
        // change.
        if ((dirtyFlags & 0x20L) != 0L) {
            ConstraintLayout cl = this.containerLayout;
            ViewUtilsKt.setRoundedBackground(cl, ViewDataBinding.getColorFromResource(cl, 2131100704), 8, null);

            AppCompatImageView poll = this.nPollTag;
            AppUiUtils.bindImageTint(poll, ViewDataBinding.getColorFromResource(poll, 2131099685));

            poll = this.nPollTag;
            ViewUtilsKt.setRoundedBackground(poll, ViewDataBinding.getColorFromResource(poll, 2131099846), 4, null);
        }


        if (bindDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.srpThemeDealTagTimeOverrideMph, hasThemeDealTag);
            // thumbUrl is the item image URL, or the no-image URL when that was null.
            AppUiUtils.loadImageInto(this.nPollTag, thumbUrl, false, 4, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.nPopularTag, showEmblem);
            AppUiUtils.loadImageInto(this.nPopularTag, imageUrl2, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.nGood, title);
            AppCompatTextView good = this.nGood;
            AppUiUtils.postText(good, null, null, brandText, ViewDataBinding.getColorFromResource(good, 2131099709));
            TextViewBindingAdapter.setText(this.objectNameParams, rentalTag);
            AppUiUtils.setVisibleOrGone(this.objectNameParams, showRentalTag);

            AppUiUtils.setVisibleOrGone(this.p3PTag, showEventTags);
            // The overlay follows the unboxed flag, so missing data hides it.
            AppUiUtils.setVisibleOrGone(this.mergedPackage, isSoldOut);

            // Content descriptions are the emblem alt text, the unformatted brand-plus-title
            // string, and the rental tag after any fallback.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.nPopularTag.setContentDescription(contentDesc);
                this.nGood.setContentDescription(brandAndTitle);
                this.objectNameParams.setContentDescription(rentalTag);
            }
        }

        // The event tag text is written under its own mask, while its visibility is set under the
        // data mask; a tag change alone updates the text but not whether it shows.
        if (eventTagDirty != 0L) {
            TextViewBindingAdapter.setText(this.p3PTag, eventTagText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask here (0x24, 0x28, 0x30), so a full pass rewrites all views,
            // including the background and tint that only 0x20 triggers.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setDealTag(@Nullable DealViewHolder dealViewHolder) {
        // 0x4 is only in mask 0x24, so a new holder just rewires the container's click listener.
        this.dealTag = dealViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    public ThemeDealCardBinding(DataBindingComponent component, View view, CardInfoView cardInfoView,
            ConstraintLayout containerLayout, PriceWithCouponLayout priceLayout, ThemeDealTagView themeDealTagView,
            AppCompatImageView itemImage, AppCompatImageView emblemImage, AppCompatTextView firstText,
            AppCompatTextView titleText, AppCompatTextView rentalTagText, AppCompatTextView eventTagText,
            View soldOutView) {
        // All views go to ThemeDealTagBinding; the alias fields above are then filled from its
        // fields.
        super(component, view, cardInfoView, containerLayout, priceLayout, themeDealTagView, itemImage, emblemImage,
                firstText, titleText, rentalTagText, eventTagText, soldOutView);
    }
}
