/*
 * Abstract data binding holding a title text view and a ViewPager2, each stored once in a final
 * field by the constructor; it adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerPageBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final ViewPager2 pager;

    public ViewPagerPageBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        super(0, view, dataBindingComponent);
        titleText = appCompatTextView;
        pager = viewPager2;
    }
}
