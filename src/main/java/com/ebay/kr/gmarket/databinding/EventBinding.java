/*
 * Wraps a screen layout holding two RecyclerViews, one for the menu and one for the list, with no
 * variables. Callers set adapters and data on the two lists directly, since executeBindings
 * applies nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/event: its views with ids.
 */
public class EventBinding extends ViewDataBinding {

    public final RecyclerView rvEventMenu;
    public final RecyclerView rvEventList;

    public EventBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Both lists are looked up by snake-case ids; either stays null if its id is missing.
        this.rvEventMenu = root.findViewById(R.id.rv_event_menu);
        this.rvEventList = root.findViewById(R.id.rv_event_list);
        setRootTag(root);
    }

    public static EventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static EventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent, possibly null, only lends layout params; attaching happens below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EventBinding(bindingComponent, root);
    }

    public static EventBinding bind(View view) {
        return bind(view, null);
    }

    public static EventBinding bind(View view, Object bindingComponent) {
        // Reuses an existing EventBinding tagged on the view, so binding the same root twice
        // yields one object.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof EventBinding) {
            return (EventBinding) bound;
        }
        return new EventBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a run of the empty executeBindings, which changes no view.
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
