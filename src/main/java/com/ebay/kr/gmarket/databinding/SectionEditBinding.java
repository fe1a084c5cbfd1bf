/*
 * Binds the section_edit layout: four views are resolved once in the constructor, and seven
 * untyped variables are stored through getter and setter pairs. Each setter stores its value,
 * calls notifyChange to inform every registered property callback, then calls requestRebind to
 * schedule executeBindings. executeBindings writes nothing, so stored values reach the UI only
 * through code that reads them back with the getters. Variables start null and no setter checks
 * its argument, so null, repeated and identical values are all stored and announced the same way.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/section_edit: its views with ids and its variables.
 */
public class SectionEditBinding extends ViewDataBinding {

    public final CheckBox checkToggle;
    public final Button coachMarkButton;
    public final FrameLayout contentLayout;
    public final RecyclerView sectionList;
    /**
     * Every variable is typed Object, so any value is accepted. Readers must cast it themselves,
     * and a wrong type shows up only at the reader's cast.
     */
    protected Object mEditMode;
    protected Object mHasSectionName;
    protected Object mIsChecked;
    protected Object mIsLoading;
    protected Object mSectionEdited;
    protected Object mSectionName;
    protected Object mViewModel;

    public SectionEditBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.checkToggle = root.findViewById(R.id.check_toggle);
        this.coachMarkButton = root.findViewById(R.id.coach_mark_button);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.sectionList = root.findViewById(R.id.section_list);
        setRootTag(root);
    }

    public static SectionEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SectionEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SectionEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.section_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SectionEditBinding(bindingComponent, root);
    }

    public static SectionEditBinding bind(View view) {
        return bind(view, null);
    }

    public static SectionEditBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SectionEditBinding) {
            return (SectionEditBinding) bound;
        }
        return new SectionEditBinding(bindingComponent, view);
    }

    public Object getEditMode() {
        return mEditMode;
    }

    public void setEditMode(Object editMode) {
        this.mEditMode = editMode;
        // notifyChange runs before requestRebind, so observers learn of the new value at once,
        // while the rebind itself is only scheduled.
        notifyChange();
        requestRebind();
    }

    public Object getHasSectionName() {
        return mHasSectionName;
    }

    public void setHasSectionName(Object hasSectionName) {
        this.mHasSectionName = hasSectionName;
        notifyChange();
        requestRebind();
    }

    public Object getIsChecked() {
        return mIsChecked;
    }

    /**
     * Each setter call sends its own notification; setting all seven variables in a row sends
     * seven.
     */
    public void setIsChecked(Object isChecked) {
        this.mIsChecked = isChecked;
        notifyChange();
        requestRebind();
    }

    public Object getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(Object isLoading) {
        this.mIsLoading = isLoading;
        notifyChange();
        requestRebind();
    }

    public Object getSectionEdited() {
        return mSectionEdited;
    }

    public void setSectionEdited(Object sectionEdited) {
        this.mSectionEdited = sectionEdited;
        notifyChange();
        requestRebind();
    }

    public Object getSectionName() {
        return mSectionName;
    }

    public void setSectionName(Object sectionName) {
        this.mSectionName = sectionName;
        notifyChange();
        requestRebind();
    }

    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * The view model gets no lifecycle or observer wiring here; the binding only holds it and
     * announces the change.
     */
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // With no dirty flags to reset, invalidating just schedules another call to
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
