/*
 * Binds the alarm_list layout, keeping its RecyclerView found by id and one untyped uiState
 * variable. All inflate overloads end at the four-argument form, which inflates unattached,
 * attaches on request and wraps the root. bind reuses a binding of the same class already tagged
 * on the view. setUiState stores the state, notifies observers and requests a rebind, but
 * executeBindings has no body, so this class does not apply the state to the list.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/alarm_list: its views with ids and its variables.
 */
public class AlarmListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected Object mUiState;

    public AlarmListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null when the inflated layout has no view with this id; nothing here checks for that.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static AlarmListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AlarmListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AlarmListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.alarm_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlarmListBinding(bindingComponent, root);
    }

    public static AlarmListBinding bind(View view) {
        return bind(view, null);
    }

    public static AlarmListBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AlarmListBinding) {
            return (AlarmListBinding) bound;
        }
        return new AlarmListBinding(bindingComponent, view);
    }

    public Object getUiState() {
        return mUiState;
    }

    public void setUiState(Object uiState) {
        this.mUiState = uiState;
        notifyChange();
        // requestRebind only schedules a pass of executeBindings. If the setter is called several
        // times in a row, only the last value is kept.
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
