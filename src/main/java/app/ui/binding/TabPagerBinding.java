/*
 * Abstract data binding base pairing a TabLayout with a ViewPager2 and passing zero observable
 * fields to ViewDataBinding. Its static inflate hands a fixed layout resource to DataBindingUtil
 * and returns the binding created for that layout, cast to this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public static final int defaultFlags = 0;

    public TabPagerBinding(DataBindingComponent bindingComponent, View view, TabLayout tabs, ViewPager2 pager) {
        super(0, view, bindingComponent);
        this.tabs = tabs;
        this.pager = pager;
    }

    /** Inflates and binds its layout (2131558569), as the data binding compiler writes it. */
    public static TabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558569, root, attachToRoot);
    }
}
