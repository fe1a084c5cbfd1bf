/*
 * Binding whose own state is a single dirty-flag word; all view work is delegated to the included
 * binding in firstRef. Field changes set bit 1, invalidateAll sets bit 2, and executeBindings
 * clears the flags before running the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
public final class AppWidgetConfigureBindingImpl extends BaseCardBinding {
   /**
    * Five binding slots: the root at 0, the include's binding at 3, and the id-mapped views at 1,
    * 2 and 4.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"app_widget_configure_controller"}, new int[]{3}, new int[]{2131558441});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131362757, 1);
      VIEWS_WITH_IDS.put(2131362759, 2);
      VIEWS_WITH_IDS.put(2131363140, 4);
   }

   public AppWidgetConfigureBindingImpl(DataBindingComponent bindingComponent, View root, WidgetConfigureBinding configureBinding, ViewDataHolder dataHolder) {
      super(bindingComponent, root, configureBinding, dataHolder);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing under the lock before the work means a change that arrives during the included
         // binding's run sets a bit again for the next pass.
         this.dirtyFlags = 0L;
      }
      this.firstRef.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.firstRef.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assignment, not OR, so earlier bits are replaced by the full-invalidation bit.
         this.dirtyFlags = 2L;
      }

      this.firstRef.invalidateAll();
      this.requestRebind();
   }
}
