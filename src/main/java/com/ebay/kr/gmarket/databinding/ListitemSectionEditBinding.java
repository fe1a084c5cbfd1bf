/*
 * Binds the listitem_section_edit layout and exposes no views but six untyped variables: data,
 * dragging, holder, fixed, close and checked live data. Each setter follows the same sequence: it
 * stores the value, notifies observers through notifyChange and then requests a rebind. A
 * notification and a rebind request are issued on every setter call, so setting all six in a row
 * makes six of each. Callers obtain the binding through inflate or bind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/listitem_section_edit: its views with ids and its variables.
 */
public class ListitemSectionEditBinding extends ViewDataBinding {

    /**
     * Every variable is typed Object, so any value is accepted without a check and readers must
     * cast what the getters return.
     */
    protected Object mData;
    protected Object mIsDragging;
    protected Object mHolder;
    protected Object mIsFixed;
    protected Object mIsClose;
    protected Object mCheckedLiveData;

    public ListitemSectionEditBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ListitemSectionEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ListitemSectionEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ListitemSectionEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent lets the inflater build matching layout parameters; the view joins
        // the parent only through the explicit addView below.
        View root = inflater.inflate(R.layout.listitem_section_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListitemSectionEditBinding(bindingComponent, root);
    }

    public static ListitemSectionEditBinding bind(View view) {
        return bind(view, null);
    }

    public static ListitemSectionEditBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // An existing binding of this class on the view wins; any other case builds a new binding,
        // which tags the view.
        if (bound instanceof ListitemSectionEditBinding) {
            return (ListitemSectionEditBinding) bound;
        }
        return new ListitemSectionEditBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // Stored before notifying so an observer reading getData during notifyChange gets the new
        // value, not the old one.
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getIsDragging() {
        return mIsDragging;
    }

    public void setIsDragging(Object isDragging) {
        // Repeating the same value is not filtered out: notifyChange and requestRebind run on
        // every call, so frequent dragging toggles each cost a notification.
        this.mIsDragging = isDragging;
        notifyChange();
        requestRebind();
    }

    public Object getHolder() {
        return mHolder;
    }

    public void setHolder(Object holder) {
        this.mHolder = holder;
        notifyChange();
        requestRebind();
    }

    public Object getIsFixed() {
        return mIsFixed;
    }

    public void setIsFixed(Object isFixed) {
        this.mIsFixed = isFixed;
        notifyChange();
        requestRebind();
    }

    public Object getIsClose() {
        return mIsClose;
    }

    public void setIsClose(Object isClose) {
        this.mIsClose = isClose;
        notifyChange();
        requestRebind();
    }

    public Object getCheckedLiveData() {
        return mCheckedLiveData;
    }

    public void setCheckedLiveData(Object checkedLiveData) {
        // Only the reference is kept; changes made inside that object later do not pass through
        // this setter, so they cause no notifyChange from here.
        this.mCheckedLiveData = checkedLiveData;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Invalidating simply requests a rebind; no dirty flags are kept to reset.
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
