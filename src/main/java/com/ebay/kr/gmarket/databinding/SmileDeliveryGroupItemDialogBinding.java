/*
 * Wraps the smile_delivery_group_item_dialog layout. The constructor finds its image and loading
 * background views and wraps the included inner part as its own
 * SmileDeliveryGroupItemInnerBinding, reached through baseDialogInner. The single variable,
 * totalCount, is stored by its setter, which then notifies observers and asks for a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_group_item_dialog: its views with ids and its variables.
 */
public class SmileDeliveryGroupItemDialogBinding extends ViewDataBinding {

    public final SmileDeliveryGroupItemInnerBinding baseDialogInner;
    public final ImageView imgAnimation;
    public final ImageView imgLogo;
    public final View viewBgLoading;
    protected Object mTotalCount;

    public SmileDeliveryGroupItemDialogBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The inner binding is made through bind, so a binding already on that included view is
        // reused, and it is given this binding's bindingComponent; the layout must carry a view
        // with the base_dialog_inner id.
        this.baseDialogInner = SmileDeliveryGroupItemInnerBinding.bind(root.findViewById(R.id.base_dialog_inner), bindingComponent);
        this.imgAnimation = root.findViewById(R.id.img_animation);
        this.imgLogo = root.findViewById(R.id.img_logo);
        this.viewBgLoading = root.findViewById(R.id.view_bg_loading);
        // Tagging the root lets bind on the same root return this object later.
        setRootTag(root);
    }

    public static SmileDeliveryGroupItemDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryGroupItemDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryGroupItemDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.smile_delivery_group_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryGroupItemDialogBinding(bindingComponent, root);
    }

    public static SmileDeliveryGroupItemDialogBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryGroupItemDialogBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliveryGroupItemDialogBinding) {
            return (SmileDeliveryGroupItemDialogBinding) bound;
        }
        return new SmileDeliveryGroupItemDialogBinding(bindingComponent, view);
    }

    /** The context of the layout's views. */
    public android.content.Context getContext() {
        // Taken from the root view, so for a bound tree it is the context that tree was created
        // with.
        return getRoot().getContext();
    }

    public Object getTotalCount() {
        return mTotalCount;
    }

    /**
     * Stores the value first, so observers notified next read the new one through getTotalCount.
     */
    public void setTotalCount(Object totalCount) {
        this.mTotalCount = totalCount;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings writes nothing.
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
        // Always false, so no field change schedules a rebind.
        return false;
    }
}
