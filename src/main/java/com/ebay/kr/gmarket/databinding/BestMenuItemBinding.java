/*
 * Binds the best_menu_item layout to a text view c and a plain view d, with no variables. The
 * constructor finds both and tags the root, so bind on that root returns this instance; inflate
 * creates the tree and adds it to a parent only on request.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/best_menu_item: its views with ids.
 */
public class BestMenuItemBinding extends ViewDataBinding {

    public final TextView c;
    public final View d;

    public BestMenuItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.c = root.findViewById(R.id.c);
        this.d = root.findViewById(R.id.d);
        // Tagging the root lets bind find this binding rather than create another over the same
        // tree.
        setRootTag(root);
    }

    public static BestMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BestMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BestMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.best_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BestMenuItemBinding(bindingComponent, root);
    }

    public static BestMenuItemBinding bind(View view) {
        return bind(view, null);
    }

    public static BestMenuItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // The tagged binding is returned only when it is of this class; otherwise a new one wraps
        // the view.
        if (bound instanceof BestMenuItemBinding) {
            return (BestMenuItemBinding) bound;
        }
        return new BestMenuItemBinding(bindingComponent, view);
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
        // Returns false for every change report, as no observable field is tracked.
        return false;
    }
}
