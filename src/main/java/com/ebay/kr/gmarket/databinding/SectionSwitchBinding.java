/*
 * Holds five string variables for the section_switch layout, two titles, two text colours and a
 * theme colour, and keeps no view references. Each setter stores its string, notifies all property
 * observers, then schedules a rebind. Getters return the last value set, or null before any set.
 * The colour strings are kept as given with no parsing or checking here, so a malformed colour
 * surfaces only in whatever code later converts it.
 */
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

    /**
     * The first and second pairs are independent: setting a title leaves its colour unchanged and
     * the reverse, and no field is derived from another.
     */
    protected String mFirstTextColor;
    protected String mFirstTitle;
    protected String mSecondTextColor;
    protected String mSecondTitle;
    protected String mThemeColor;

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

    public String getFirstTextColor() {
        return mFirstTextColor;
    }

    /**
     * Any string is stored as is, including null or an empty one.
     */
    public void setFirstTextColor(String firstTextColor) {
        this.mFirstTextColor = firstTextColor;
        notifyChange();
        requestRebind();
    }

    public String getFirstTitle() {
        return mFirstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.mFirstTitle = firstTitle;
        notifyChange();
        requestRebind();
    }

    public String getSecondTextColor() {
        return mSecondTextColor;
    }

    public void setSecondTextColor(String secondTextColor) {
        this.mSecondTextColor = secondTextColor;
        notifyChange();
        requestRebind();
    }

    public String getSecondTitle() {
        return mSecondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.mSecondTitle = secondTitle;
        notifyChange();
        requestRebind();
    }

    public String getThemeColor() {
        return mThemeColor;
    }

    public void setThemeColor(String themeColor) {
        // The theme colour is a separate value; setting it changes neither text colour field.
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
        // With no view fields and no dirty flags, invalidating only queues a call to the empty
        // executeBindings.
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
