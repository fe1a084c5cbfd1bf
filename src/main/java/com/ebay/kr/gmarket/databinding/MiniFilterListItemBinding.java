/*
 * Looks up three views of the mini_filter_list_item layout, a filter Button plus two plain views
 * under ids data and indicator, for calling code to fill. There are no variables, and
 * executeBindings sets nothing. Instances come from inflate, which builds the tree from the
 * layout, or from bind, which adopts an existing tree.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_filter_list_item: its views with ids.
 */
public class MiniFilterListItemBinding extends ViewDataBinding {

    /**
     * Despite its name, this is a view looked up by id, not a model object.
     */
    public final View data;
    /**
     * findViewById is generic, so its result is cast to Button on assignment; a view of another
     * type under this id throws ClassCastException.
     */
    public final Button filterButton;
    public final View indicator;

    public MiniFilterListItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.data = root.findViewById(R.id.data);
        this.filterButton = root.findViewById(R.id.filter_button);
        this.indicator = root.findViewById(R.id.indicator);
        setRootTag(root);
    }

    public static MiniFilterListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterListItemBinding(bindingComponent, root);
    }

    public static MiniFilterListItemBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterListItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterListItemBinding) {
            return (MiniFilterListItemBinding) bound;
        }
        return new MiniFilterListItemBinding(bindingComponent, view);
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
