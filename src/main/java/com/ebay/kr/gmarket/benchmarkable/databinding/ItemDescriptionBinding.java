/*
 * Binds the item description layout, exposing its scalable frame, the frame for the web view and
 * the expand button, and holds one untyped variable, the item. setItem stores the value, notifies
 * property observers and asks for a rebind. Since executeBindings does nothing, the stored item
 * reaches no view through this class, so callers read it back with getItem.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.benchmarkable.vip.customview.ScalableFrameLayout;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_description: its views with ids and its variables.
 */
public class ItemDescriptionBinding extends ViewDataBinding {

    /**
     * Found by id under the root; a view of another class at scalable_layout throws
     * ClassCastException during construction.
     */
    public final ScalableFrameLayout scalableLayout;
    /** The frame the description's web view is attached to. */
    public final FrameLayout webView;
    /** The button that opens or closes the full description. */
    public final View expandButton;
    /**
     * Starts null, and getItem returns null until setItem is called; any Object is accepted.
     */
    protected Object mItem;

    public ItemDescriptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.scalableLayout = root.findViewById(R.id.scalable_layout);
        this.webView = root.findViewById(R.id.web_view);
        this.expandButton = root.findViewById(R.id.expand_button);
        setRootTag(root);
    }

    public static ItemDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemDescriptionBinding(bindingComponent, root);
    }

    public static ItemDescriptionBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemDescriptionBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemDescriptionBinding) {
            return (ItemDescriptionBinding) bound;
        }
        return new ItemDescriptionBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        // The store has to precede notifyChange so observers that call getItem in their callback
        // see the new value.
        this.mItem = item;
        // Notifies every property callback registered on this binding, without naming a particular
        // property.
        notifyChange();
        // Schedules executeBindings; as that method is empty here, this step changes no view.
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
