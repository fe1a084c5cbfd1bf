/*
 * Binds the best_pick_list layout to a Material TabLayout and a ViewPager, with no variables. The
 * constructor only finds the two views and tags the root; it does not link the tabs to the pager.
 * bind reuses the binding already tagged on a root, and inflate creates a new tree.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ebay.kr.ralmelix.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/best_pick_list: its views with ids.
 */
public class BestPickListBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public BestPickListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        // The tag set here is what bind later reads through getBinding.
        setRootTag(root);
    }

    public static BestPickListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BestPickListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BestPickListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached with parent's layout params; added to parent only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.best_pick_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BestPickListBinding(bindingComponent, root);
    }

    public static BestPickListBinding bind(View view) {
        return bind(view, null);
    }

    public static BestPickListBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of another class on the root is not reused; a new BestPickListBinding is built
        // over the view instead.
        if (bound instanceof BestPickListBinding) {
            return (BestPickListBinding) bound;
        }
        return new BestPickListBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind and nothing more, since no variables or dirty flags exist.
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
