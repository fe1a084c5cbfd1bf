/*
 * Binds the nudge_popup layout: a content view plus primary, secondary and tertiary buttons looked
 * up by id, and one untyped viewModel variable. Callers inflate it through the overloads, which
 * all reach the four-argument form, or bind an existing view. Setting the view model stores it,
 * notifies observers and schedules a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/nudge_popup: its views with ids and its variables.
 */
public class NudgePopupBinding extends ViewDataBinding {

    public final View content;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    protected Object mViewModel;

    public NudgePopupBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.content = root.findViewById(R.id.content);
        this.primaryButton = root.findViewById(R.id.primary_button);
        this.secondaryButton = root.findViewById(R.id.secondary_button);
        this.tertiaryButton = root.findViewById(R.id.tertiary_button);
        // Tagging the root last, after all lookups, lets bind return this fully built instance for
        // the same view.
        setRootTag(root);
    }

    public static NudgePopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static NudgePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static NudgePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.nudge_popup, parent, false);
        // Only here is the root added to the parent. A true flag with a null parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new NudgePopupBinding(bindingComponent, root);
    }

    public static NudgePopupBinding bind(View view) {
        return bind(view, null);
    }

    public static NudgePopupBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof NudgePopupBinding) {
            return (NudgePopupBinding) bound;
        }
        return new NudgePopupBinding(bindingComponent, view);
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        // Listeners hear of the new view model before the rebind is scheduled. Any object, or
        // null, is stored as is.
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // invalidateAll and the setter both end in requestRebind.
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
