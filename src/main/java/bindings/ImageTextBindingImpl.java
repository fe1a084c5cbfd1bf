/*
 * Implements the image-and-text binding with no bound expressions. Its only state is a dirty flag,
 * which invalidateAll sets and executeBindings clears, and hasPendingBindings reports whether it
 * is set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.ralmelix.R;

public final class ImageTextBindingImpl extends ImageTextBinding  {

  /**
   * Maps the image and text view ids to binding indices 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
      AppCompatImageView imageView, AppCompatTextView textView) {
    super(bindingComponent, root, rootLayout, imageView, textView);
  }

  /**
   * Starts at 0, so a new binding reports nothing pending until invalidateAll runs.
   */
  public long mDirtyFlags = 0;
  static 
  {
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textView, 2);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Nothing observable is bound, so field changes never trigger a rebind.
    return false;
  }

}
