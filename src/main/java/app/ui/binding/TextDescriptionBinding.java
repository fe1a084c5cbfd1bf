/*
 * Shows one string as both the text and the content description of a single text view. The
 * constructor neither sets dirtyFlags nor calls invalidateAll, so it starts at 0. A pass applies
 * the text only after something raises bit 1 or 2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextDescriptionBinding extends ViewDataBinding {
   public String text;
   public long dirtyFlags ;
   public final AppCompatTextView textView;

   /**
    * The text view is passed in ready-made; this constructor does no view lookup and clears no
    * tags.
    */
   public TextDescriptionBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
      super(0, root, bindingComponent);
      this.textView = textView;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String value = this.text;
      if ((dirtyFlags & 3L) != 0L) {
         // A null text clears both the content description and the shown text.
         if (ViewDataBinding.SDK_INT >= 4) {
            this.textView.setContentDescription(value);
         }
         TextViewBindingAdapter.setText(textView, value);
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
         // 2 falls inside the 3 mask checked in executeBindings, so the next pass rereads text.
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
