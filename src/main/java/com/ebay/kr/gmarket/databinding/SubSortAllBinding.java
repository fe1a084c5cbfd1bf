/*
 * Shows one sort option. executeBindings reads the option's sort tab title into the title view and
 * copies the selected flag onto both the title and the root. setData and setSelected only store
 * their value and request a rebind, so the views change when the pending binding runs, not inside
 * the setter.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.filter.data.SubSortAllItem;

/**
 * Binding of layout/sub_sort_all: its views with ids.
 */
public class SubSortAllBinding extends ViewDataBinding {

    public final TextView title;

    protected SubSortAllItem mData;

    protected boolean mSelected;

    public SubSortAllBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the layout has no R.id.title, which is why executeBindings checks it before use.
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static SubSortAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SubSortAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SubSortAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.sub_sort_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SubSortAllBinding(bindingComponent, root);
    }

    public static SubSortAllBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * If the view already carries a binding of another type, it is replaced, because the new
     * instance re-tags the view in its constructor. The bindingComponent argument only matters on
     * that path.
     */
    public static SubSortAllBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SubSortAllBinding) {
            return (SubSortAllBinding) bound;
        }
        return new SubSortAllBinding(bindingComponent, view);
    }

    public SubSortAllItem getData() {
        return mData;
    }

    public void setData(SubSortAllItem data) {
        this.mData = data;
        requestRebind();
    }

    public boolean getSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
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
        // A null item and an item without a sort tab both produce null text, which clears the
        // title.
        com.ebay.kr.main.domain.search.result.data.SrpHeaderData.SortTab tab = mData != null ? mData.getSortItem() : null;
        if (title != null) {
            title.setText(tab != null ? tab.getTitle() : null);
            title.setSelected(mSelected);
            // Passing a null typeface makes TextView use the default family in the given style.
            // For example, selected true gives BOLD and false gives NORMAL, so a deselected row
            // returns to regular weight.
            title.setTypeface(null, mSelected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
        // The root's selected state is set even when title is missing, so a selector on the root
        // background still follows mSelected.
        getRoot().setSelected(mSelected);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
