/*
 * Wraps the detail_sub_section_slot layout's root, exposing a plain View and a FrameLayout found
 * by id, with no variables. Bindings are made by inflate from the layout resource or by bind on an
 * existing root. bind first checks the root's tag and returns a binding of this class already
 * stored there. The constructor does both lookups and then tags the root, which is what makes that
 * reuse work.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/detail_sub_section_slot: its views with ids.
 */
public class DetailSubSectionSlotBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so a caller needing a particular widget must cast it; null if the id is
     * absent from the root.
     */
    public final View freshRadio;
    public final FrameLayout itemContainer;

    public DetailSubSectionSlotBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.freshRadio = root.findViewById(R.id.fresh_radio);
        this.itemContainer = root.findViewById(R.id.item_container);
        // Without this tag, bind(root) would build a new binding each time instead of finding this
        // one.
        setRootTag(root);
    }

    public static DetailSubSectionSlotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DetailSubSectionSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DetailSubSectionSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is used only for layout params during inflation; attaching happens through
        // addView, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.detail_sub_section_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DetailSubSectionSlotBinding(bindingComponent, root);
    }

    public static DetailSubSectionSlotBinding bind(View view) {
        return bind(view, null);
    }

    public static DetailSubSectionSlotBinding bind(View view, Object bindingComponent) {
        // Falls through to a new instance when the tag is null or holds a binding of another
        // class.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DetailSubSectionSlotBinding) {
            return (DetailSubSectionSlotBinding) bound;
        }
        return new DetailSubSectionSlotBinding(bindingComponent, view);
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
