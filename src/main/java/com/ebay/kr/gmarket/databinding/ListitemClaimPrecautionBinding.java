/*
 * Binds the listitem_claim_precaution layout without exposing any child views or variables, so the
 * binding carries only its root view. It can still be created by inflate or attached to an
 * existing view by bind, and it tags the root so later bind calls return the same instance.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/listitem_claim_precaution: its views with ids.
 */
public class ListitemClaimPrecautionBinding extends ViewDataBinding {


    /**
     * Hands the root and the binding component to the base class, then tags the root; no views are
     * looked up because this class exposes none.
     */
    public ListitemClaimPrecautionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ListitemClaimPrecautionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ListitemClaimPrecautionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ListitemClaimPrecautionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates detached so the optional parent only shapes layout parameters; adding to the
        // parent is done by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.listitem_claim_precaution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListitemClaimPrecautionBinding(bindingComponent, root);
    }

    public static ListitemClaimPrecautionBinding bind(View view) {
        return bind(view, null);
    }

    public static ListitemClaimPrecautionBinding bind(View view, Object bindingComponent) {
        // Returns the binding already on the view when it is of this class, so a second bind call
        // does not create a duplicate.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ListitemClaimPrecautionBinding) {
            return (ListitemClaimPrecautionBinding) bound;
        }
        return new ListitemClaimPrecautionBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // No variable state exists to reset, so this only requests a rebind.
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
