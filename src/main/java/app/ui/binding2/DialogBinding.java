/*
 * Binds a dialog layout without observing any data. Each pass hides the cancel button, shows the
 * button row, sets the confirm button's primary colour to 0, clears title and message, and hides
 * the message. dirtyFlags starts at 0 and the constructor does not invalidate, so nothing runs
 * until invalidateAll sets bit 2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.media3.common.audio.AppUiUtils;

import com.ralmelix.gds.component.Button;
import com.ralmelix.gds.component.model.GDSDialogViewData;

public final class DialogBinding extends AbstractDialogBinding {
   /**
    * Maps one layout view id to binding index 7.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdToIndex.put(2131362169, 7);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Mask 3 is hit by bit 2 from invalidateAll.
      long changed = dirtyFlags & 3L;
      boolean buttonRowVisible;
      boolean cancelVisible;
      if (changed != 0L) {
         GDSDialogViewData.GDSDialogType type = GDSDialogViewData.GDSDialogType.Button3;
         buttonRowVisible = true;
         // Button3 and Button1 are enum constants and so never null: cancelVisible is always false
         // and buttonRowVisible stays true.
         cancelVisible = type == null;
         if (GDSDialogViewData.GDSDialogType.Button1 == null) {
            buttonRowVisible = false;
         }
      } else {
         cancelVisible = false;
         buttonRowVisible = false;
      }
      if (changed != 0L) {
         confirmButton.setPrimaryColor(0);
         AppUiUtils.setVisibleOrGone(cancelButton, cancelVisible);
         AppUiUtils.setVisibleOrGone(buttonRow, buttonRowVisible);
         TextViewBindingAdapter.setText(titleText, null);
         TextViewBindingAdapter.setText(messageText, null);
         messageText.setVisibility(8);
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
    * No LiveData is registered, matching the 0 passed to the base, so there is nothing to mark.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   public DialogBinding(DataBindingComponent component, View root, Button closeButton, Button confirmButton,
         Button cancelButton, LinearLayout buttonRow, AppCompatTextView titleText, AppCompatTextView messageText) {
      super(component, root, closeButton, confirmButton, cancelButton, buttonRow, titleText, messageText);
   }
}
