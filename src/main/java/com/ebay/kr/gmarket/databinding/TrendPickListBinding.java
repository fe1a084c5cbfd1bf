package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/trend_pick_list: its views with ids.
 */
public class TrendPickListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public TrendPickListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    /**
     * With a null parent, the inflater has no container to build the root's layout params from, so
     * the root's layout_ attributes are dropped.
     */
    public static TrendPickListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TrendPickListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TrendPickListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.trend_pick_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TrendPickListBinding(bindingComponent, root);
    }

    public static TrendPickListBinding bind(View view) {
        return bind(view, null);
    }

    public static TrendPickListBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of this same type is reused; otherwise a new binding is built on the view,
        // which tags it.
        if (bound instanceof TrendPickListBinding) {
            return (TrendPickListBinding) bound;
        }
        return new TrendPickListBinding(bindingComponent, view);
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
