/*
 * Binding for the buy_box layout. It exposes one child, innerView, which is found by id when the
 * binding is built. The root is tagged with the binding, so bind on the same view returns it
 * instead of making a second one. The layout declares no variables, so the binding hooks do
 * nothing.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/buy_box: its views with ids.
 */
public class BuyBoxBinding extends ViewDataBinding {

    public final View innerView;

    public BuyBoxBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // This is null if the layout has no inner_view id.
        this.innerView = root.findViewById(R.id.inner_view);
        setRootTag(root);
    }

    public static BuyBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BuyBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BuyBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is used only for layout params during inflation. It is added to separately,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.buy_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BuyBoxBinding(bindingComponent, root);
    }

    public static BuyBoxBinding bind(View view) {
        return bind(view, null);
    }

    public static BuyBoxBinding bind(View view, Object bindingComponent) {
        // This returns the existing BuyBoxBinding when the view's tag holds one, and ignores
        // bindingComponent.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof BuyBoxBinding) {
            return (BuyBoxBinding) bound;
        }
        return new BuyBoxBinding(bindingComponent, view);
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
