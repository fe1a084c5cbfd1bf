/*
 * Binds the title of a filter item's sort data into one text view, as both its text and its
 * content description. The filter item is a plain field, so setting it sets no dirty bit. Only
 * invalidateAll, which sets bit 2, makes executeBindings read titleState.data.getTitle().
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.SortData;
import filter.FilterDataItem;

public final class TitleBinding5 extends ViewDataBinding {
   public FilterDataItem titleState;
   /**
    * Starts at zero and the constructor does not call invalidateAll, so nothing is bound until
    * invalidateAll runs.
    */
   public long dirtyFlags;
   public final AppCompatTextView titleView;

   public TitleBinding5(DataBindingComponent bindingComponent, View view, AppCompatTextView titleView) {
      super(0, view, bindingComponent);
      this.titleView = titleView;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FilterDataItem titleState = this.titleState;
      long changed = dirtyFlags & 3L;
      String title = null;
      if (changed != 0L) {
         SortData data;
         if (titleState != null) {
            data = titleState.data;
         } else {
            data = null;
         }

         // A null item or null data leaves the title null.
         if (data != null) {
            title = data.getTitle();
         }
      }

      if (changed != 0L) {
         // A null title clears the text and also the content description.
         TextViewBindingAdapter.setText(this.titleView, title);
         // The content description is set only when ViewDataBinding.SDK_INT is at least 4; the text is
         // set regardless.
         if (ViewDataBinding.SDK_INT >= 4) {
            this.titleView.setContentDescription(title);
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
