/*
 * Wraps one filter tab cell and paints it from a single tab item. The binding holds the title text
 * view and the root cell. setItem stores the item and schedules a rebind. executeBindings then
 * copies the item's title into the text view and its selected flag onto both views. The item is
 * the only state kept beyond the view references.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicGroupFilterTabItem;

/**
 * Binding of layout/dynamic_group_filter_tab_title: its views with ids and its variables.
 */
public class DynamicGroupFilterTabTitleBinding extends ViewDataBinding {

    /**
     * Null when the inflated layout has no view with this id, which is why executeBindings checks
     * it first.
     */
    public final TextView title;

    /** The tab's whole cell: the layout's root. */
    public final View tabView;

    /**
     * May be null; executeBindings then empties the title and leaves both views unselected.
     */
    protected DynamicGroupFilterTabItem mItem;

    public DynamicGroupFilterTabTitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.title = root.findViewById(R.id.title);
        // The root itself is the cell, so this field is non-null whenever a root was given, unlike
        // title.
        this.tabView = root;
        setRootTag(root);
    }

    public static DynamicGroupFilterTabTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DynamicGroupFilterTabTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DynamicGroupFilterTabTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.dynamic_group_filter_tab_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DynamicGroupFilterTabTitleBinding(bindingComponent, root);
    }

    public static DynamicGroupFilterTabTitleBinding bind(View view) {
        return bind(view, null);
    }

    public static DynamicGroupFilterTabTitleBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DynamicGroupFilterTabTitleBinding) {
            return (DynamicGroupFilterTabTitleBinding) bound;
        }
        return new DynamicGroupFilterTabTitleBinding(bindingComponent, view);
    }

    public DynamicGroupFilterTabItem getItem() {
        return mItem;
    }

    public void setItem(DynamicGroupFilterTabItem item) {
        // Stored before the rebind is requested so executeBindings reads the new item.
        this.mItem = item;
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
        final DynamicGroupFilterTabItem item = mItem;
        // The tab shows its title and is marked selected as the tab is.
        if (title != null) {
            // For a null item the text is set to null, which shows an empty title instead of
            // keeping whatever a reused view last showed.
            title.setText(item != null ? item.getTitle() : null);
            title.setSelected(item != null && item.isSelected());
        }
        if (tabView != null) {
            // The same flag goes to the root, so the title and the cell always agree on selection.
            tabView.setSelected(item != null && item.isSelected());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }
}
