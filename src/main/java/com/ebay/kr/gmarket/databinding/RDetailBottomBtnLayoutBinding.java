/*
 * Looks up a button, a text view and a view named type in the r_detail_bottom_btn_layout layout,
 * and keeps one untyped variable, data. A binding comes from inflate, whose overloads funnel into
 * the four-argument form, or from bind, which returns the binding already tagged on the view.
 * setData stores the value, notifies observers and schedules a rebind. With executeBindings empty,
 * the value reaches no view and is read only through getData.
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
 * Binding of layout/r_detail_bottom_btn_layout: its views with ids and its variables.
 */
public class RDetailBottomBtnLayoutBinding extends ViewDataBinding {

    public final Button bottomButton;
    public final TextView text;
    /**
     * Typed as View only, so text or image calls on it need a cast.
     */
    public final View type;
    /**
     * Starts null and holds whatever object setData was last given.
     */
    protected Object mData;

    public RDetailBottomBtnLayoutBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bottomButton = root.findViewById(R.id.bottom_button);
        this.text = root.findViewById(R.id.text);
        this.type = root.findViewById(R.id.type);
        setRootTag(root);
    }

    public static RDetailBottomBtnLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static RDetailBottomBtnLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RDetailBottomBtnLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached so the parent only supplies layout params; the root is added by hand
        // when attachToParent is true, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.r_detail_bottom_btn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RDetailBottomBtnLayoutBinding(bindingComponent, root);
    }

    public static RDetailBottomBtnLayoutBinding bind(View view) {
        return bind(view, null);
    }

    public static RDetailBottomBtnLayoutBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof RDetailBottomBtnLayoutBinding) {
            return (RDetailBottomBtnLayoutBinding) bound;
        }
        return new RDetailBottomBtnLayoutBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        // Observers hear of the change before requestRebind queues a pass, and that pass runs the
        // empty executeBindings.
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
