package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/weekly_view_holder: its views with ids.
 */
public class WeeklyViewHolderBinding extends ViewDataBinding {

    public final RecyclerView list;

    public WeeklyViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the root has no view with this id. Callers set its adapter and layout manager.
        this.list = root.findViewById(R.id.list);
        setRootTag(root);
    }

    public static WeeklyViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static WeeklyViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static WeeklyViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is attached only through the addView below, so attachToParent true with a null
        // parent fails there.
        View root = inflater.inflate(R.layout.weekly_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WeeklyViewHolderBinding(bindingComponent, root);
    }

    public static WeeklyViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static WeeklyViewHolderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof WeeklyViewHolderBinding) {
            return (WeeklyViewHolderBinding) bound;
        }
        return new WeeklyViewHolderBinding(bindingComponent, view);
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
