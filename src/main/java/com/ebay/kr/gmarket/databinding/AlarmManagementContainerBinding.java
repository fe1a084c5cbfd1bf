/*
 * Gives the alarm_management_container layout a data-binding wrapper over its root alone, with no
 * view fields and no variables. The two shorter inflate overloads fill in null for the parent and
 * binding component and delegate to the four-argument one. bind reuses a binding of this class
 * already tagged on the view, and otherwise creates one. The overridden hooks report no pending
 * work, track no fields and bind nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/alarm_management_container: its views with ids.
 */
public class AlarmManagementContainerBinding extends ViewDataBinding {


    public AlarmManagementContainerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static AlarmManagementContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AlarmManagementContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AlarmManagementContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false and then calling addView gives the caller the root
        // itself. When attaching, the inflater would instead return the parent.
        View root = inflater.inflate(R.layout.alarm_management_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlarmManagementContainerBinding(bindingComponent, root);
    }

    public static AlarmManagementContainerBinding bind(View view) {
        return bind(view, null);
    }

    public static AlarmManagementContainerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AlarmManagementContainerBinding) {
            return (AlarmManagementContainerBinding) bound;
        }
        return new AlarmManagementContainerBinding(bindingComponent, view);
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
