/*
 * Binds one general item card. From the gallery item's data it fills a thumbnail, two badge
 * images, a logo, title and subtitle texts, an ad tag and official-tag text, sets their
 * visibility, and wires four click targets to the view holder. executeBindings takes the dirty
 * flags and clears them under the lock. It then derives values from the item, the listeners and
 * the card text in that order, and ORs extra bits into its local copy to record which branch each
 * value took. Finally it writes only the view groups whose bits are set. invalidateAll sets 0x20,
 * so the first pass binds everything, including the rounded backgrounds that only 0x20 applies.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.AdTag;
import app.listing.BadgeImage;
import app.listing.CommonItemInfo;
import app.listing.ImageItem;
import app.listing.ItemCardGeneralGalleryVerticalItem;
import app.listing.SellerOfficialTag;
import app.listing.ItemLinkData;
import app.search.viewholder.TourFinderItemViewHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.data.SellerOfficialTagType;
import com.ebay.kr.main.domain.search.result.ui.ComparePriceContainerLayout;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;

public final class ItemCardGeneralBinding6 extends ProductItemCardBinding {
   /**
    * Maps view resource ids to slots 16 to 30 of the 31-slot array that mapBindings fills. The
    * constructor reads every slot from 0 to 30 by index, so an entry here and its cast below must
    * change together.
    */
   public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
   public ActionClickListener mainClickListener;
   public ActionClickListener firstClickListener;
   public ActionClickListener thirdClickListener;
   public ActionClickListener secondClickListener;
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20 before
    * any binding pass.
    */
   public long dirtyFlags = -1L;
   public final View background;
   public final View overlay;

   static {
      sViewIdIndexes.put(2131362425, 16);
      sViewIdIndexes.put(2131362200, 17);
      sViewIdIndexes.put(2131363046, 18);
      sViewIdIndexes.put(2131363303, 19);
      sViewIdIndexes.put(2131364185, 20);
      sViewIdIndexes.put(2131363550, 21);
      sViewIdIndexes.put(2131364187, 22);
      sViewIdIndexes.put(2131362220, 23);
      sViewIdIndexes.put(2131362218, 24);
      sViewIdIndexes.put(2131362786, 25);
      sViewIdIndexes.put(2131362787, 26);
      sViewIdIndexes.put(2131363275, 27);
      sViewIdIndexes.put(2131362256, 28);
      sViewIdIndexes.put(2131362135, 29);
      sViewIdIndexes.put(2131364619, 30);
   }

   public ItemCardGeneralBinding6(View root) {
      this(root, ViewDataBinding.mapBindings(root, 31, null, sViewIdIndexes));
   }

   private ItemCardGeneralBinding6(View root, Object[] bindings) {
      // Each cast must match the superclass parameter in the same position. Slots 1 and 6 are not
      // passed up and are stored below as background and overlay.
      super(null, root, ((ConstraintLayout) bindings[0]), ((CardInfoView) bindings[29]), ((ComparePriceContainerLayout) bindings[14]), ((ConstraintLayout) bindings[17]), ((PriceWithCouponLayout) bindings[28]),
            ((ImageDisplayTextView) bindings[25]), ((ImageDisplayTextView) bindings[26]), ((AppCompatImageView) bindings[15]), ((AppCompatImageView) bindings[7]), ((AppCompatImageView) bindings[2]), ((AppCompatImageView) bindings[18]),
            ((AppCompatImageView) bindings[9]), ((AppCompatImageView) bindings[8]), ((AppCompatImageView) bindings[3]), (ProgressBar) bindings[21],
            (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[22],
            (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[10], (View) bindings[11], (View) bindings[30]);
      // The tags these views carried are cleared once mapBindings has placed them in the array.
      firstClickTarget.setTag(null);
      thirdClickTarget.setTag(null);
      secondClickTarget.setTag(null);
      mainClickTarget.setTag(null);
      thumbnailView.setTag(null);
      primaryBadgeView.setTag(null);
      secondaryBadgeView.setTag(null);
      compLogoView.setTag(null);
      background = (View) bindings[1];
      background.setTag(null);
      overlay = (View) bindings[6];
      overlay.setTag(null);
      titleText.setTag(null);
      ratingText.setTag(null);
      subtitleText.setTag(null);
      adTagText.setTag(null);
      priceText.setTag(null);
      dividerView.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Dirty bits: 0x1 item, 0x4 viewHolder, 0x10 cardData, 0x20 full rebind.
      ItemCardGeneralGalleryVerticalItem item = this.item;
      TourFinderItemViewHolder viewHolder = this.viewHolder;
      ItemCardGeneralViewModelData.ItemCardData cardData = this.cardData;
      // Item-derived values are recomputed when bit 0x1 or 0x20 is set. Otherwise the else branch
      // leaves neutral defaults, which the item-gated view writes below never apply.
      long itemDirty = dirtyFlags & 0x21L;
      int fashionSquareOrdinal;
      List tags;
      int hasTags;
      boolean hasTitleDescription;
      ItemLinkData thumbnail;
      int hasOfficialTag;
      SpannableStringBuilder titleSpans;
      String thumbnailText;
      int logoAltTextMissing;
      SpannableStringBuilder officialTagSpans;
      boolean logoVisible;
      boolean isFashionSquare;
      String badgeImageUrl;
      boolean adTagVisible;
      int thumbnailUrlMissing;
      int officialTagType;
      Drawable adTagBackground;
      ItemCardGeneralViewModelData itemData;
      boolean titleVisible;
      String logoUrl;
      String logoAltText;
      List officialTagTexts;
      BadgeImage badgeImage;
      String titleDescription;
      String thumbnailUrl;
      if (itemDirty != 0L) {
         // Compared with the unboxed official tag type below. A null type unboxes to 0, so it
         // matches only when this ordinal is 0.
         fashionSquareOrdinal = SellerOfficialTagType.FashionSquare.ordinal();
         if (item != null) {
            itemData = item.itemData;
         } else {
            itemData = null;
         }
         AdTag adTag;
         CommonItemInfo itemInfo;
         if (itemData != null) {
            adTag = itemData.getAdTag();
            itemInfo = itemData.getItemInfo();
            tags = itemData.getTags();
         } else {
            adTag = null;
            itemInfo = null;
            tags = null;
         }
         // The ad tag view shows whenever an AdTag object exists, even if its label text is null.
         adTagVisible = adTag != null;
         if (tags != null) {
            hasTags = 1;
         } else {
            hasTags = 0;
         }
         if (itemDirty != 0L) {
            if (hasTags != 0) {
               // Bits ORed here and below go only into the local copy, never into the field. They
               // record which branch a value took so that later checks in this same pass can test
               // it.
               dirtyFlags |= 0x8000000L;
            } else {
               dirtyFlags |= 0x4000000L;
            }
         }
         String adTagLabel;
         if (adTag != null) {
            adTagLabel = adTag.getText();
         } else {
            adTagLabel = null;
         }
         ImageItem logo;
         ImageItem title;
         SellerOfficialTag officialTag;
         List titleTexts;
         if (itemInfo != null) {
            logo = itemInfo.getLogo();
            hasTitleDescription = itemInfo.hasTitleDescription();
            title = itemInfo.getTitle();
            officialTag = itemInfo.getSellerOfficialTag();
            titleTexts = itemInfo.getTitleTexts();
            thumbnail = itemInfo.getThumbnail();
         } else {
            titleTexts = null;
            logo = null;
            thumbnail = null;
            hasTitleDescription = false;
            title = null;
            officialTag = null;
         }
         if ((dirtyFlags & 0x21L) != 0L) {
            if (hasTitleDescription) {
               dirtyFlags |= 0x2000L;
            } else {
               dirtyFlags |= 0x1000L;
            }
         }
         boolean isAd;
         if (adTagLabel != null) {
            // The label is compared with a fixed string literal, and a match selects the first of
            // the two background drawables for the ad tag.
            isAd = adTagLabel.equals("\uad11\uace0");
         } else {
            isAd = false;
         }
         if ((dirtyFlags & 0x21L) != 0L) {
            dirtyFlags |= isAd ? 32768L : 16384L;
         }
         if (logo != null) {
            logoUrl = logo.getImageUrl();
            logoAltText = logo.getAltText();
         } else {
            logoUrl = null;
            logoAltText = null;
         }
         if (title != null) {
            titleDescription = title.getText();
         } else {
            titleDescription = null;
         }
         Integer tagType;
         if (officialTag != null) {
            tagType = officialTag.getType();
            officialTagTexts = officialTag.getTexts();
            badgeImage = officialTag.getImage();
         } else {
            officialTagTexts = null;
            badgeImage = null;
            tagType = null;
         }
         if (officialTag != null) {
            hasOfficialTag = 1;
         } else {
            hasOfficialTag = 0;
         }
         titleSpans = TextSpanUtils.buildSpannable(titleTexts, container.getContext(), true);
         if ((dirtyFlags & 0x21L) != 0L) {
            // With an official tag the mask 36176384 is 0x2280200, which includes the 0x200000 and
            // 0x80000 bits tested for the tag text and the secondary badge. Without a tag,
            // 18088192 is 0x1140100, which sets neither.
            dirtyFlags |= hasOfficialTag != 0 ? 36176384L : 18088192L;
         }
         if (thumbnail != null) {
            thumbnailText = thumbnail.getText();
            thumbnailUrl = thumbnail.getImageUrl();
         } else {
            thumbnailText = null;
            thumbnailUrl = null;
         }
         adTagBackground = isAd ? ImUtilsKt.getDrawableCompat(secondClickTarget.getContext(), 2131231094)
               : ImUtilsKt.getDrawableCompat(secondClickTarget.getContext(), 2131231095);
         boolean logoUrlEmpty = TextUtils.isEmpty(logoUrl);
         if (logoAltText == null) {
            logoAltTextMissing = 1;
         } else {
            logoAltTextMissing = 0;
         }
         boolean titleEmpty = TextUtils.isEmpty(titleDescription);
         // safeUnbox turns a null Integer into 0 instead of throwing.
         officialTagType = ViewDataBinding.safeUnbox(tagType);
         officialTagSpans = TextSpanUtils.buildSpannable(officialTagTexts, container.getContext(), true);
         if (thumbnailUrl == null) {
            thumbnailUrlMissing = 1;
         } else {
            thumbnailUrlMissing = 0;
         }
         if ((dirtyFlags & 0x21L) != 0L) {
            dirtyFlags |= logoAltTextMissing != 0 ? 128L : 64L;
         }
         if ((dirtyFlags & 0x21L) != 0L) {
            if (thumbnailUrlMissing != 0) {
               dirtyFlags |= 0x20000L;
            } else {
               dirtyFlags |= 0x10000L;
            }
         }
         // One badge URL feeds both the primary and the secondary badge views, and the visibility
         // set below decides which of the two is shown.
         badgeImageUrl = badgeImage != null ? badgeImage.getImageUrl() : null;
         logoVisible = !logoUrlEmpty;
         titleVisible = !titleEmpty;
         if (officialTagType == fashionSquareOrdinal) {
            isFashionSquare = true;
         } else {
            isFashionSquare = false;
         }
         if ((dirtyFlags & 0x21L) != 0L) {
            if (isFashionSquare) {
               dirtyFlags |= 0x800000L;
            } else {
               dirtyFlags |= 0x400000L;
            }
         }
      } else {
         officialTagSpans = null;
         adTagBackground = null;
         officialTagType = 0;
         adTagVisible = false;
         fashionSquareOrdinal = 0;
         titleVisible = false;
         logoVisible = false;
         titleSpans = null;
         logoUrl = null;
         logoAltText = null;
         thumbnailText = null;
         officialTagTexts = null;
         badgeImage = null;
         thumbnail = null;
         tags = null;
         thumbnailUrlMissing = 0;
         hasTags = 0;
         hasTitleDescription = false;
         titleDescription = null;
         hasOfficialTag = 0;
         itemData = null;
         thumbnailUrl = null;
         logoAltTextMissing = 0;
         isFashionSquare = false;
         badgeImageUrl = null;
      }
      ActionClickListener mainListener;
      ActionClickListener secondListener;
      ActionClickListener thirdListener;
      ActionClickListener firstListener;
      // Each listener is created once with its own argument (3, 0, 1 or 2), cached in its field
      // and re-pointed at the current view holder. A null holder leaves all four null, which
      // clears the click targets' listeners when bit 0x4 or 0x20 is set.
      if ((dirtyFlags & 0x24L) != 0L && viewHolder != null) {
         mainListener = mainClickListener;
         if (mainListener == null) {
            mainListener = new ActionClickListener(3);
            mainClickListener = mainListener;
         }
         mainListener.presenter = viewHolder;
         firstListener = this.firstClickListener;
         if (firstListener == null) {
            firstListener = new ActionClickListener(0);
            this.firstClickListener = firstListener;
         }
         firstListener.presenter = viewHolder;
         secondListener = this.secondClickListener;
         if (secondListener == null) {
            secondListener = new ActionClickListener(1);
            this.secondClickListener = secondListener;
         }
         secondListener.presenter = viewHolder;
         thirdListener = this.thirdClickListener;
         if (thirdListener == null) {
            thirdListener = new ActionClickListener(2);
            this.thirdClickListener = thirdListener;
         }
         thirdListener.presenter = viewHolder;
      } else {
         secondListener = null;
         mainListener = null;
         firstListener = null;
         thirdListener = null;
      }
      String cardText;
      // Card text depends only on bits 0x10 and 0x20, so it can refresh without recomputing any
      // item value.
      if ((dirtyFlags & 0x30L) != 0L && cardData != null) {
         cardText = cardData.getText();
      } else {
         cardText = null;
      }
      long itemDirtyFlags = dirtyFlags & 0x21L;
      boolean primaryBadgeVisible;
      String logoDescription;
      boolean dividerVisible;
      if (itemDirtyFlags != 0L) {
         // Example: an official tag whose type equals the FashionSquare ordinal makes
         // primaryBadgeVisible true, while the secondary badge check below requires a different
         // type, so only one badge view shows. Without a tag, both stay hidden.
         primaryBadgeVisible = hasOfficialTag != 0 ? isFashionSquare : false;
         logoDescription = logoAltTextMissing != 0 ? null : logoAltText;
         // The divider shows only when an official tag exists and the title text is non-empty.
         dividerVisible = hasOfficialTag != 0 ? titleVisible : false;
      } else {
         dividerVisible = false;
         primaryBadgeVisible = false;
         logoDescription = null;
      }
      boolean officialTagTextVisible = (dirtyFlags & 0x200000L) != 0L && officialTagTexts != null;
      // 0x800000 is set only when the type is FashionSquare, so the badge alt text is read only
      // for the primary badge, and it is cleared again below otherwise.
      String badgeDescription = (dirtyFlags & 0x800000L) != 0L && badgeImage != null ? badgeImage.getAltText() : null;
      boolean secondaryBadgeVisible;
      if ((dirtyFlags & 0x80000L) != 0L && officialTagType != fashionSquareOrdinal) {
         secondaryBadgeVisible = true;
      } else {
         secondaryBadgeVisible = false;
      }
      int showTags;
      if ((dirtyFlags & 0x8000000L) != 0L && (tags != null ? tags.size() : 0) != 0) {
         showTags = 1;
      } else {
         showTags = 0;
      }
      String formattedTitle;
      if ((dirtyFlags & 0x2000L) != 0L) {
         // The formatted title is built only when hasTitleDescription set 0x2000; it inserts the
         // raw title text into a formatted string resource.
         formattedTitle = titleText.getResources().getString(2131886914, titleDescription);
      } else {
         formattedTitle = null;
      }
      // This fallback URL is read only when the thumbnail URL was null (bit 0x20000). With no
      // thumbnail object it also stays null.
      String defaultThumbnailUrl = (dirtyFlags & 0x20000L) != 0L && thumbnail != null
            ? thumbnail.getDefaultImageUrl() : null;
      if (itemDirtyFlags != 0L) {
         if (hasTitleDescription) {
            // Only the title's content description takes the formatted text, because titleVisible
            // was already computed from the raw text.
            titleDescription = formattedTitle;
         }
         if (thumbnailUrlMissing != 0) {
            thumbnailUrl = defaultThumbnailUrl;
         }
         if (hasOfficialTag == 0) {
            secondaryBadgeVisible = false;
         }
         if (hasOfficialTag == 0) {
            officialTagTextVisible = false;
         }
         if (!isFashionSquare) {
            badgeDescription = null;
         }
         // Example: a non-null list of two tags gives hasTags 1 and showTags 1, so bit 0x800 is
         // set and tag visibility then depends on isTagHidden. An empty list gives showTags 0 and
         // bit 0x400.
         if (hasTags == 0) {
            showTags = 0;
         }
         if (itemDirtyFlags != 0L) {
            if (showTags != 0) {
               dirtyFlags |= 0x800L;
            } else {
               dirtyFlags |= 0x400L;
            }
         }
      } else {
         secondaryBadgeVisible = false;
         officialTagTextVisible = false;
         showTags = 0;
         badgeDescription = null;
         titleDescription = null;
         thumbnailUrl = null;
      }
      // A missing itemData counts as not hidden.
      boolean tagsNotHidden = (dirtyFlags & 0x800L) != 0L ? !(itemData != null ? itemData.isTagHidden() : false) : false;
      long bindFlags = dirtyFlags & 0x21L;
      boolean tagTextVisible;
      if (bindFlags != 0L) {
         // adTagText takes its visibility from the item's tags, while its text comes from cardData
         // further down.
         tagTextVisible = showTags == 0 ? false : tagsNotHidden;
      } else {
         tagTextVisible = false;
      }
      // This runs on bit 0x20 as well as 0x4, so every pass after invalidateAll rewrites all four
      // listeners.
      if ((dirtyFlags & 0x24L) != 0L) {
         firstClickTarget.setOnClickListener(firstListener);
         thirdClickTarget.setOnClickListener(thirdListener);
         secondClickTarget.setOnClickListener(secondListener);
         mainClickTarget.setOnClickListener(mainListener);
      }
      if (bindFlags != 0L) {
         secondClickTarget.setBackground(adTagBackground);
         AppUiUtils.setVisibleOrGone(secondClickTarget, adTagVisible);
         // thumbnailUrl here may already be the default image URL substituted above.
         AppUiUtils.loadImageInto(thumbnailView, thumbnailUrl, false, 0, null, false, false, null, false, false, 0);
         AppUiUtils.setVisibleOrGone(primaryBadgeView, primaryBadgeVisible);
         AppUiUtils.loadImageInto(primaryBadgeView, badgeImageUrl, false, 0, null, false, false, null, false, false, 0);
         AppUiUtils.setVisibleOrGone(secondaryBadgeView, secondaryBadgeVisible);
         AppUiUtils.loadImageInto(secondaryBadgeView, badgeImageUrl, false, 0, null, false, false, null, false, false, 0);
         AppUiUtils.setVisibleOrGone(compLogoView, logoVisible);
         AppUiUtils.loadImageInto(compLogoView, logoUrl, false, 0, null, false, false, null, false, false, 0);
         TextViewBindingAdapter.setText(titleText, titleSpans);
         AppUiUtils.setVisibleOrGone(titleText, titleVisible);
         TextViewBindingAdapter.setText(subtitleText, thumbnailText);
         AppUiUtils.setVisibleOrGone(adTagText, tagTextVisible);
         // priceText shows the official-tag text spans, not a price.
         TextViewBindingAdapter.setText(priceText, officialTagSpans);
         AppUiUtils.setVisibleOrGone(priceText, officialTagTextVisible);
         AppUiUtils.setVisibleOrGone(dividerView, dividerVisible);
         // setContentDescription exists on View from API level 4, which is why this check is here.
         if (ViewDataBinding.SDK_INT >= 4) {
            primaryBadgeView.setContentDescription(badgeDescription);
            compLogoView.setContentDescription(logoDescription);
            titleText.setContentDescription(titleDescription);
            subtitleText.setContentDescription(thumbnailText);
         }
      }
      // The rounded backgrounds use only resources and no bound data, so they are applied only
      // when the full-rebind bit that invalidateAll sets is present.
      if ((dirtyFlags & 0x20L) != 0L) {
         View backgroundView = background;
         ViewUtilsKt.setRoundedBackground(backgroundView, ViewDataBinding.getColorFromResource(backgroundView, 2131100704), null, null);
         ViewUtilsKt.setRoundedBackground(overlay, null, 8, ViewDataBinding.getColorFromResource(overlay, 2131099686));
         AppCompatTextView ratingView = ratingText;
         ViewUtilsKt.setRoundedBackground(ratingView, ViewDataBinding.getColorFromResource(ratingView, 2131099862), 4, null);
      }
      if ((dirtyFlags & 0x30L) != 0L) {
         // Card text goes into adTagText on bits 0x10 or 0x20, independent of the visibility set
         // from the item above.
         TextViewBindingAdapter.setText(adTagText, cardText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Any pending bit, including one set by a concurrent setter, means a binding pass is still
      // due.
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 0x20 replaces all pending bits. Because 0x20 is included in the 0x21, 0x24
         // and 0x30 masks and is also tested alone, one pass redoes every view group.
         dirtyFlags = 32L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
