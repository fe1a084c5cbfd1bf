/*
 * Binds the alarm_management_keyword_item layout, holding its keyword TextView found by id and an
 * untyped viewHolder variable. The inflate overloads share one path through the four-argument
 * form. bind returns the binding already tagged on the view if it is of this class. The viewHolder
 * setter stores the value, notifies observers and requests a rebind, but no binding logic runs, so
 * this class does not fill the TextView.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/alarm_management_keyword_item: its views with ids and its variables.
 */
public class AlarmManagementKeywordItemBinding extends ViewDataBinding {

    public final TextView tvKeyword;
    protected Object mViewHolder;

    public AlarmManagementKeywordItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // tvKeyword is null if the inflated layout has no tv_keyword view.
        this.tvKeyword = root.findViewById(R.id.tv_keyword);
        setRootTag(root);
    }

    public static AlarmManagementKeywordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AlarmManagementKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AlarmManagementKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.alarm_management_keyword_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlarmManagementKeywordItemBinding(bindingComponent, root);
    }

    public static AlarmManagementKeywordItemBinding bind(View view) {
        return bind(view, null);
    }

    public static AlarmManagementKeywordItemBinding bind(View view, Object bindingComponent) {
        // getBinding reads the tag a constructor left with setRootTag. If it finds a binding of
        // any other class there, a new instance replaces it.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AlarmManagementKeywordItemBinding) {
            return (AlarmManagementKeywordItemBinding) bound;
        }
        return new AlarmManagementKeywordItemBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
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
        // Returning false means that a change in any observed object never marks this binding
        // dirty.
        return false;
    }
}
