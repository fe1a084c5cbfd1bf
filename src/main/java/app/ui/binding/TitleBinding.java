/*
 * Shows the text of a SimpleNavigationPageItem's data in one text view, as both its text and its
 * content description. Only invalidateAll sets a dirty bit in this class (2). The 3 mask accepts
 * that bit, so each full pass rereads summary.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listing.SimpleNavigationPageItem;
import app.listing.TrackedLinkData;

public final class TitleBinding extends ViewDataBinding {
   public SimpleNavigationPageItem summary;
   public final AppCompatTextView textView;
   public long dirtyFlags ;

   public TitleBinding(View root) {
      // Two tagged slots are resolved: slot 0 is the root layout and slot 1 the text view.
      this(root, ViewDataBinding.mapBindings(root, 2, null, null));
   }
   private TitleBinding(View root, Object[] bindings) {
      super(0, root, null);
      this.textView = (AppCompatTextView) bindings[1];
      // Every bit stays set only until invalidateAll below replaces the flags with 2.
      this.dirtyFlags = 0xffffffffffffffffL;
      ((ConstraintLayout) bindings[0]).setTag(null);
      textView.setTag(null);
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
      SimpleNavigationPageItem summary = this.summary;
      long l = dirtyFlags & 3L;
      String text = null;
      if (l != 0L) {
         TrackedLinkData page;
         // A null summary, null data or null text all end as null, which clears the view's text
         // and description.
         if (summary != null) {
            page = summary.getData();
         } else {
            page = null;
         }
         if (page != null) {
            text = page.getText();
         }
      }
      if (l != 0L) {
         if (ViewDataBinding.SDK_INT >= 4) {
            textView.setContentDescription(text);
         }
         TextViewBindingAdapter.setText(textView, text);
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
         // 2 falls inside the 3 mask, so a full pass is enough to refresh the text.
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
