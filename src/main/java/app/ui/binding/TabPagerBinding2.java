package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A binding with no variables, so nothing in e() depends on the flags. 0x1, set by invalidateAll(), is the
 * only bit.
 */
public final class TabPagerBinding2 extends TabPagerBinding {
  public static final SparseIntArray viewIdToIndex;

  public long mDirtyFlags;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131364666, 1);
    viewIdToIndex.put(2131363963, 2);
  }

  public TabPagerBinding2(DataBindingComponent p_bindingComponent, View p_view, TabLayout tabLayout, ViewPager2 viewPager) {
    super(p_bindingComponent, p_view, tabLayout, viewPager);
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
  public final void executeBindings() {
    // Only clears the flags. k() then reports nothing pending until invalidateAll() runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int p_localFieldId, int p_fieldId, Object p_objObserved) {
    return false;
  }
}
