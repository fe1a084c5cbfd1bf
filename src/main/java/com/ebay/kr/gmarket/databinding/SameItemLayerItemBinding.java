/*
 * Gives typed access to the container, option list, price, price label and title views of
 * same_item_layer_item, and holds one untyped variable, addPrefix. The constructor looks up the
 * five views and tags the root. setAddPrefix stores the value, notifies listeners and schedules a
 * rebind, and getAddPrefix reads it back.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/same_item_layer_item: its views with ids and its variables.
 */
public class SameItemLayerItemBinding extends ViewDataBinding {

    /**
     * Held as a TextView, so the view under this id must be a TextView or the assignment throws
     * ClassCastException during construction.
     */
    public final TextView container;
    /**
     * Kept as a plain View, so any view type under this id is accepted.
     */
    public final View optionList;
    public final TextView price;
    public final TextView priceLabel;
    public final TextView title;
    /**
     * Null until setAddPrefix is called; nothing in this class reads it except the getter.
     */
    protected Object mAddPrefix;

    public SameItemLayerItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.container = root.findViewById(R.id.container);
        this.optionList = root.findViewById(R.id.optionList);
        this.price = root.findViewById(R.id.price);
        this.priceLabel = root.findViewById(R.id.price_label);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static SameItemLayerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SameItemLayerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SameItemLayerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.same_item_layer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SameItemLayerItemBinding(bindingComponent, root);
    }

    public static SameItemLayerItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SameItemLayerItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SameItemLayerItemBinding) {
            return (SameItemLayerItemBinding) bound;
        }
        return new SameItemLayerItemBinding(bindingComponent, view);
    }

    public Object getAddPrefix() {
        return mAddPrefix;
    }

    public void setAddPrefix(Object addPrefix) {
        this.mAddPrefix = addPrefix;
        notifyChange();
        // The scheduled pass runs executeBindings, which has no body here, so the new prefix
        // changes no view through this class.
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
