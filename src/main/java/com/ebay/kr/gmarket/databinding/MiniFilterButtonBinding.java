/*
 * Shows a mini filter button's label. setData stores a MiniFilterButtonItem and schedules a
 * rebind, and executeBindings reads the item's SearchResultItem and copies its text into title,
 * both as visible text and as content description. A null item or a null element ends as null
 * text, so the label clears rather than throwing. The label view is found by id title at
 * construction and is read only during executeBindings.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.result.data.MiniFilterButtonItem;
import com.ebay.kr.main.domain.search.result.data.SearchResultItem;

/**
 * Binding of layout/mini_filter_button: the button's label, and its variable (the button).
 */
public class MiniFilterButtonBinding extends ViewDataBinding {

    public final TextView title;

    protected MiniFilterButtonItem mData;

    public MiniFilterButtonBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // This is null if the layout lacks this id, which is why executeBindings checks title
        // before using it.
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static MiniFilterButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterButtonBinding(bindingComponent, root);
    }

    public static MiniFilterButtonBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterButtonBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterButtonBinding) {
            return (MiniFilterButtonBinding) bound;
        }
        return new MiniFilterButtonBinding(bindingComponent, view);
    }

    public MiniFilterButtonItem getData() {
        return mData;
    }

    /**
     * It does not call notifyChange, so property observers of the binding are not told; it only
     * queues a later executeBindings pass.
     */
    public void setData(MiniFilterButtonItem data) {
        this.mData = data;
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
        final MiniFilterButtonItem data = mData;
        // For example, if data is set but its getSearchResultItem() returns null, element is null
        // and the label below is cleared.
        SearchResultItem element = data != null ? data.getSearchResultItem() : null;
        // The button's label: its element's text.
        if (title != null) {
            title.setText(element != null ? element.getText() : null);
            // Giving the same text as content description makes screen readers announce the label.
            title.setContentDescription(element != null ? element.getText() : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
