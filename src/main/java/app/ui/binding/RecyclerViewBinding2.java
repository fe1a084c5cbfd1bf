/*
 * A binding for a layout with a RecyclerView that binds no values; its flag only records whether
 * invalidateAll() has asked for a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No variables are bound. e() only clears the flags, and invalidateAll() sets 0x1, so k() reports pending work
 * until e() runs.
 */
public final class RecyclerViewBinding2 extends RecyclerBinding7 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.floatingButton, 1);
  }

  public long dirtyFlags;

  /**
   * The constructor sets no flag, so hasPendingBindings stays false until invalidateAll() sets
   * 0x1.
   */
  public RecyclerViewBinding2(DataBindingComponent bindingComponent, View rootView, RecyclerView recyclerView) {
    super(bindingComponent, rootView, recyclerView);
  }
  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole pass, since no view depends on bound data.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
