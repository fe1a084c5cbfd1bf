/*
 * Holds the RecyclerView of the item_card_info layout and one untyped data variable. A caller gets
 * an instance in one of two ways: inflating the layout through the inflate overloads, which all
 * funnel into the four-argument version, or wrapping an existing view with bind, which reuses a
 * binding already tagged on that view. setData stores the value, notifies property observers and
 * requests a rebind, in that order.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_info: its views with ids and its variables.
 */
public class ItemCardInfoBinding extends ViewDataBinding {

    public final RecyclerView rvContent;
    protected Object mData;

    /**
     * Looks up rv_content under the given root, then tags the root so a later bind call on the
     * same view finds this instance through getBinding instead of building another.
     */
    public ItemCardInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.rvContent = root.findViewById(R.id.rv_content);
        setRootTag(root);
    }

    public static ItemCardInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attach set to false still lets the parent supply layout params, but it
        // returns the inflated root itself rather than the parent. That keeps the binding built on
        // the right view, and attaching is then done by hand.
        View root = inflater.inflate(R.layout.item_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardInfoBinding(bindingComponent, root);
    }

    public static ItemCardInfoBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardInfoBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardInfoBinding) {
            return (ItemCardInfoBinding) bound;
        }
        return new ItemCardInfoBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // The value is stored before notifying, so any observer or rebind that reads getData
        // already sees the new object.
        this.mData = data;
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
