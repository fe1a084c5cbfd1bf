/*
 * Binds the alarm_broadcast_item layout. Nine child views are found by id in the constructor and
 * kept in public final fields, and one untyped viewHolder variable can be set. Every inflate
 * overload funnels to the four-argument version. bind hands back the binding already attached to a
 * view if it has this class, and otherwise wraps the view anew. setViewHolder stores the holder,
 * notifies observers and asks for a rebind, but the binding methods are empty, so setting it
 * leaves the views untouched.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/alarm_broadcast_item: its views with ids and its variables.
 */
public class AlarmBroadcastItemBinding extends ViewDataBinding {

    public final ImageView companyIcon;
    public final TextView companyName;
    public final ImageView productImage;
    public final View productImageDim;
    public final TextView productName;
    public final View productPlayImageTag;
    public final TextView productPrice;
    public final FrameLayout progressLayout;
    public final View time;
    protected Object mViewHolder;

    public AlarmBroadcastItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Every lookup walks root and its descendants. An id not present in the inflated layout
        // leaves that field null without an error.
        this.companyIcon = root.findViewById(R.id.company_icon);
        this.companyName = root.findViewById(R.id.company_name);
        this.productImage = root.findViewById(R.id.product_image);
        this.productImageDim = root.findViewById(R.id.product_image_dim);
        this.productName = root.findViewById(R.id.product_name);
        this.productPlayImageTag = root.findViewById(R.id.product_play_image_tag);
        this.productPrice = root.findViewById(R.id.product_price);
        this.progressLayout = root.findViewById(R.id.progress_layout);
        this.time = root.findViewById(R.id.time);
        setRootTag(root);
    }

    public static AlarmBroadcastItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AlarmBroadcastItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AlarmBroadcastItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The one-argument inflate passes a null parent here, so any layout params declared on the
        // layout's root element are dropped. The three- and four-argument forms can pass a parent
        // to keep them.
        View root = inflater.inflate(R.layout.alarm_broadcast_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlarmBroadcastItemBinding(bindingComponent, root);
    }

    public static AlarmBroadcastItemBinding bind(View view) {
        return bind(view, null);
    }

    public static AlarmBroadcastItemBinding bind(View view, Object bindingComponent) {
        // A binding of a different class tagged on the view is not reused; the new instance's
        // constructor retags the view with itself.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AlarmBroadcastItemBinding) {
            return (AlarmBroadcastItemBinding) bound;
        }
        return new AlarmBroadcastItemBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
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
