/*
 * Skeleton list binding with no binding expressions. Its two views, a touch-aware recycler and a
 * skeleton container, are passed to the base constructor, and sViewsWithIds maps their ids to
 * slots 1 and 2. executeBindings only clears the bit that invalidateAll sets, so the one piece of
 * state is whether an invalidation is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ralmelix.gds.component.GDSSkeletonView;

public final class TouchListSkeletonBinding extends SkeletonListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.rootContainer, 1);
      sViewsWithIds.put(R.id.touchList, 2);
  }

  public long mDirtyFlags;

  public TouchListSkeletonBinding(DataBindingComponent bindingComponent, View root0,
      TouchAwareRecyclerView touchList, GDSSkeletonView rootContainer) {
    super(bindingComponent, root0, touchList, rootContainer);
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
      synchronized (this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observables are registered here, so field changes never trigger a rebind.
      return false;
  }
}
