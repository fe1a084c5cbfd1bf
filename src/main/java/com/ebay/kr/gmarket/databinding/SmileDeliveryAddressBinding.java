/*
 * Wraps the delivery address layout, which exposes no views by id, and holds three untyped
 * variables: the address text, the data and a view interface. Each setter stores its value,
 * notifies observers of this binding through notifyChange, and then requests a rebind. Each getter
 * returns the stored value unchanged.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_address: its views with ids and its variables.
 */
public class SmileDeliveryAddressBinding extends ViewDataBinding {

    /**
     * All three start null and, being typed Object, accept any value; no setter checks the type.
     */
    protected Object mAddressText;
    protected Object mData;
    protected Object mViewInterface;

    public SmileDeliveryAddressBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static SmileDeliveryAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.smile_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryAddressBinding(bindingComponent, root);
    }

    public static SmileDeliveryAddressBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryAddressBinding bind(View view, Object bindingComponent) {
        // getBinding reads the tag set by setRootTag. A view already bound as this class gets back
        // that same object with its stored variables intact, instead of a new binding where all
        // three are null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliveryAddressBinding) {
            return (SmileDeliveryAddressBinding) bound;
        }
        return new SmileDeliveryAddressBinding(bindingComponent, view);
    }

    public Object getAddressText() {
        return mAddressText;
    }

    public void setAddressText(Object addressText) {
        this.mAddressText = addressText;
        // notifyChange runs before requestRebind, so observers of this binding hear of the new
        // value before the rebind is scheduled; the other two setters keep the same order.
        notifyChange();
        requestRebind();
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getViewInterface() {
        return mViewInterface;
    }

    public void setViewInterface(Object viewInterface) {
        this.mViewInterface = viewInterface;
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
