/*
 * Binds the slot_text_row layout, exposing no child views and holding one variable, data, typed as
 * Object. setData stores the value, notifies property listeners and requests a rebind; getData
 * returns whatever was stored last. Instances come from the inflate overloads, which end in the
 * four-argument form, or from bind, which reuses a binding already tagged on the view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/slot_text_row: its views with ids and its variables.
 */
public class SlotTextRowBinding extends ViewDataBinding {

    /**
     * Null until setData is first called; being protected, it can be read directly by subclasses
     * as well as through getData.
     */
    protected Object mData;

    public SlotTextRowBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static SlotTextRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SlotTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SlotTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.slot_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SlotTextRowBinding(bindingComponent, root);
    }

    public static SlotTextRowBinding bind(View view) {
        return bind(view, null);
    }

    public static SlotTextRowBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SlotTextRowBinding) {
            return (SlotTextRowBinding) bound;
        }
        return new SlotTextRowBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        // notifyChange runs after the assignment, so any listener that reads getData while being
        // notified sees the new value.
        notifyChange();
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

    /**
     * Empty: the rebind that setData and invalidateAll schedule ends here without writing mData
     * into any view.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
