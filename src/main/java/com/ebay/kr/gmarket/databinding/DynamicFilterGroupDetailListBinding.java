/*
 * Wraps an inflated filter-group detail layout: a list, a filter button and a more button, plus
 * one expanded flag that is reflected on the filter button. Callers get an instance from inflate
 * or bind, then call setExpanded. That call schedules a rebind, and the rebind runs
 * executeBindings, which reads the flag and sets the button's selected state. The flag is the only
 * state kept beyond the view references.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/dynamic_filter_group_detail_list: its views with ids and its variables.
 */
public class DynamicFilterGroupDetailListBinding extends ViewDataBinding {

    /**
     * Found by id once in the constructor; findViewById gives null for an id the layout lacks, so
     * every view field here may be null.
     */
    public final RecyclerView recyclerView;

    public final ImageView filterButton;

    public final View moreButton;

    /**
     * Holds null, TRUE or FALSE; only TRUE counts as expanded when bindings run.
     */
    protected Boolean mExpanded;

    public DynamicFilterGroupDetailListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.filterButton = root.findViewById(R.id.filterButton);
        this.moreButton = root.findViewById(R.id.moreButton);
        setRootTag(root);
    }

    public static DynamicFilterGroupDetailListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DynamicFilterGroupDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DynamicFilterGroupDetailListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; the view is
        // added by hand below, so attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.dynamic_filter_group_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DynamicFilterGroupDetailListBinding(bindingComponent, root);
    }

    public static DynamicFilterGroupDetailListBinding bind(View view) {
        return bind(view, null);
    }

    public static DynamicFilterGroupDetailListBinding bind(View view, Object bindingComponent) {
        // getBinding returns the binding already tagged on this view; reusing it keeps one binding
        // per root, and the bindingComponent argument is then ignored.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DynamicFilterGroupDetailListBinding) {
            return (DynamicFilterGroupDetailListBinding) bound;
        }
        return new DynamicFilterGroupDetailListBinding(bindingComponent, view);
    }

    public Boolean getExpanded() {
        return mExpanded;
    }

    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final Boolean expanded = mExpanded;
        // The expand button turns (selected) while the list is expanded.
        if (filterButton != null) {
            // Boolean.TRUE.equals makes null behave like FALSE: expanded null or FALSE leaves the
            // button unselected, only TRUE selects it.
            filterButton.setSelected(Boolean.TRUE.equals(expanded));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
