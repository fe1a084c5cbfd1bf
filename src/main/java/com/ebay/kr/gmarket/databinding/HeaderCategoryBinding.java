/*
 * Gives typed access to the views of layout header_category: a button and two text views, each
 * looked up by id once when the binding is constructed. Instances come from inflating the layout
 * or from wrapping an existing view with bind. The constructor tags the root, so a later bind on
 * that root returns the same instance. There are no variables, and executeBindings writes nothing
 * to the views.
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
 * Binding of layout/header_category: its views with ids.
 */
public class HeaderCategoryBinding extends ViewDataBinding {

    public final Button btnCart;
    public final TextView cartCount;
    public final TextView tvCartCount;

    public HeaderCategoryBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById yields null when the root holds no view with this id, so binding a view of
        // some other layout leaves these fields null.
        this.btnCart = root.findViewById(R.id.btnCart);
        this.cartCount = root.findViewById(R.id.cart_count);
        this.tvCartCount = root.findViewById(R.id.tv_cart_count);
        setRootTag(root);
    }

    public static HeaderCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HeaderCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HeaderCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater gets parent only to build layout parameters for root. With attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.header_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HeaderCategoryBinding(bindingComponent, root);
    }

    public static HeaderCategoryBinding bind(View view) {
        return bind(view, null);
    }

    public static HeaderCategoryBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof HeaderCategoryBinding) {
            return (HeaderCategoryBinding) bound;
        }
        return new HeaderCategoryBinding(bindingComponent, view);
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
