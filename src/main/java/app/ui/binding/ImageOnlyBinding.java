/*
 * Concrete binding for a layout with one image slot. It binds no variables, so a pass only clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageOnlyBinding extends ImageRowBinding3 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // The single id-mapped view goes to binding slot 1.
    sViewsWithIds.put(R.id.img_content, 1);
  }

  public ImageOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatImageView binding) {
    super(bindingComponent, root, binding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to copy into views, so the pass just marks the binding clean.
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
   * Starts at 0, so the binding reports no pending work until invalidateAll() runs.
   */
  public long mDirtyFlags;
}
