package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * No expressions are bound here. e() only clears the pending bits, and invalidateAll() sets bit 1, so k()
 * reports pending work until e() runs.
 */
public final class TextPairBinding2 extends TextPairBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEW_IDS.put(2131364580, 1);
      VIEW_IDS.put(2131364260, 2);
      VIEW_IDS.put(2131364082, 3);
   }

   public TextPairBinding2(androidx.databinding.DataBindingComponent component, View root, TextView firstText, TextView secondText, View divider) {
      super(component, root, firstText, secondText, divider);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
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
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

    /** VIEW_IDS under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = VIEW_IDS;
}
