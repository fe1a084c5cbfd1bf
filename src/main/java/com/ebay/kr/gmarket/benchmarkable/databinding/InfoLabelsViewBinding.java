/*
 * Wraps the info_labels_view layout, which exposes one RecyclerView by id, and holds nine
 * variables typed only as Object. Each setter stores its value, signals observers that every
 * property changed, and requests a rebind; each getter returns the stored reference unchanged.
 * executeBindings is empty and onFieldChange returns false, so nothing here copies the variables
 * into the RecyclerView, and code that needs them must read them through the getters. Inflate and
 * bind both funnel into the constructor, which tags the root so bind can find this instance again.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/info_labels_view: its views with ids and its variables.
 */
public class InfoLabelsViewBinding extends ViewDataBinding {

    public final RecyclerView rvInfoLabels;
    /**
     * Variables start null and accept any object, including null, with no type or range check.
     */
    protected Object mCreator;
    protected Object mGroupData;
    protected Object mIsEmphasized;
    protected Object mIsTitleVisible;
    protected Object mPredicate;
    protected Object mRowShift;
    protected Object mRowSpace;
    protected Object mType;
    protected Object mViewHolderFactory;

    public InfoLabelsViewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.rvInfoLabels = root.findViewById(R.id.rv_info_labels);
        setRootTag(root);
    }

    public static InfoLabelsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static InfoLabelsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static InfoLabelsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent while not attaching lets it build the root's layout params from the
        // layout's layout_ attributes.
        View root = inflater.inflate(R.layout.info_labels_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new InfoLabelsViewBinding(bindingComponent, root);
    }

    public static InfoLabelsViewBinding bind(View view) {
        return bind(view, null);
    }

    public static InfoLabelsViewBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof InfoLabelsViewBinding) {
            return (InfoLabelsViewBinding) bound;
        }
        return new InfoLabelsViewBinding(bindingComponent, view);
    }

    public Object getCreator() {
        return mCreator;
    }

    public void setCreator(Object creator) {
        this.mCreator = creator;
        // notifyChange with no property id tells every registered property callback that all
        // properties changed, so listeners cannot tell which variable was set.
        notifyChange();
        // Schedules a rebind for the next frame; while one is already pending, further setter
        // calls do not queue another, so setting all nine variables in a row leads to a single
        // pass.
        requestRebind();
    }

    public Object getGroupData() {
        return mGroupData;
    }

    public void setGroupData(Object groupData) {
        this.mGroupData = groupData;
        notifyChange();
        requestRebind();
    }

    public Object getIsEmphasized() {
        return mIsEmphasized;
    }

    public void setIsEmphasized(Object isEmphasized) {
        this.mIsEmphasized = isEmphasized;
        notifyChange();
        requestRebind();
    }

    public Object getIsTitleVisible() {
        return mIsTitleVisible;
    }

    public void setIsTitleVisible(Object isTitleVisible) {
        this.mIsTitleVisible = isTitleVisible;
        notifyChange();
        requestRebind();
    }

    public Object getPredicate() {
        return mPredicate;
    }

    public void setPredicate(Object predicate) {
        this.mPredicate = predicate;
        notifyChange();
        requestRebind();
    }

    public Object getRowShift() {
        return mRowShift;
    }

    public void setRowShift(Object rowShift) {
        this.mRowShift = rowShift;
        notifyChange();
        requestRebind();
    }

    public Object getRowSpace() {
        return mRowSpace;
    }

    public void setRowSpace(Object rowSpace) {
        this.mRowSpace = rowSpace;
        notifyChange();
        requestRebind();
    }

    public Object getType() {
        return mType;
    }

    public void setType(Object type) {
        this.mType = type;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolderFactory() {
        return mViewHolderFactory;
    }

    public void setViewHolderFactory(Object viewHolderFactory) {
        this.mViewHolderFactory = viewHolderFactory;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports false even straight after a setter has requested a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; the stored variables keep their values.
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
