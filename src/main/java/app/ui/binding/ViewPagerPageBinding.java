package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a fixed title view and pager. Both fields are final and set once by the subclass.
 */
public abstract class ViewPagerPageBinding extends s_2 {
    public final AppCompatTextView titleText;

    public final ViewPager2 pager;

    public ViewPagerPageBinding(f_2 dataBindingComponent, View view, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        super(0, view, dataBindingComponent);
        titleText = appCompatTextView;
        pager = viewPager2;
    }
}
