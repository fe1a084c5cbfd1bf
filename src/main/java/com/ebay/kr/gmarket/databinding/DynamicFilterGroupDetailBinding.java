/*
 * Renders the header of a dynamic filter group from a DynamicFilterGroupDetailModel and exposes
 * the group's RecyclerView, which this binding never touches. setItem stores the model and queues
 * a rebind without notifying property observers, and executeBindings then writes the header text
 * from the stored model. inflate creates a new tree, and bind reuses a binding already tagged on a
 * view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupDetailModel;

/**
 * Binding of layout/dynamic_filter_group_detail: its views with ids and its variables.
 */
public class DynamicFilterGroupDetailBinding extends ViewDataBinding {

    public final TextView header;

    public final RecyclerView recyclerView;

    protected DynamicFilterGroupDetailModel mItem;

    public DynamicFilterGroupDetailBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.header = root.findViewById(R.id.header);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static DynamicFilterGroupDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DynamicFilterGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DynamicFilterGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.dynamic_filter_group_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DynamicFilterGroupDetailBinding(bindingComponent, root);
    }

    public static DynamicFilterGroupDetailBinding bind(View view) {
        return bind(view, null);
    }

    public static DynamicFilterGroupDetailBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DynamicFilterGroupDetailBinding) {
            return (DynamicFilterGroupDetailBinding) bound;
        }
        return new DynamicFilterGroupDetailBinding(bindingComponent, view);
    }

    public DynamicFilterGroupDetailModel getItem() {
        return mItem;
    }

    public void setItem(DynamicFilterGroupDetailModel item) {
        this.mItem = item;
        // Without notifyChange, only the rebind reflects the new item, while getItem returns it
        // immediately.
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
        final DynamicFilterGroupDetailModel item = mItem;
        // The header shows the group's title, or its alternative text when the title is blank.
        if (header != null) {
            // The title is read only when an item exists, so a null item never reaches getTitle.
            String title = item != null ? item.getTitle() : null;
            // Worked cases: title "Brand" shows "Brand"; title "   " trims to empty and shows
            // getDefaultTitle(); a null title also falls back to it; a null item clears the header
            // to null without calling getDefaultTitle. trim strips only characters up to U+0020,
            // so a title made of other Unicode spaces counts as non-blank.
            header.setText(item == null ? null : (title == null || title.trim().isEmpty() ? item.getDefaultTitle() : title));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
