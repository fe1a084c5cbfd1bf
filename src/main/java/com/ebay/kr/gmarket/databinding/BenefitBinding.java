/*
 * Binds the benefit layout to its two image views, b and c, with no variables. The constructor
 * finds both by id and tags the root, so bind on the same root returns this instance; inflate
 * builds the tree and attaches it to a parent only on request.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/benefit: its views with ids.
 */
public class BenefitBinding extends ViewDataBinding {

    public final ImageView b;
    public final ImageView c;

    public BenefitBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.b = root.findViewById(R.id.b);
        this.c = root.findViewById(R.id.c);
        // The root tag set here is what getBinding returns in bind.
        setRootTag(root);
    }

    public static BenefitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BenefitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BenefitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true the parent must be non-null, since the view is added to it
        // after being inflated detached.
        View root = inflater.inflate(R.layout.benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BenefitBinding(bindingComponent, root);
    }

    public static BenefitBinding bind(View view) {
        return bind(view, null);
    }

    public static BenefitBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A root with no tagged binding, or one of another class, gets a new BenefitBinding.
        if (bound instanceof BenefitBinding) {
            return (BenefitBinding) bound;
        }
        return new BenefitBinding(bindingComponent, view);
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
        // No observable field is registered, so this answers false to every change report.
        return false;
    }
}
