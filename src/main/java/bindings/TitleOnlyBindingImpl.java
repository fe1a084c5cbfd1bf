/*
 * Binds a layout with a single title view, exposed as titleView. The constructor maps the views,
 * clears their binding tags and schedules a first bind. Each executeBindings that finds bit 0 or 1
 * set writes null into the title, leaving it empty.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.GenericBindingBase;

import com.ebay.kr.ralmelix.R;

public final class TitleOnlyBindingImpl extends GenericBindingBase  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final AppCompatTextView titleView;

  public TitleOnlyBindingImpl(View root)
 {
    // The three-slot array holds the root at 0, the title view at 1 and the view listed in
    // sViewsWithIds at 2.
    this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
  }

  private TitleOnlyBindingImpl(View root, Object[] bindings) {
    super(0, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (AppCompatTextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with all bits set; invalidateAll replaces this with 0x2, which passes the 0x3 mask on
   * the first pass.
   */
  public long mDirtyFlags = -1L;
  static 
  {
    sViewsWithIds.put(R.id.textViewKeep, 2);
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence pResultTemplateText = null;
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, pResultTemplateText);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    return false;
  }

}
