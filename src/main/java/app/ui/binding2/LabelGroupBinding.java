/*
 * Binds a label group layout to fixed empty content. Each pass clears the title, label and body
 * texts and hides the badge icon, title, label and icon view. It observes no data, and title,
 * label, body and iconView are inherited from LabelItemBinding.
 */
package app.ui.binding2;

import app.ui.binding.LabelItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class LabelGroupBinding extends LabelItemBinding {
   /**
    * Maps two layout view ids to binding indexes 6 and 7, so mapBindings places those views, found
    * by id, in those slots.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final AppCompatImageView badgeIcon;

   static {
      viewIdToIndex.put(2131362982, 6);
      viewIdToIndex.put(2131363346, 7);
   }

   public LabelGroupBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 8, null, viewIdToIndex));
   }

   private LabelGroupBinding(View root, Object[] bindings) {
      // Slots 5, 2, 1 and 4 go to the base constructor with a null component; slot 0 is the root
      // and slot 3 the badge icon kept here.
      super(null, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[1], (View) bindings[4]);
      AppCompatImageView unboundIcon = (AppCompatImageView) bindings[6];
      ConstraintLayout unboundLayout = (ConstraintLayout) bindings[7];
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      badgeIcon = (AppCompatImageView) bindings[3];
      badgeIcon.setTag(null);
      ((AppCompatTextView) title).setTag(null);
      ((AppCompatTextView) label).setTag(null);
      ((AppCompatTextView) body).setTag(null);
      iconView.setTag(null);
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
      // Mask 3 is hit by bit 2 from invalidateAll and by the initial -1. The body text is cleared
      // but its visibility is left as it was.
      if ((dirtyFlags & 3L) != 0L) {
         badgeIcon.setVisibility(8);
         TextViewBindingAdapter.setText((AppCompatTextView) title, null);
         ((AppCompatTextView) title).setVisibility(8);
         TextViewBindingAdapter.setText((AppCompatTextView) label, null);
         ((AppCompatTextView) label).setVisibility(8);
         TextViewBindingAdapter.setText((AppCompatTextView) body, null);
         iconView.setVisibility(8);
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
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   /**
    * No LiveData is observed, so no field change needs a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
