/*
 * Holds a tab strip and a page pager from a layout, stored as passed, plus a nullable subscribed
 * flag that this class never reads.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends androidx.databinding.ViewDataBinding {
	public final TabLayout indicator;
	public Boolean isSubscribed;
	public final ViewPager2 viewPager;

	public TabPagerBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View rootView, TabLayout actionText2, ViewPager2 actionText) {
		super(0, rootView, dataBindingComponent);
		this.indicator = actionText2;
		this.viewPager = actionText;
	}

}
