/*
 * Binds the lp layout and exposes back and cart buttons, two TextViews named count and countView,
 * and a plain title view, with no variables. The binding is created by inflate or recovered from
 * an existing view by bind, which returns the instance tagged on that view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/lp: its views with ids.
 */
public class LpBinding extends ViewDataBinding {

    public final Button backButton;
    public final Button cartButton;
    public final TextView count;
    public final TextView countView;
    public final View titleView;

    public LpBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each field is filled once from its id; an id the layout lacks leaves that field null,
        // and a view of another class under it throws ClassCastException here.
        this.backButton = root.findViewById(R.id.backButton);
        this.cartButton = root.findViewById(R.id.cart_button);
        this.count = root.findViewById(R.id.count);
        this.countView = root.findViewById(R.id.count_view);
        this.titleView = root.findViewById(R.id.title_view);
        // Runs after all five lookups so the binding attached to the view is complete.
        setRootTag(root);
    }

    public static LpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is passed only for layout parameters; the explicit addView below is the sole
        // place the view is attached.
        View root = inflater.inflate(R.layout.lp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LpBinding(bindingComponent, root);
    }

    public static LpBinding bind(View view) {
        return bind(view, null);
    }

    public static LpBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // An existing binding of this class is returned as is, keeping one binding per root view.
        if (bound instanceof LpBinding) {
            return (LpBinding) bound;
        }
        return new LpBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // There is no dirty state here, so invalidating only requests a rebind.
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
