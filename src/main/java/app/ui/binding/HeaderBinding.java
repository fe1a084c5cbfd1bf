/*
 * Binds a header layout whose views are resolved here and stored by the base class; no data is
 * bound to them. Slot 0 is the root, and the id table supplies the other four slots by view id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class HeaderBinding extends HeaderBindingBase {
   public static final SparseIntArray sViewIds = new SparseIntArray();
   static  {
      sViewIds.put(2131363980, 1);
      sViewIds.put(2131361937, 2);
      sViewIds.put(2131363599, 3);
      sViewIds.put(2131361936, 4);
   }
   public long dirtyFlags ;

   public HeaderBinding(View root) {
      // Five slots are resolved, and every non-root view is found through sViewIds rather than by
      // tag.
      this(root, ViewDataBinding.mapBindings(root, 5, null, sViewIds));
   }
   private HeaderBinding(View root, Object[] bindings) {
      super(null, root, (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[3]
         , (AppCompatTextView) bindings[1]
      );
      this.dirtyFlags = 0xffffffffffffffffL;
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // There are no expressions to apply, so a pass only clears the flags, which makes
      // hasPendingBindings return false.
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         // Bit 1 is the only flag this class uses, and setting it just causes one pending pass.
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

}
