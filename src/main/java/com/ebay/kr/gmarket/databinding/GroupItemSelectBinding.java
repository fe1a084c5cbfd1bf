/*
 * Binds an item selection layout holding a select button and a stock counter view, both resolved
 * by id once when the binding is built. The inflate overloads fill in null defaults and forward to
 * the four-argument one, and bind reuses a matching binding already attached to the view before
 * falling back to a new one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/group_item_select: its views with ids.
 */
public class GroupItemSelectBinding extends ViewDataBinding {

    public final Button selectButton;
    /**
     * Typed as plain View, so callers must cast it to reach anything beyond the View methods.
     */
    public final View stockCounterView;

    public GroupItemSelectBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.selectButton = root.findViewById(R.id.select_button);
        this.stockCounterView = root.findViewById(R.id.stock_counter_view);
        setRootTag(root);
    }

    public static GroupItemSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GroupItemSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GroupItemSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Attach is passed as false even when attachToParent is true; the explicit addView below
        // does the attaching, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.group_item_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GroupItemSelectBinding(bindingComponent, root);
    }

    public static GroupItemSelectBinding bind(View view) {
        return bind(view, null);
    }

    public static GroupItemSelectBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GroupItemSelectBinding) {
            return (GroupItemSelectBinding) bound;
        }
        return new GroupItemSelectBinding(bindingComponent, view);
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
