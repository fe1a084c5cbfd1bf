/*
 * Shows or hides the tab row based on a nullable Boolean. executeBindings snapshots the pending
 * bits, and when mask 3 matches, it unboxes the flag and makes the tabs visible or gone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Binds the mselected value onto the tabs view. Bit 2 is the full rebind that invalidateAll() sets, and mask 3
 * also covers bit 1.
 */
public final class TabBinding
  extends TabPagerBinding3
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  /** The tab row (TabPagerBinding3's indicator) whose visibility the selected flag sets. */
  public final TabLayout tabs;
  
  static
  {
    // Maps one view id to binding slot 2.
    sViewsWithIds.put(2131364673, 2);
  }
  
  public TabBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView, TabLayout paramTabLayout, ViewPager2 paramViewPager2)
  {
    super(paramBindingComponent, paramView, paramTabLayout, paramViewPager2);
    // Assigned after super() so it refers to the same TabLayout the superclass stored as
    // indicator.
    this.tabs = this.indicator;
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    long l2 = l1 & 3L;
    // safeUnbox turns a null isSubscribed into false. For example, after invalidateAll the flags
    // are 2, and 2 & 3 = 2, so a null value hides the tabs.
    boolean subscribed = l2 != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(isSubscribed) : false;
    if (l2 != 0L) {
      AppUiUtils.setVisibleOrGone(tabs, subscribed);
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
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
  {
    // There are no observed fields, so changes never request a rebind.
    return false;
  }
}
