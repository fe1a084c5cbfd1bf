/*
 * Wraps the item_addition_summary layout: six id views become public fields, and two untyped
 * variables, mListener and mSummaryHidden, are held behind getter and setter pairs. A setter
 * stores the value, fires notifyChange so all property observers hear of it, and then asks for a
 * rebind. executeBindings is empty, so neither variable reaches the views from inside this class,
 * and nothing here attaches the listener to any view.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_addition_summary: its views with ids and its variables.
 */
public class ItemAdditionSummaryBinding extends ViewDataBinding {

    public final FrameLayout additionalInfoLayout;
    public final View data;
    public final ImageView ivExpand;
    public final RecyclerView rvSubSection;
    public final FrameLayout summaryLayout;
    public final FrameLayout titleLayout;
    protected Object mListener;
    protected Object mSummaryHidden;

    public ItemAdditionSummaryBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.additionalInfoLayout = root.findViewById(R.id.additional_info_layout);
        // data is typed only as View, so callers needing a specific widget type must cast it
        // themselves.
        this.data = root.findViewById(R.id.data);
        this.ivExpand = root.findViewById(R.id.iv_expand);
        this.rvSubSection = root.findViewById(R.id.rv_sub_section);
        this.summaryLayout = root.findViewById(R.id.summary_layout);
        this.titleLayout = root.findViewById(R.id.title_layout);
        setRootTag(root);
    }

    public static ItemAdditionSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemAdditionSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemAdditionSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_addition_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAdditionSummaryBinding(bindingComponent, root);
    }

    public static ItemAdditionSummaryBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemAdditionSummaryBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Returns the stored binding without applying bindingComponent, so the component only
        // takes effect when a new binding is built.
        if (bound instanceof ItemAdditionSummaryBinding) {
            return (ItemAdditionSummaryBinding) bound;
        }
        return new ItemAdditionSummaryBinding(bindingComponent, view);
    }

    public Object getListener() {
        return mListener;
    }

    public void setListener(Object listener) {
        this.mListener = listener;
        notifyChange();
        // Rebinding comes after the notify, so observers see the new value before any rebind pass;
        // requests made while one is pending merge into it.
        requestRebind();
    }

    public Object getSummaryHidden() {
        return mSummaryHidden;
    }

    /**
     * Accepts any object, null included; no conversion to a boolean or a visibility happens here.
     */
    public void setSummaryHidden(Object summaryHidden) {
        this.mSummaryHidden = summaryHidden;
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
