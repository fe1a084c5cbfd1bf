/*
 * Binds the common delivery layout: a cart button, a landing button and two count text views,
 * found by id when the binding is created. inflate creates the view and can add it to a parent.
 * bind wraps an existing view or returns the binding its root already carries. No variables are
 * declared and executeBindings does nothing, so any click handler or text on these views comes
 * from outside this class.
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
 * Binding of layout/smile_delivery_common: its views with ids.
 */
public class SmileDeliveryCommonBinding extends ViewDataBinding {

    public final Button cartButton;
    public final TextView count;
    public final TextView countView;
    public final Button landingButton;

    public SmileDeliveryCommonBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.cartButton = root.findViewById(R.id.cart_button);
        // count and countView are separate views under separate ids. Either field is null if the
        // layout lacks that id.
        this.count = root.findViewById(R.id.count);
        this.countView = root.findViewById(R.id.count_view);
        this.landingButton = root.findViewById(R.id.landing_button);
        setRootTag(root);
    }

    public static SmileDeliveryCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent without attaching keeps its layout params and returns the layout
        // root. addView below then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.smile_delivery_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryCommonBinding(bindingComponent, root);
    }

    public static SmileDeliveryCommonBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryCommonBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A match returns the existing binding, so its fields still point at the views found when
        // that binding was first made.
        if (bound instanceof SmileDeliveryCommonBinding) {
            return (SmileDeliveryCommonBinding) bound;
        }
        return new SmileDeliveryCommonBinding(bindingComponent, view);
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
