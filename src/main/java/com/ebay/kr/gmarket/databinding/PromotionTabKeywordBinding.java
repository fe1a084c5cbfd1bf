/*
 * Wraps the promotion tab keyword layout as a binding without view fields or variables, so it adds
 * nothing beyond the root view and the creation paths. Inflate and bind both finish in the
 * constructor, whose root tag lets bind hand back this same object for the same view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/promotion_tab_keyword: its views with ids.
 */
public class PromotionTabKeywordBinding extends ViewDataBinding {


    public PromotionTabKeywordBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static PromotionTabKeywordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PromotionTabKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PromotionTabKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is added to parent only when attachToParent is true, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.promotion_tab_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PromotionTabKeywordBinding(bindingComponent, root);
    }

    public static PromotionTabKeywordBinding bind(View view) {
        return bind(view, null);
    }

    public static PromotionTabKeywordBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view tagged with another binding type, or with none, gets a new
        // PromotionTabKeywordBinding here.
        if (bound instanceof PromotionTabKeywordBinding) {
            return (PromotionTabKeywordBinding) bound;
        }
        return new PromotionTabKeywordBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Just schedules a rebind pass; executeBindings is empty, so no view changes.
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
