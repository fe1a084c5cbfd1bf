/*
 * Renders one choice of a dynamic filter group from a DynamicFilterGroupChoiceModel. The model
 * supplies the title text, the selected state of both the title and the root, and the enabled
 * state of the root. setItem stores the model and schedules a rebind, and executeBindings later
 * reads it and pushes its values onto the views. setItem does not call notifyChange, so property
 * observers are not told of a new item. inflate builds a fresh tree, and bind reuses a binding
 * already on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceModel;

/**
 * Binding of layout/dynamic_filter_group_choice: its views with ids and its variables.
 */
public class DynamicFilterGroupChoiceBinding extends ViewDataBinding {

    /**
     * executeBindings never touches the icon.
     */
    public final ImageView icon;

    public final TextView titleView;

    protected DynamicFilterGroupChoiceModel mItem;

    public DynamicFilterGroupChoiceBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.icon = root.findViewById(R.id.icon);
        this.titleView = root.findViewById(R.id.titleView);
        setRootTag(root);
    }

    public static DynamicFilterGroupChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DynamicFilterGroupChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DynamicFilterGroupChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.dynamic_filter_group_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DynamicFilterGroupChoiceBinding(bindingComponent, root);
    }

    public static DynamicFilterGroupChoiceBinding bind(View view) {
        return bind(view, null);
    }

    public static DynamicFilterGroupChoiceBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DynamicFilterGroupChoiceBinding) {
            return (DynamicFilterGroupChoiceBinding) bound;
        }
        return new DynamicFilterGroupChoiceBinding(bindingComponent, view);
    }

    public DynamicFilterGroupChoiceModel getItem() {
        return mItem;
    }

    public void setItem(DynamicFilterGroupChoiceModel item) {
        this.mItem = item;
        // The item reaches the views only when the queued rebind runs executeBindings, but getItem
        // returns the new item at once.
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
        // The field is read once into a local, so every step below works on the same model.
        final DynamicFilterGroupChoiceModel item = mItem;
        // A text chip shows the choice's title; the chip is marked selected and enabled as the choice is.
        if (titleView != null) {
            titleView.setText(item != null ? item.getTitle() : null);
            titleView.setSelected(item != null && item.isSelected());
        }
        // The root's selected state is set outside the titleView null check, so it still mirrors
        // the model when the layout has no title view.
        getRoot().setSelected(item != null && item.isSelected());
        // A null item leaves the root enabled but unselected: setEnabled gets true, setSelected
        // gets false, and the title text is cleared.
        getRoot().setEnabled(item == null || item.isEnabled());
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
