/*
 * Binds a banner row to a BannerComponentModel. setItem stores the model, ORs in bit 4 and
 * requests a rebind. executeBindings then copies the image URL, title, more-icon flag and new flag
 * onto the views. The click area, image ripple and click area ripple are set up only on a full
 * invalidation (bit 8). The click area's dispatcher calls onItemClick, which passes the view to
 * onDetach on the profileInfo holder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.dispatch.GroupViewHolder;
import app.home.model2.BannerComponentModel;

public final class ImageBannerBinding extends ProfileBinding implements OnItemClickHandler {
   public static final SparseIntArray sViewIds = new SparseIntArray();
   static  {
      sViewIds.put(2131363242, 5);
   }
   public final ClickDispatcher clickCallback0;
   public long dirtyFlags ;

   public ImageBannerBinding(View root) {
      // Six slots are resolved: slot 5 comes from the id table and slots 0–4 from tags.
      this(root, ViewDataBinding.mapBindings(root, 6, null, sViewIds));
   }
   private ImageBannerBinding(View root, Object[] bindings) {
      super(null, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2],
         (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3]
      );
      this.dirtyFlags = 0xffffffffffffffffL;
      imageView.setTag(null);
      container.setTag(null);
      iconView.setTag(null);
      clickArea.setTag(null);
      titleView.setTag(null);
      setRootTag(root);
      this.clickCallback0 = new ClickDispatcher(this, 1, 0);
      invalidateAll();
   }

   @Override
   public final void onItemClick(View view, int pos) {
      // There is only one dispatcher, so pos is not checked. A null profileInfo turns the click
      // into a no-op.
      GroupViewHolder listener = profileInfo;
      if (listener != null) {
         listener.onDetach(view);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BannerComponentModel item = this.item;
      // Mask 0xc covers bit 4 (a new item) and bit 8 (invalidateAll), so either one refreshes the
      // content views.
      long l = dirtyFlags & 0xcL;
      String value_imageUrl = null;
      String value_titleView = null;
      boolean visibleOrGone_imageView = false;
      boolean visibleOrGone_container = false;
      int visibleOrGoneVal_iconView = 0;
      if (l != 0L) {
         boolean bool_isNew = false;
         // With a null item every value keeps its default: no URL, no title, the container flag
         // false, and iconView given visibility 8.
         if (item != null) {
            value_imageUrl = item.getImageUrl();
            bool_isNew = item.isNew();
            visibleOrGone_container = item.isMoreIcon();
            value_titleView = item.getTitle();
         }
         if (l != 0L) {
            dirtyFlags |= bool_isNew ? 32L : 16L;
         }
         // A null URL hides the image view.
         visibleOrGone_imageView = value_imageUrl != null;
         // 0 and 8 are View.VISIBLE and View.GONE, so iconView shows only for items flagged as
         // new.
         visibleOrGoneVal_iconView = bool_isNew ? 0 : 8;
      }
      if ((dirtyFlags & 0xcL) != 0L) {
         AppUiUtils.setVisibleOrGone(imageView, visibleOrGone_imageView);
         AppUiUtils.loadImageInto(imageView, value_imageUrl, true, 0, null, false, false, null, false, false, 0);
         AppUiUtils.setVisibleOrGone(container, visibleOrGone_container);
         iconView.setVisibility(visibleOrGoneVal_iconView);
         TextViewBindingAdapter.setText(titleView, value_titleView);
      }
      // The ripples and the click listener need no model data, so they run only on bit 8 from
      // invalidateAll and not on each setItem.
      if ((dirtyFlags & 8L) != 0L) {
         AppUiUtils.applyRippleEffect(imageView, false, true, false);
         ViewUtilsKt.setClickListenerWithCallback(clickArea, clickCallback0);
         AppUiUtils.applyRippleEffect(clickArea, true, false, true);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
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
         // Bit 8 alone passes the 0xc mask, so the first pass also binds the item's fields, using
         // null defaults if no item has been set yet.
         this.dirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void setItem(BannerComponentModel item) {
      this.item = item;
      synchronized (this) {
         // OR-ing keeps a pending bit 8 when setItem follows invalidateAll before a pass runs.
         this.dirtyFlags |= 4L;
      }
      notifyPropertyChanged(57);
      requestRebind();
   }
}
