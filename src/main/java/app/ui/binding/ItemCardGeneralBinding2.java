/*
 * Binds a general item card from a CommonItemInfo view model (bit 1) and an item data entry (bit
 * 2), writing image URLs, price parts, a rental tag and score visibility into inherited views.
 * executeBindings takes and clears the pending bits under the lock and derives every model value
 * when bit 1 or 4 is set. It records branch results in higher bits of its local copy, then writes
 * only the view groups whose bits are set. The constructor itself neither sets bits nor requests a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listing.CommonItemInfo;
import app.listing.PriceInfo;
import app.listing.Score;
import app.listing.TrackedLinkData;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public class ItemCardGeneralBinding2 extends ItemCardGeneralBinding {
   /**
    * Maps ten layout view ids to slots 10 to 19, for views that carry no binding expression.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at 0; invalidateAll writes 4 and setViewModel ORs in 1.
    */
   public long mDirtyFlags;

   static {
      VIEW_IDS.put(2131362144, 10);
      VIEW_IDS.put(2131362710, 11);
      VIEW_IDS.put(2131362253, 12);
      VIEW_IDS.put(2131364110, 13);
      VIEW_IDS.put(2131362214, 14);
      VIEW_IDS.put(2131362852, 15);
      VIEW_IDS.put(2131364031, 16);
      VIEW_IDS.put(2131362215, 17);
      VIEW_IDS.put(2131362853, 18);
      VIEW_IDS.put(2131364032, 19);
   }

   public ItemCardGeneralBinding2(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout layout, ConstraintLayout layout2, ImageView imageView, ImageView imageView2, AppCompatImageView iconView, AppCompatImageView iconView2, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10) {
      super(component, root, layout, layout2, imageView, imageView2, iconView, iconView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
   }

   // Dirty bits: 1 = view model, 2 = item data, 4 = full rebind; higher bits record branch results.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CommonItemInfo viewModel = this.mViewModel;
      ItemCardGeneralViewModelData.ItemCardData itemData = this.itemData;
      // Nonzero when the view model changed or a full rebind was requested.
      long modelDirty = dirtyFlags & 5L;
      boolean tagHidden = true;
      int tagVisibility = 0;
      String scoreLinkText = null;
      Score score;
      boolean rentalTagMissing;
      String priceSuffix;
      String priceAmount;
      String priceLabel;
      boolean scoreTextEmpty;
      String itemImageUrl;
      String rentalTag;
      String emblemImageUrl;
      String priceDescription;
      if (modelDirty != 0L) {
         TrackedLinkData item;
         TrackedLinkData promotionEmblem;
         PriceInfo price;
         // With no view model every derived value is null, so the tag gets visibility 8, the score
         // view keeps 0 and the price texts receive null.
         if (viewModel != null) {
            rentalTag = viewModel.getRentalTag();
            item = viewModel.getItem();
            promotionEmblem = viewModel.getPromotionEmblem();
            score = viewModel.getScore();
            price = viewModel.getPrice();
         } else {
            price = null;
            rentalTag = null;
            item = null;
            promotionEmblem = null;
            score = null;
         }

         rentalTagMissing = rentalTag == null;
         if (modelDirty != 0L) {
            if (rentalTagMissing) {
               dirtyFlags |= 0x100L;
            } else {
               dirtyFlags |= 0x80L;
            }
         }

         itemImageUrl = item != null ? item.getImageUrl() : null;
         emblemImageUrl = promotionEmblem != null ? promotionEmblem.getImageUrl() : null;
         String scoreText;
         if (score != null) {
            scoreText = score.getText();
         } else {
            scoreText = null;
         }

         if (price != null) {
            priceAmount = price.getAmount();
            priceLabel = price.getLabel();
            priceSuffix = price.getSuffix();
         } else {
            priceSuffix = null;
            priceAmount = null;
            priceLabel = null;
         }

         // Plain string concatenation: amount 1000 with suffix won gives 1000won, and a null part
         // is written as the text null.
         priceDescription = (priceAmount + priceSuffix);
         if (scoreText != null) {
            scoreTextEmpty = scoreText.isEmpty();
         } else {
            scoreTextEmpty = false;
         }

         // Bit 8 marks a score text that is null or non-empty and decides below whether the link
         // text is consulted; bit 16 marks an empty score text.
         if ((dirtyFlags & 5L) != 0L) {
            if (scoreTextEmpty) {
               dirtyFlags |= 0x10L;
            } else {
               dirtyFlags |= 8L;
            }
         }
      } else {
         scoreTextEmpty = false;
         rentalTagMissing = false;
         priceSuffix = null;
         priceAmount = null;
         priceLabel = null;
         priceDescription = null;
         rentalTag = null;
         score = null;
         itemImageUrl = null;
         emblemImageUrl = null;
      }

      String itemText = (dirtyFlags & 6L) != 0L && itemData != null ? itemData.getText() : null;
      // Read only when bit 0x80 recorded a non-null rental tag, so a null tag never reaches
      // isEmpty.
      boolean rentalTagEmpty = (0x80L & dirtyFlags) != 0L && rentalTag != null ? rentalTag.isEmpty() : false;
      boolean scoreHidden;
      // Only here can an empty link text hide the score view; a null score, null link or null link
      // text keeps it visible.
      if ((8L & dirtyFlags) != 0L) {
         TrackedLinkData scoreLink;
         if (score != null) {
            scoreLink = score.getLink();
         } else {
            scoreLink = null;
         }

         if (scoreLink != null) {
            scoreLinkText = scoreLink.getText();
         }

         if (scoreLinkText != null) {
            scoreHidden = scoreLinkText.isEmpty();
         } else {
            scoreHidden = false;
         }
      } else {
         scoreHidden = false;
      }

      long modelDirtyAfter = dirtyFlags & 5L;
      int scoreVisibility;
      if (modelDirtyAfter != 0L) {
         // Net rule: the score view gets 8 (View.GONE) when the score text is empty, or when it is
         // not empty and the link text is. Example: text 4.5 with an empty link text hides it,
         // text 4.5 with link text more shows it.
         if (scoreTextEmpty) {
            scoreHidden = true;
         }

         // tagHidden starts true, so a null rental tag stays hidden and a non-null one is hidden
         // only when empty: an empty string gives 8 (GONE), any other text gives 0 (VISIBLE).
         if (!rentalTagMissing) {
            tagHidden = rentalTagEmpty;
         }

         if (modelDirtyAfter != 0L) {
            dirtyFlags |= scoreHidden ? 1024L : 512L;
         }

         if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= tagHidden ? 64L : 32L;
         }

         scoreVisibility = scoreHidden ? 8 : 0;
         if (tagHidden) {
            tagVisibility = 8;
         }
      } else {
         scoreVisibility = 0;
      }

      if ((dirtyFlags & 5L) != 0L) {
         // Views are filled by slot, not by name: iconLeft gets the emblem image, iconRight the
         // item image, ratingText and reviewText both the price label, priceText the amount,
         // shippingText the suffix and tagText the rental tag.
         AppUiUtils.loadImageInto(this.iconLeft, emblemImageUrl, false, 0, null, false, false, null, false, false, 0);
         AppUiUtils.loadImageInto(this.iconRight, itemImageUrl, false, 8, null, false, false, null, false, false, 0);
         TextViewBindingAdapter.setText(this.ratingText, priceLabel);
         TextViewBindingAdapter.setText(this.reviewText, priceLabel);
         TextViewBindingAdapter.setText(this.priceText, priceAmount);
         TextViewBindingAdapter.setText(this.shippingText, priceSuffix);
         TextViewBindingAdapter.setText(this.tagText, rentalTag);
         this.tagText.setVisibility(tagVisibility);
         // mboundView11 carries the score visibility computed above.
         this.mboundView11.setVisibility(scoreVisibility);
         if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            // The content description joins amount and suffix into one string for accessibility
            // services.
            this.priceText.setContentDescription(priceDescription);
         }
      }

      if ((dirtyFlags & 6L) != 0L) {
         // originalPriceText shows the item data text on bit 2 or 4, or null when no item data is
         // set.
         TextViewBindingAdapter.setText(this.originalPriceText, itemText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 4 lies in both the 5 and 6 masks, so one invalidation refreshes every view group.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void setViewModel(CommonItemInfo viewModel) {
      // A new model only marks bit 1, which reruns the model block but leaves originalPriceText
      // untouched.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(148);
      this.requestRebind();
   }
}
