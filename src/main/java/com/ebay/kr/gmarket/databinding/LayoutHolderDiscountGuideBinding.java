/*
 * Wraps a view tree from the layout_holder_discount_guide layout, keeping the discount guide text
 * view found by id and one untyped variable, data. setData stores the value, notifies observers of
 * this binding and schedules a rebind. executeBindings leaves the text view untouched, so the data
 * is shown only when a caller writes to tvDiscountGuide directly. Instances come from inflate, or
 * from bind, which returns the binding already tagged on the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/layout_holder_discount_guide: its views with ids and its variables.
 */
public class LayoutHolderDiscountGuideBinding extends ViewDataBinding {

    public final TextView tvDiscountGuide;
    /**
     * Holds whatever setData last received, including null; getData returns it unchanged and no
     * type is enforced.
     */
    protected Object mData;

    public LayoutHolderDiscountGuideBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tvDiscountGuide = root.findViewById(R.id.tv_discount_guide);
        setRootTag(root);
    }

    public static LayoutHolderDiscountGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LayoutHolderDiscountGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LayoutHolderDiscountGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.layout_holder_discount_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutHolderDiscountGuideBinding(bindingComponent, root);
    }

    public static LayoutHolderDiscountGuideBinding bind(View view) {
        return bind(view, null);
    }

    public static LayoutHolderDiscountGuideBinding bind(View view, Object bindingComponent) {
        // A root inflated through this class already carries this binding as its tag, so bind
        // returns that instance and keeps one binding per root.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof LayoutHolderDiscountGuideBinding) {
            return (LayoutHolderDiscountGuideBinding) bound;
        }
        return new LayoutHolderDiscountGuideBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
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
