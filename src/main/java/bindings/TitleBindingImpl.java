/*
 * Binds one CharSequence, mText, into the layout's text view. The constructor maps the views,
 * clears their binding tags, exposes the text view as contentView and schedules a first bind.
 * executeBindings copies mText into the view whenever dirty bit 0 or 1 is set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;

public final class TitleBindingImpl extends TitleBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final  AppCompatTextView mboundView1;

  public TitleBindingImpl(View root) {
    // mapBindings fills a three-slot array: the root at 0, the text view at 1, and the view listed
    // in sViewsWithIds at 2.
    this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
  }

  private TitleBindingImpl(View root, Object[] bindings) {
    super(0, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.contentView = this.mboundView1;
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set; invalidateAll then narrows it to 0x2, which still passes the 0x3
   * mask, so the first pass writes mText.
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
    // Assigning mText changes no flag, so a new value reaches the view only after a bit is marked
    // and a rebind runs.
    CharSequence titleBindingText = mText;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, titleBindingText);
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
