/*
 * Concrete binding for the two-list layout with a title: it binds no variables, so a pass only
 * clears the dirty flag. invalidateAll() sets the flag and asks for a rebind, and
 * hasPendingBindings() reports it until the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding5 extends RecyclerPairBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Four id-mapped views go to slots 1 to 4. Slot 3 is keyed by a numeric resource id instead of
    // an R.id name.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.firstList, 2);
    sViewsWithIds.put(2131364180, 3);
    sViewsWithIds.put(R.id.secondList, 4);
  }

  public RecyclerListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root,
      RecyclerView firstList, RecyclerView secondList, AppCompatTextView titleText) {
    super(bindingComponent, root, firstList, secondList, titleText);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets 1, which replaces any earlier value, then asks for a rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Starts at 0, so a new instance reports no pending bindings until invalidateAll() runs.
   */
  public long mDirtyFlags;

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
