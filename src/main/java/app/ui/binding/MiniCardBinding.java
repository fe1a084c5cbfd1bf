/*
 * Binding for a small card layout with no bound variables: executeBindings only resets the pending
 * flags, so a rebind changes no view. It also keeps a table that maps six view ids to binding
 * slots 1 through 6, exposed under a second name.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MiniCardBinding
  extends SplitCardBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * invalidateAll sets this to 1 and executeBindings clears it; hasPendingBindings reports whether
   * it is nonzero.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131363374, 1);
    sViewsWithIds.put(2131362523, 2);
    sViewsWithIds.put(2131362522, 3);
    sViewsWithIds.put(2131362521, 4);
    sViewsWithIds.put(2131362520, 5);
    sViewsWithIds.put(2131362519, 6);
  }
  
  public MiniCardBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView, AppCompatTextView paramAppCompatTextView1, ImageView paramImageView, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, ConstraintLayout paramConstraintLayout)
  {
    // All the views are stored by the superclass.
    super(paramBindingComponent, paramView, paramAppCompatTextView1, paramImageView, paramAppCompatTextView2, paramAppCompatTextView3, paramConstraintLayout);
  }
  
  @Override
  public final void executeBindings()
  {
    // Only clears the flags, so k() returns false until the next invalidateAll().
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
  {
    // Nothing is observed, so field changes are ignored.
    return false;
  }

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
