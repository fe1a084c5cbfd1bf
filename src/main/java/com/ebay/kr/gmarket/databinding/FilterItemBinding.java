/*
 * Inflates or binds filter_item, caching its CheckBox and holding one variable, isChecked, typed
 * as Object. Setting the variable stores it, notifies observers and queues a rebind.
 * executeBindings writes nothing, so this class does not change the checkbox state.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/filter_item: its views with ids and its variables.
 */
public class FilterItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    /**
     * Null until setIsChecked is called. Any type is accepted because the field is Object.
     */
    protected Object mIsChecked;

    public FilterItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.checkBox = root.findViewById(R.id.check_box);
        setRootTag(root);
    }

    public static FilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FilterItemBinding(bindingComponent, root);
    }

    public static FilterItemBinding bind(View view) {
        return bind(view, null);
    }

    public static FilterItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FilterItemBinding) {
            return (FilterItemBinding) bound;
        }
        return new FilterItemBinding(bindingComponent, view);
    }

    public Object getIsChecked() {
        return mIsChecked;
    }

    public void setIsChecked(Object isChecked) {
        this.mIsChecked = isChecked;
        // notifyChange lets observers of this binding learn of the new value before the queued
        // rebind runs.
        notifyChange();
        // Queues a pass of executeBindings. Its body is empty, so the value is only visible
        // through getIsChecked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports false even right after setIsChecked, since this class keeps no dirty flags.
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
