/*
 * Binds the navigation layout and exposes a page-count label, a point view and a ViewPager, each
 * found by id in the root. The inflate overloads all delegate to the four-argument form, which
 * inflates detached and then adds the root itself when asked. bind instead wraps a view that
 * already exists and reuses its tagged binding.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/navigation: its views with ids.
 */
public class NavigationBinding extends ViewDataBinding {

    public final TextView pageCount;
    public final View pointView;
    public final ViewPager viewPager;

    public NavigationBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.pageCount = root.findViewById(R.id.page_count);
        this.pointView = root.findViewById(R.id.point_view);
        this.viewPager = root.findViewById(R.id.view_pager);
        // Storing this binding as the root's tag is what lets bind find it again for the same
        // view.
        setRootTag(root);
    }

    public static NavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static NavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static NavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.navigation, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return new NavigationBinding(bindingComponent, root);
    }

    public static NavigationBinding bind(View view) {
        return bind(view, null);
    }

    public static NavigationBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof NavigationBinding) {
            return (NavigationBinding) bound;
        }
        return new NavigationBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Invalidating only asks the base class to schedule executeBindings, which has no work to
        // do here.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
