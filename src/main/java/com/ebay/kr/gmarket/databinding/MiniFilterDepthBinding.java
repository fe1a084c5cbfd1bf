/*
 * Wraps the mini_filter_depth layout and exposes its RecyclerView, the only child it looks up, for
 * calling code to configure. The binding keeps no variables and binds no data itself. inflate
 * creates the tree and optionally adds it to a parent, while bind adopts an existing one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_filter_depth: its views with ids.
 */
public class MiniFilterDepthBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public MiniFilterDepthBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // This field is null if no view in the tree has id recyclerView.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static MiniFilterDepthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterDepthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterDepthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_depth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterDepthBinding(bindingComponent, root);
    }

    public static MiniFilterDepthBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterDepthBinding bind(View view, Object bindingComponent) {
        // getBinding reads the binding stored on the view by setRootTag, so binding the same view
        // twice returns one instance rather than two.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterDepthBinding) {
            return (MiniFilterDepthBinding) bound;
        }
        return new MiniFilterDepthBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind keeps at most one pass pending; repeated calls before it runs are merged.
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
