/*
 * Wraps the gmarket_notice layout's root, exposes its two Buttons found by id, and carries one
 * untyped variable. inflate makes a new root and bind reuses the binding tagged on a given root.
 * In both cases the constructor looks up the buttons and then tags the root. setData stores the
 * value, notifies observers, and requests a rebind, and getData returns what was last set.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/gmarket_notice: its views with ids and its variables.
 */
public class GmarketNoticeBinding extends ViewDataBinding {

    /**
     * Null if the root has no view with this id, because findViewById returns null for a missing
     * id.
     */
    public final Button ruleNoticeButton;
    public final Button smileShippingButton;
    /**
     * Typed Object, so any value, null included, is stored as is; null until setData is first
     * called.
     */
    protected Object mData;

    public GmarketNoticeBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.ruleNoticeButton = root.findViewById(R.id.rule_notice_button);
        this.smileShippingButton = root.findViewById(R.id.smile_shipping_button);
        // Tags the root so that bind(root) later returns this instance.
        setRootTag(root);
    }

    public static GmarketNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GmarketNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GmarketNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated with parent only for layout params and attached afterwards by
        // addView. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.gmarket_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GmarketNoticeBinding(bindingComponent, root);
    }

    public static GmarketNoticeBinding bind(View view) {
        return bind(view, null);
    }

    public static GmarketNoticeBinding bind(View view, Object bindingComponent) {
        // A null tag or one of another binding class yields a new instance, which retags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GmarketNoticeBinding) {
            return (GmarketNoticeBinding) bound;
        }
        return new GmarketNoticeBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // There is no equality check, so repeating the same value still notifies observers and
        // requests another rebind.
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
