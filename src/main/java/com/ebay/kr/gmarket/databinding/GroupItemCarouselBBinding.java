/*
 * Binds a carousel layout made of three recycler views, for items, sub-tabs and tabs, each found
 * by id when the binding is constructed. Callers get a binding either by inflating the layout
 * through the inflate overloads or by wrapping an existing view with bind, which returns the
 * binding already tagged on that view when its type matches.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/group_item_carousel_b: its views with ids.
 */
public class GroupItemCarouselBBinding extends ViewDataBinding {

    public final RecyclerView rvItems;
    public final RecyclerView rvSubTabs;
    public final RecyclerView rvTabs;

    public GroupItemCarouselBBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // All three lookups run against the same root, so each list is null if its id is absent
        // from the inflated layout.
        this.rvItems = root.findViewById(R.id.rv_items);
        this.rvSubTabs = root.findViewById(R.id.rv_sub_tabs);
        this.rvTabs = root.findViewById(R.id.rv_tabs);
        setRootTag(root);
    }

    public static GroupItemCarouselBBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GroupItemCarouselBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GroupItemCarouselBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.group_item_carousel_b, parent, false);
        // The inflater was told not to attach, so the add happens here; parent must be non-null
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return new GroupItemCarouselBBinding(bindingComponent, root);
    }

    public static GroupItemCarouselBBinding bind(View view) {
        return bind(view, null);
    }

    public static GroupItemCarouselBBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GroupItemCarouselBBinding) {
            return (GroupItemCarouselBBinding) bound;
        }
        return new GroupItemCarouselBBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Fixed at false: the binding declares no variables, so no change is ever waiting to be
        // written.
        return false;
    }

    @Override
    public void invalidateAll() {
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
