/*
 * Binds the thumb_zone_item_help layout, which exposes no view fields, and holds two layout
 * variables, an item and a handler. Each variable is set through a setter that stores it, notifies
 * observers and asks for a rebind. The inflate overloads narrow to the four-argument form and the
 * bind overloads to the two-argument form, and both construct through the constructor that tags
 * the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/thumb_zone_item_help: its views with ids.
 */
public class ThumbZoneItemHelpBinding extends ViewDataBinding {


    public ThumbZoneItemHelpBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ThumbZoneItemHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ThumbZoneItemHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ThumbZoneItemHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false always returns the layout's own root view, which the
        // constructor needs. The parent, when given, still supplies layout parameters, and
        // attaching is then done by hand. With attachToParent true, a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.thumb_zone_item_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThumbZoneItemHelpBinding(bindingComponent, root);
    }

    public static ThumbZoneItemHelpBinding bind(View view) {
        return bind(view, null);
    }

    public static ThumbZoneItemHelpBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ThumbZoneItemHelpBinding) {
            return (ThumbZoneItemHelpBinding) bound;
        }
        return new ThumbZoneItemHelpBinding(bindingComponent, view);
    }

    private Object mData;
    private Object mHandler;

    /** The bound item (the layout's data variable). */
    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    /** The holder whose click handler the layout calls (the layout's handler variable). */
    public Object getHandler() {
        return mHandler;
    }

    public void setHandler(Object handler) {
        this.mHandler = handler;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings writes nothing, so there is never binding work
        // waiting.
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
