package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Declares no variables, so a pass only clears the dirty flag. The view paired with slot 1 is
 * never written here.
 */
public final class ImageOnlyBinding extends ImageRowBinding3 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.img_content, 1);
  }

  public ImageOnlyBinding(androidx.databinding.f_2 bindingComponent, View root,
      AppCompatImageView binding) {
    super(bindingComponent, root, binding);
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean k() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  /**
   * Sets the single bit 1, so k() reports pending work until the next e().
   */
  @Override
  public final void l() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    q();
  }

  public long mDirtyFlags;
}
