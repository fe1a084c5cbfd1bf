/*
 * Binds a layout holding one RecyclerView, which is passed straight to the base class. It has no
 * bound variables, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding3 extends ListBinding3 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363738, 1);
  }

  public long mDirtyFlags;

  public RecyclerBinding3(DataBindingComponent bindingComponent, View root, RecyclerView genericList) {
    super(bindingComponent, root, genericList);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any set bit makes hasPendingBindings return true until the next executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int index, int id, Object value) {
    return false;
  }
}
