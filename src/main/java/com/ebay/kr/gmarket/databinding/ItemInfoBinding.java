/*
 * Wraps an inflated item_info view tree: an icon ImageView and a name TextView found by id, plus
 * one untyped option variable. inflate creates the tree and the binding, and bind returns the
 * binding already tagged on a view or builds one. setOption stores the value, notifies listeners
 * and requests a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_info: its views with ids and its variables.
 */
public class ItemInfoBinding extends ViewDataBinding {

    /**
     * Both view fields are null when their id is absent from the layout, and they are set only in
     * the constructor.
     */
    public final ImageView imgIcon;
    public final TextView txtName;
    protected Object mOption;

    public ItemInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.imgIcon = root.findViewById(R.id.img_icon);
        this.txtName = root.findViewById(R.id.txt_name);
        setRootTag(root);
    }

    public static ItemInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflates detached, with parent only supplying LayoutParams; attaching when asked needs
     * parent to be non-null.
     */
    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemInfoBinding(bindingComponent, root);
    }

    public static ItemInfoBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Any binding on view that is not an ItemInfoBinding is ignored and replaced by a new one
     * built over view.
     */
    public static ItemInfoBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemInfoBinding) {
            return (ItemInfoBinding) bound;
        }
        return new ItemInfoBinding(bindingComponent, view);
    }

    public Object getOption() {
        return mOption;
    }

    /**
     * Accepts null or any object; the value is kept as given and returned by getOption until the
     * next call.
     */
    public void setOption(Object option) {
        this.mOption = option;
        notifyChange();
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
