/*
 * Binds the review_section_item layout, exposing its tv_number text view and holding one variable,
 * IsEnableZoom, typed as Object. Setting the variable stores it, notifies property listeners on
 * this binding and requests a rebind, in that order. Inflation and bind follow the same paths as
 * the other bindings in this package: forwarding overloads to a four-argument inflate, and reuse
 * of a binding already tagged on the view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/review_section_item: its views with ids and its variables.
 */
public class ReviewSectionItemBinding extends ViewDataBinding {

    public final TextView tvNumber;
    /**
     * Holds the value last passed to setIsEnableZoom, null before any call; typed as Object, so
     * the setter accepts any value without checks.
     */
    protected Object mIsEnableZoom;

    public ReviewSectionItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tvNumber = root.findViewById(R.id.tv_number);
        setRootTag(root);
    }

    public static ReviewSectionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ReviewSectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ReviewSectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.review_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ReviewSectionItemBinding(bindingComponent, root);
    }

    public static ReviewSectionItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ReviewSectionItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ReviewSectionItemBinding) {
            return (ReviewSectionItemBinding) bound;
        }
        return new ReviewSectionItemBinding(bindingComponent, view);
    }

    public Object getIsEnableZoom() {
        return mIsEnableZoom;
    }

    public void setIsEnableZoom(Object isEnableZoom) {
        // Storing the value before notifyChange means listeners that call getIsEnableZoom during
        // the notification already see the new value.
        this.mIsEnableZoom = isEnableZoom;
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

    /**
     * The body is empty, so the rebind requested by setIsEnableZoom leaves tv_number as it is;
     * nothing here reads mIsEnableZoom.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
