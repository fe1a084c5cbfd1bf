/*
 * Wraps a menu item layout exposing one text view, titleText. No variables are bound, so callers
 * set the text through the field after inflate or bind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/event_menu_item: its views with ids.
 */
public class EventMenuItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public EventMenuItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Found by the id titleText; null if the layout has no view with that id.
        this.titleText = root.findViewById(R.id.titleText);
        setRootTag(root);
    }

    public static EventMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static EventMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EventMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated without attaching; the root joins the parent only when attachToParent is true,
        // and a null parent then throws.
        View root = inflater.inflate(R.layout.event_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EventMenuItemBinding(bindingComponent, root);
    }

    public static EventMenuItemBinding bind(View view) {
        return bind(view, null);
    }

    public static EventMenuItemBinding bind(View view, Object bindingComponent) {
        // When the view already carries an EventMenuItemBinding it is returned as is; otherwise a
        // new binding is created and tags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof EventMenuItemBinding) {
            return (EventMenuItemBinding) bound;
        }
        return new EventMenuItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no variable exists that could be dirty.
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
