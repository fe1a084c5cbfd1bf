/*
 * Binds the best layout, which holds three recyclers for items, menu and a general list, with no
 * variables. Each view is found once in the constructor and the root is tagged, so bind reuses the
 * binding on a later call with the same root. The rebind hooks do no work.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/best: its views with ids.
 */
public class BestBinding extends ViewDataBinding {

    public final RecyclerView itemRecycler;
    public final RecyclerView menuRecycler;
    public final RecyclerView recyclerView;

    public BestBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.itemRecycler = root.findViewById(R.id.itemRecycler);
        this.menuRecycler = root.findViewById(R.id.menu_recycler);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Each recycler field is null when the tree lacks its id, since findViewById returns null
        // and no check follows.
        setRootTag(root);
    }

    public static BestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating detached lets parent supply layout params; attaching afterwards happens only
        // when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.best, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BestBinding(bindingComponent, root);
    }

    public static BestBinding bind(View view) {
        return bind(view, null);
    }

    public static BestBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Example: two bind calls on an untagged view each build a new binding, since nothing here
        // tags that view; over an inflated root both return the tagged instance.
        if (bound instanceof BestBinding) {
            return (BestBinding) bound;
        }
        return new BestBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; there are no variables to reset.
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
