/*
 * Wraps the root of the mini_filter_condition_header layout and keeps three untyped variables: a
 * holder, a new-condition value and a used-condition value. Each setter stores its value, calls
 * notifyChange so observers of the binding hear of it, then schedules a rebind. executeBindings
 * writes nothing, so the values reach no view from this class and are only returned by the
 * getters. No child views are looked up.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_filter_condition_header: its views with ids and its variables.
 */
public class MiniFilterConditionHeaderBinding extends ViewDataBinding {

    /**
     * These fields are typed as Object, so any object is accepted and callers reading one back
     * must cast it themselves.
     */
    protected Object mHolder;
    protected Object mNewCondition;
    protected Object mUsedCondition;

    public MiniFilterConditionHeaderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static MiniFilterConditionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterConditionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterConditionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_condition_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterConditionHeaderBinding(bindingComponent, root);
    }

    public static MiniFilterConditionHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterConditionHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterConditionHeaderBinding) {
            return (MiniFilterConditionHeaderBinding) bound;
        }
        return new MiniFilterConditionHeaderBinding(bindingComponent, view);
    }

    public Object getHolder() {
        return mHolder;
    }

    public void setHolder(Object holder) {
        // The value is stored as given; null is accepted and simply replaces the previous value.
        this.mHolder = holder;
        notifyChange();
        // requestRebind queues a later binding pass rather than binding at once, and returns early
        // while a pass is already pending, so several setters called in a row lead to one pass.
        requestRebind();
    }

    public Object getNewCondition() {
        return mNewCondition;
    }

    public void setNewCondition(Object newCondition) {
        this.mNewCondition = newCondition;
        notifyChange();
        requestRebind();
    }

    public Object getUsedCondition() {
        return mUsedCondition;
    }

    public void setUsedCondition(Object usedCondition) {
        this.mUsedCondition = usedCondition;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports nothing pending even right after a setter, so a caller checking it sees
        // false.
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
