/*
 * Supplies the binding object for the vip_holder_minishop_tab_item layout, created by inflate or
 * bind, without variables, so its rebind work is empty.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_holder_minishop_tab_item: its views with ids.
 */
public class VipHolderMinishopTabItemBinding extends ViewDataBinding {


    public VipHolderMinishopTabItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Storing this binding on the root makes it discoverable by bind through getBinding.
        setRootTag(root);
    }

    public static VipHolderMinishopTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipHolderMinishopTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipHolderMinishopTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent without attaching gives the root suitable layout params while the
        // call still returns that root; it is then added to the parent only if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.vip_holder_minishop_tab_item, parent, false);
        if (attachToParent) {
            // parent must not be null here; the short inflate overload passes null only together
            // with false, so it skips this line.
            parent.addView(root);
        }
        return new VipHolderMinishopTabItemBinding(bindingComponent, root);
    }

    public static VipHolderMinishopTabItemBinding bind(View view) {
        return bind(view, null);
    }

    public static VipHolderMinishopTabItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipHolderMinishopTabItemBinding) {
            // Returns the existing instance when the view already holds one of this class, keeping
            // one binding per view.
            return (VipHolderMinishopTabItemBinding) bound;
        }
        return new VipHolderMinishopTabItemBinding(bindingComponent, view);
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
