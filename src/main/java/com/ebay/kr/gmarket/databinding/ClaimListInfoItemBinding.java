/*
 * Binds the claim_list_info_item layout to a name TextView and a value TextView, and holds no
 * variables. inflate creates the tree and bind reuses a binding already tagged on a view. Since
 * executeBindings writes nothing, callers fill both text views directly through the public fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/claim_list_info_item: its views with ids.
 */
public class ClaimListInfoItemBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor; one whose id is absent from the layout stays
     * null.
     */
    public final TextView tvItemName;
    public final TextView tvItemValue;

    public ClaimListInfoItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tvItemName = root.findViewById(R.id.tv_item_name);
        this.tvItemValue = root.findViewById(R.id.tv_item_value);
        // Without this tag, each bind on the root would create a separate binding over the same
        // views.
        setRootTag(root);
    }

    public static ClaimListInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ClaimListInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ClaimListInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToRoot is false, so attaching happens only through the addView call below, and
        // only when a non-null parent is given.
        View root = inflater.inflate(R.layout.claim_list_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClaimListInfoItemBinding(bindingComponent, root);
    }

    public static ClaimListInfoItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ClaimListInfoItemBinding bind(View view, Object bindingComponent) {
        // For example, calling bind twice on one row returns the same object; calling bind on a
        // view that carries a different binding returns a new one.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ClaimListInfoItemBinding) {
            return (ClaimListInfoItemBinding) bound;
        }
        return new ClaimListInfoItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables exist to go stale, so this is always false.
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
