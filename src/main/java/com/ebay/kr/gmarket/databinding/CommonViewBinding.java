/*
 * Wraps layout common_view. It resolves a cart button, four count text views, a cart view and a
 * divider, and stores two untyped variables, area code and tracking data. inflate and bind both
 * lead to the constructor, which tags the root so that later bind calls find the same binding.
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
 * Binding of layout/common_view: its views with ids and its variables.
 */
public class CommonViewBinding extends ViewDataBinding {

    public final Button btnCart;
    public final TextView cartCount;
    public final View cartView;
    public final TextView count;
    public final TextView countView;
    public final TextView tvCartCount;
    public final View vDivider;
    protected Object mAreaCode;
    protected Object mTrackingData;

    /**
     * Four separate TextView fields (cartCount, count, countView, tvCartCount) map to four
     * different ids, and each is null if its id is not in the layout.
     */
    public CommonViewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.btnCart = root.findViewById(R.id.btnCart);
        this.cartCount = root.findViewById(R.id.cart_count);
        this.cartView = root.findViewById(R.id.cart_view);
        this.count = root.findViewById(R.id.count);
        this.countView = root.findViewById(R.id.count_view);
        this.tvCartCount = root.findViewById(R.id.tv_cart_count);
        this.vDivider = root.findViewById(R.id.vDivider);
        setRootTag(root);
    }

    public static CommonViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CommonViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * A null bindingComponent, as passed by the shorter overloads, is handed unchanged to the base
     * class.
     */
    public static CommonViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.common_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CommonViewBinding(bindingComponent, root);
    }

    public static CommonViewBinding bind(View view) {
        return bind(view, null);
    }

    public static CommonViewBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CommonViewBinding) {
            return (CommonViewBinding) bound;
        }
        return new CommonViewBinding(bindingComponent, view);
    }

    public Object getAreaCode() {
        return mAreaCode;
    }

    /**
     * Stores the value, then calls notifyChange and requestRebind. Because executeBindings is
     * empty, nothing on screen reflects the new area code.
     */
    public void setAreaCode(Object areaCode) {
        this.mAreaCode = areaCode;
        notifyChange();
        requestRebind();
    }

    public Object getTrackingData() {
        return mTrackingData;
    }

    /**
     * Follows the same store-notify-rebind order as setAreaCode. A second call with the same
     * object still notifies again, since there is no equality check.
     */
    public void setTrackingData(Object trackingData) {
        this.mTrackingData = trackingData;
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
