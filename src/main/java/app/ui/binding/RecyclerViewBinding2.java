package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No variables are bound. e() only clears the flags, and l() sets 0x1, so k() reports pending work
 * until e() runs.
 */
public final class RecyclerViewBinding2 extends RecyclerBinding7 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // floatingButton is registered at index 1 of the view lookup.
    sViewsWithIds.put(R.id.floatingButton, 1);
  }

  public long dirtyFlags;

  public RecyclerViewBinding2(f_2 bindingComponent, View rootView, RecyclerView recyclerView) {
    super(bindingComponent, rootView, recyclerView);
  }
  @Override
  public final void e() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public final boolean k() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void l() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    q();
  }
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
