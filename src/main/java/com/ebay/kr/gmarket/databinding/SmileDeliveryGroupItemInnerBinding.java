/*
 * Wraps the smile_delivery_group_item_inner layout, whose one id'd view is content. It holds three
 * variables: isGgumkkuk as a Boolean, and view and vm as untyped objects. Each setter stores its
 * value, notifies observers and asks for a rebind. The dialog binding reaches this class through
 * bind on its included view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_group_item_inner: its views with ids and its variables.
 */
public class SmileDeliveryGroupItemInnerBinding extends ViewDataBinding {

    public final View content;
    /**
     * Null until set; being a Boolean, it can hold null as well as true or false.
     */
    protected Boolean mIsGgumkkuk;
    protected Object mView;
    protected Object mVm;

    public SmileDeliveryGroupItemInnerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null when the given tree has no view with the content id.
        this.content = root.findViewById(R.id.content);
        setRootTag(root);
    }

    public static SmileDeliveryGroupItemInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryGroupItemInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryGroupItemInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.smile_delivery_group_item_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryGroupItemInnerBinding(bindingComponent, root);
    }

    public static SmileDeliveryGroupItemInnerBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryGroupItemInnerBinding bind(View view, Object bindingComponent) {
        // When the view already carries a binding of this class, such as one made when the dialog
        // layout was bound, it is returned and bindingComponent is ignored.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliveryGroupItemInnerBinding) {
            return (SmileDeliveryGroupItemInnerBinding) bound;
        }
        return new SmileDeliveryGroupItemInnerBinding(bindingComponent, view);
    }

    public Boolean getIsGgumkkuk() {
        return mIsGgumkkuk;
    }

    /**
     * The value is stored before notifyChange, so observers read the new value.
     */
    public void setIsGgumkkuk(Boolean isGgumkkuk) {
        this.mIsGgumkkuk = isGgumkkuk;
        notifyChange();
        requestRebind();
    }

    public Object getView() {
        return mView;
    }

    public void setView(Object view) {
        this.mView = view;
        notifyChange();
        requestRebind();
    }

    public Object getVm() {
        return mVm;
    }

    public void setVm(Object vm) {
        this.mVm = vm;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as executeBindings here writes nothing to the views.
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
