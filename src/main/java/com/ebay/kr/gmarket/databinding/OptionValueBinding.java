/*
 * Binds the option_value layout to one OptionValueItem and shows its value text in the valueView
 * row. setData stores the item and schedules a rebind. executeBindings then reads the stored item
 * and writes its value into the row, clearing the text when no item is set. The inflate overloads
 * and bind create the binding or reuse one already tagged on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionValueItem;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/option_value: its views with ids.
 */
public class OptionValueBinding extends ViewDataBinding {


    /** The value's row (id valueView): shows the bound value's text and takes its clicks. */
    public final TextView valueView;

    /** The option value the row shows. */
    private OptionValueItem data;

    public OptionValueBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.valueView = root.findViewById(R.id.valueView);
        setRootTag(root);
    }

    public OptionValueItem getData() {
        return data;
    }

    /** Binds [data]: its text goes to the value row at the next rebind. */
    public void setData(OptionValueItem data) {
        this.data = data;
        // Only a rebind is requested; no property observers are notified of the new item.
        requestRebind();
    }

    public static OptionValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static OptionValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static OptionValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.option_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OptionValueBinding(bindingComponent, root);
    }

    public static OptionValueBinding bind(View view) {
        return bind(view, null);
    }

    public static OptionValueBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof OptionValueBinding) {
            return (OptionValueBinding) bound;
        }
        return new OptionValueBinding(bindingComponent, view);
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
        OptionValueItem item = this.data;
        // valueView is null when the layout has no view with that id, and in that case nothing is
        // shown.
        if (valueView != null) {
            // A null item gives null text, which a TextView shows as empty. Otherwise the item's
            // getValue result is shown: an item whose value is "Red" shows Red.
            valueView.setText(item != null ? item.getValue() : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
