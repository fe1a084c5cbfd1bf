/*
 * Binds a list item card to a LupinItemComponent, a view holder and a styled coupon text, and
 * writes them into inherited views during the binding pass. setTitle ORs bit 1 into mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the object lock, then
 * runs only the update blocks whose bits are set. Visibility comes from emptiness tests and the
 * coupon colour from couponAppliedPrice. Bit 8, set by invalidateAll, is part of every block's
 * mask, so a full invalidation rewrites every view.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinItemComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.viewHolder.LupinItemViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class CouponItemBinding extends LupinItemBinding {
   /**
    * Maps three layout view ids to array slots 8, 9 and 10, so mapBindings also fills slots for
    * views that carry no binding expression.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public ClickListenerHolder clickHandler;
   /**
    * Java runs this initializer right after super() returns, and the constructor's invalidateAll() call then
    * overwrites -1 with 8.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(2131362089, 8);
      sViewsWithIds.put(2131362165, 9);
      sViewsWithIds.put(2131363729, 10);
   }

   public CouponItemBinding(View view) {
      // mapBindings walks the inflated tree once and returns an 11-slot array; slot 0 is the root
      // layout and slots 1 to 10 feed the constructor below.
      this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 11, null, sViewsWithIds));
   }

   private CouponItemBinding(View view, Object[] bindings) {
      // The parent receives the views from slots 1 to 7 in the order its constructor expects, plus
      // the recycler from slot 10; a slot holding a view of a different type throws
      // ClassCastException here.
      super(null, view, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (RecyclerView)bindings[10], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6]);
      CardView cardView = (CardView)bindings[8];
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[9];
      // Clearing the tags removes the markers mapBindings used to find each bound view.
      this.thumbnail.setTag(null);
      this.icon.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.titleText.setTag(null);
      this.priceText.setTag(null);
      this.originalPriceText.setTag(null);
      this.discountText.setTag(null);
      this.couponText.setTag(null);
      this.setRootTag(view);
      // Sets bit 8 and schedules the first pass, so every view is written even before any setter
      // runs.
      this.invalidateAll();
   }

   // Dirty bits: 1 = styled text, 2 = view holder, 4 = component, 8 = full rebind.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SpannableStringBuilder styledText = this.styledText;
      LupinItemViewHolder viewHolder = this.viewHolder;
      LupinItemComponent component = this.component;
      ClickListenerHolder clickHandler;
      // The click holder is refreshed on bit 2 or 8, and only when a view holder exists; otherwise
      // clickHandler stays null. Example: a null view holder with bit 2 set leads to
      // setOnClickListener(null) below.
      if ((dirtyFlags & 10L) != 0L && viewHolder != null) {
         clickHandler = this.clickHandler;
         if (clickHandler == null) {
            // Created on first use and then reused; each pass only replaces its value with the
            // current view holder.
            clickHandler = new ClickListenerHolder(16);
            this.clickHandler = clickHandler;
         }

         clickHandler.value = viewHolder;
      } else {
         clickHandler = null;
      }

      long componentDirty = dirtyFlags & 12L;
      boolean tagImageVisible;
      String discountLabel;
      String tagLabelText;
      String tagImageUrl;
      String imageUrl;
      int couponTextColor;
      boolean imageVisible;
      boolean discountVisible;
      boolean tagLabelVisible;
      boolean couponAppliedPrice;
      String itemName;
      // Bit 4 or 8 recomputes every component-derived value; a null component leaves all of them
      // null or false, so every visibility call below receives false.
      if (componentDirty != 0L) {
         LupinItemComponent.TagLabel tagLabel;
         Long discountRate;
         if (component != null) {
            couponAppliedPrice = component.isCouponAppliedPrice();
            itemName = component.getItemName();
            tagImageUrl = component.getTagImageUrl();
            tagLabel = component.getTagLabel();
            imageUrl = component.getImageUrl();
            discountRate = component.getDiscountRate();
         } else {
            discountRate = null;
            itemName = null;
            tagImageUrl = null;
            tagLabel = null;
            imageUrl = null;
            couponAppliedPrice = false;
         }

         if (componentDirty != 0L) {
            dirtyFlags |= couponAppliedPrice ? 32L : 16L;
         }

         // The coupon text colour comes from one of two colour resources, chosen by whether the
         // price already has the coupon applied.
         if (couponAppliedPrice) {
            couponTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.couponText, 2131100637);
         } else {
            couponTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.couponText, 2131099855);
         }

         boolean tagImageEmpty = TextUtils.isEmpty(tagImageUrl);
         boolean imageEmpty = TextUtils.isEmpty(imageUrl);
         // The label is formatted even when discountRate is null; whether it shows is decided
         // separately by discountValue.
         discountLabel = this.priceText.getResources().getString(2131886430, discountRate);
         long discountValue = discountRate == null ? 0L : discountRate.longValue();
         String labelText = null;
         if (tagLabel != null) {
            labelText = tagLabel.getText();
         }

         tagImageVisible = !tagImageEmpty;
         imageVisible = !imageEmpty;
         // Only a positive rate shows the discount: 15 gives true, while 0, a negative value or
         // null (treated as 0) gives false.
         discountVisible = discountValue > 0L;
         // A missing tag label and a label with empty text both give false.
         tagLabelVisible = !TextUtils.isEmpty(labelText);
         tagLabelText = labelText;
      } else {
         discountLabel = null;
         tagLabelText = null;
         tagImageUrl = null;
         imageUrl = null;
         couponAppliedPrice = false;
         imageVisible = false;
         discountVisible = false;
         tagLabelVisible = false;
         couponTextColor = 0;
         tagImageVisible = false;
         itemName = null;
      }

      // Views are filled by slot, not by name: titleText only toggles with couponAppliedPrice,
      // priceText shows the discount label, originalPriceText shows the tag label and discountText
      // shows the item name.
      if ((dirtyFlags & 12L) != 0L) {
         AppUiUtils.setVisibleOrGone(this.thumbnail, imageVisible);
         // Each image load runs even for an empty URL; its visibility was set just before from the
         // same emptiness test.
         AppUiUtils.loadImageInto(this.thumbnail, imageUrl, false, 0, null, false, false, null, false, false, 0);
         AppUiUtils.setVisibleOrGone(this.icon, tagImageVisible);
         AppUiUtils.loadImageInto(this.icon, tagImageUrl, false, 0, null, false, false, null, false, false, 0);
         AppUiUtils.setVisibleOrGone(this.titleText, couponAppliedPrice);
         TextViewBindingAdapter.setText(this.priceText, discountLabel);
         AppUiUtils.setVisibleOrGone(this.priceText, discountVisible);
         TextViewBindingAdapter.setText(this.originalPriceText, tagLabelText);
         AppUiUtils.setVisibleOrGone(this.originalPriceText, tagLabelVisible);
         TextViewBindingAdapter.setText(this.discountText, itemName);
         this.couponText.setTextColor(couponTextColor);
      }

      if ((dirtyFlags & 10L) != 0L) {
         // A null clickHandler removes any listener set by an earlier pass.
         this.rootLayout.setOnClickListener(clickHandler);
      }

      if ((dirtyFlags & 9L) != 0L) {
         // Bit 1 comes from setTitle and bit 8 from invalidateAll, so the coupon text is rewritten
         // on either.
         TextViewBindingAdapter.setText(this.couponText, styledText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any bit left in mDirtyFlags, including one a setter added after the last pass, counts
         // as pending.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: bit 8 already falls inside every block mask, so other pending
         // bits would add nothing.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Always false: this binding tracks no observable field, so no field change marks it dirty.
      return false;
   }

   @Override
   public final void setTitle(CharSequence title) {
      // The cast requires a SpannableStringBuilder; any other CharSequence, such as a plain
      // String, throws ClassCastException here before any bit is set.
      this.styledText = (SpannableStringBuilder)title;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      // Observers hear of the change first, then a pass is scheduled to apply bit 1.
      this.notifyPropertyChanged(158);
      this.requestRebind();
   }
}
