/*
 * Holds the tab row and the ViewPager2 of one layout and offers a static inflate that returns the
 * binding for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  public static final int UNSET = 0;

  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  public ViewPagerTabsBinding(DataBindingComponent bindingComponent, @NonNull View rootView,
      @Nullable TabLayout tabLayout, @Nullable ViewPager2 viewPager) {
    super(0, rootView, bindingComponent);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /** Inflates section_air_latest_search (the tab row over its pager) and binds it. */
  public static ViewPagerTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate returns the binding registered for this layout, and the cast expects
    // it to extend this class. With attachToParent true, the inflated root is added to parent.
    return (ViewPagerTabsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.section_air_latest_search, parent, attachToParent);
  }
}
