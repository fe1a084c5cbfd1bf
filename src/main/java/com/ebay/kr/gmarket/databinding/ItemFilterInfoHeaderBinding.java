/*
 * Binds the item_filter_info_header layout: a UX element button, a clip view, a filter layout and
 * a filter text. It has no variables, so the four view references fixed in the constructor are its
 * whole state. The three inflate overloads default the missing parent, attach flag and component
 * to null and false, then inflate detached and attach by hand when asked. bind returns the binding
 * already tagged on the view when it is of this class, and otherwise builds one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_filter_info_header: its views with ids.
 */
public class ItemFilterInfoHeaderBinding extends ViewDataBinding {

    public final Button btnUxElement;
    public final View clip;
    public final View layoutFilter;
    public final TextView tvFilter;

    public ItemFilterInfoHeaderBinding(Object bindingComponent, View root) {
        // Each lookup returns null for an absent id. Tagging the root last is what lets getBinding
        // find this instance later.
        super(0, root, bindingComponent);
        // Cast to Button on assignment, so btn_ux_element must be a Button or a subclass of it.
        this.btnUxElement = root.findViewById(R.id.btn_ux_element);
        this.clip = root.findViewById(R.id.clip);
        this.layoutFilter = root.findViewById(R.id.layout_filter);
        this.tvFilter = root.findViewById(R.id.tv_filter);
        setRootTag(root);
    }

    public static ItemFilterInfoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemFilterInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemFilterInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating detached returns the header root, which the constructor needs, not the parent.
        View root = inflater.inflate(R.layout.item_filter_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemFilterInfoHeaderBinding(bindingComponent, root);
    }

    public static ItemFilterInfoHeaderBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemFilterInfoHeaderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of another class on the view fails this test, and a new instance is built over
        // that view.
        if (bound instanceof ItemFilterInfoHeaderBinding) {
            return (ItemFilterInfoHeaderBinding) bound;
        }
        return new ItemFilterInfoHeaderBinding(bindingComponent, view);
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
