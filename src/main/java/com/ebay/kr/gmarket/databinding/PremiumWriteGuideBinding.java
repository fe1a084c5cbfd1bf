/*
 * Binds the premium write guide layout, exposing its RecyclerView and carrying one untyped data
 * variable. Callers create it through inflate or bind, then hand a value to setData, which stores
 * it, tells registered property listeners that it changed and asks for a rebind. executeBindings
 * is empty, so the stored value reaches no view here; it comes back out only through getData.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/premium_write_guide: its views with ids and its variables.
 */
public class PremiumWriteGuideBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected Object mData;

    public PremiumWriteGuideBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static PremiumWriteGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PremiumWriteGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PremiumWriteGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true, parent must be non-null because the root is added to it
        // manually after inflation.
        View root = inflater.inflate(R.layout.premium_write_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumWriteGuideBinding(bindingComponent, root);
    }

    public static PremiumWriteGuideBinding bind(View view) {
        return bind(view, null);
    }

    public static PremiumWriteGuideBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PremiumWriteGuideBinding) {
            return (PremiumWriteGuideBinding) bound;
        }
        return new PremiumWriteGuideBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * Any object, null included, is accepted without a check.
     */
    public void setData(Object data) {
        // The value is stored before notifyChange so listeners that call getData during the notice
        // already see the new value.
        this.mData = data;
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

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
