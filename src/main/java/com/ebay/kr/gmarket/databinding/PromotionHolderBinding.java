/*
 * Gives direct access to the divider, header and RecyclerView of the promotion holder layout,
 * resolved by id when the binding is built. All inflate and bind overloads route to the
 * constructor, and the root tag it sets lets bind return the same object for the same view. With
 * no variables, invalidateAll just requests a rebind whose executeBindings is empty.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/promotion_holder: its views with ids.
 */
public class PromotionHolderBinding extends ViewDataBinding {

    public final View divider;
    /**
     * header is typed as plain View, so layout-specific methods need a cast; like the others, it
     * is null when the id is missing.
     */
    public final View header;
    public final RecyclerView recyclerView;

    public PromotionHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.divider = root.findViewById(R.id.divider);
        this.header = root.findViewById(R.id.header);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static PromotionHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PromotionHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PromotionHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing parent with attach false keeps the root as the return value; the manual addView
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.promotion_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PromotionHolderBinding(bindingComponent, root);
    }

    public static PromotionHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static PromotionHolderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PromotionHolderBinding) {
            return (PromotionHolderBinding) bound;
        }
        return new PromotionHolderBinding(bindingComponent, view);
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
