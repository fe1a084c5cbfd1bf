/*
 * Wraps the tab-row layout and exposes its single RecyclerView. There are no variables, so the
 * binding only locates the list and offers the standard inflate and bind entry points. Callers set
 * up and fill the list through recyclerView directly.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/dynamic_group_filter_tab_title_list: its views with ids and its variables.
 */
public class DynamicGroupFilterTabTitleListBinding extends ViewDataBinding {

    /**
     * Looked up by id in the constructor; stays null if the layout has no such id.
     */
    public final RecyclerView recyclerView;

    public DynamicGroupFilterTabTitleListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static DynamicGroupFilterTabTitleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DynamicGroupFilterTabTitleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DynamicGroupFilterTabTitleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToRoot is false so the parent only supplies layout params; when attachToParent is
        // true the root is added afterwards, and a null parent then throws.
        View root = inflater.inflate(R.layout.dynamic_group_filter_tab_title_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DynamicGroupFilterTabTitleListBinding(bindingComponent, root);
    }

    public static DynamicGroupFilterTabTitleListBinding bind(View view) {
        return bind(view, null);
    }

    public static DynamicGroupFilterTabTitleListBinding bind(View view, Object bindingComponent) {
        // A view already carrying this binding type gets that same instance back; any other view
        // gets a new binding, which retags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DynamicGroupFilterTabTitleListBinding) {
            return (DynamicGroupFilterTabTitleListBinding) bound;
        }
        return new DynamicGroupFilterTabTitleListBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Because executeBindings is empty, the rebind requested here changes no view.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The tab row has no variables; its list is filled by its adapter.
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: no field is observed.
        return false;
    }
}
