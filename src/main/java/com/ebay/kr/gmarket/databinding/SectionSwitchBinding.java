package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/section_switch: its views with ids and its variables.
 */
public class SectionSwitchBinding extends ViewDataBinding {

    protected Object mFirstTextColor;
    protected Object mFirstTitle;
    protected Object mSecondTextColor;
    protected Object mSecondTitle;
    protected Object mThemeColor;

    public SectionSwitchBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static SectionSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SectionSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SectionSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.section_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SectionSwitchBinding(bindingComponent, root);
    }

    public static SectionSwitchBinding bind(View view) {
        return bind(view, null);
    }

    public static SectionSwitchBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SectionSwitchBinding) {
            return (SectionSwitchBinding) bound;
        }
        return new SectionSwitchBinding(bindingComponent, view);
    }

    public Object getFirstTextColor() {
        return mFirstTextColor;
    }

    public void setFirstTextColor(Object firstTextColor) {
        this.mFirstTextColor = firstTextColor;
        notifyChange();
        requestRebind();
    }

    public Object getFirstTitle() {
        return mFirstTitle;
    }

    public void setFirstTitle(Object firstTitle) {
        this.mFirstTitle = firstTitle;
        notifyChange();
        requestRebind();
    }

    public Object getSecondTextColor() {
        return mSecondTextColor;
    }

    public void setSecondTextColor(Object secondTextColor) {
        this.mSecondTextColor = secondTextColor;
        notifyChange();
        requestRebind();
    }

    public Object getSecondTitle() {
        return mSecondTitle;
    }

    public void setSecondTitle(Object secondTitle) {
        this.mSecondTitle = secondTitle;
        notifyChange();
        requestRebind();
    }

    public Object getThemeColor() {
        return mThemeColor;
    }

    public void setThemeColor(Object themeColor) {
        this.mThemeColor = themeColor;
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
