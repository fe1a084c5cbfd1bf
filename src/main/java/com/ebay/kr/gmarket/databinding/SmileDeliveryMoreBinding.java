/*
 * Wraps the smile_delivery_more layout, which holds a single id'd TextView, btnMore, found once in
 * the constructor; inflate builds the tree, bind wraps an existing one, and with no variables
 * there is nothing to bind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_more: its views with ids.
 */
public class SmileDeliveryMoreBinding extends ViewDataBinding {

    public final TextView btnMore;

    public SmileDeliveryMoreBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the tree has no btn_more view, as when bind is given an unrelated view.
        this.btnMore = root.findViewById(R.id.btn_more);
        setRootTag(root);
    }

    public static SmileDeliveryMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated detached and attached below only on request, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.smile_delivery_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryMoreBinding(bindingComponent, root);
    }

    public static SmileDeliveryMoreBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryMoreBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuses the binding already tagged on the view, so the same views are not wrapped twice.
        if (bound instanceof SmileDeliveryMoreBinding) {
            return (SmileDeliveryMoreBinding) bound;
        }
        return new SmileDeliveryMoreBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: executeBindings writes nothing.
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
