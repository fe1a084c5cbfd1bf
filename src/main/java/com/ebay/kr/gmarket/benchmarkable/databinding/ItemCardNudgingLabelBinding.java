/*
 * Gives a typed handle on the nudging label layout's root, with no id-bound children and no
 * variables. inflate and bind both end in the constructor, which only tags the root so later bind
 * calls can find this instance.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_nudging_label: its views with ids.
 */
public class ItemCardNudgingLabelBinding extends ViewDataBinding {


    public ItemCardNudgingLabelBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Makes the root carry this binding, which is what getBinding in bind reads.
        setRootTag(root);
    }

    public static ItemCardNudgingLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardNudgingLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardNudgingLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing false keeps inflate from attaching, so attaching happens only through the
        // explicit addView below.
        View root = inflater.inflate(R.layout.item_card_nudging_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardNudgingLabelBinding(bindingComponent, root);
    }

    public static ItemCardNudgingLabelBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardNudgingLabelBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardNudgingLabelBinding) {
            return (ItemCardNudgingLabelBinding) bound;
        }
        return new ItemCardNudgingLabelBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Empty, so neither invalidateAll nor requestRebind changes any view of this layout.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
