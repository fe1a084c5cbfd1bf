/*
 * Binds a thumbnail layout with a bind view, a selection frame and a title text, plus one untyped
 * view holder variable. The constructor finds the three views by id and tags the root; inflate and
 * bind both route through it, and bind first checks for a binding already on the view. Setting the
 * view holder stores it, notifies observers and asks for a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/group_detail_thumb: its views with ids and its variables.
 */
public class GroupDetailThumbBinding extends ViewDataBinding {

    /**
     * Shares its name with the static bind methods; Java keeps fields and methods apart, so
     * binding.bind reads this view while bind(view) calls the factory.
     */
    public final View bind;
    public final View selectedFrame;
    public final TextView titleText;
    protected Object mViewHolder;

    public GroupDetailThumbBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bind = root.findViewById(R.id.bind);
        this.selectedFrame = root.findViewById(R.id.selected_frame);
        this.titleText = root.findViewById(R.id.titleText);
        setRootTag(root);
    }

    public static GroupDetailThumbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GroupDetailThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GroupDetailThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.group_detail_thumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GroupDetailThumbBinding(bindingComponent, root);
    }

    public static GroupDetailThumbBinding bind(View view) {
        return bind(view, null);
    }

    public static GroupDetailThumbBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Only a binding of this type, or a subclass, is reused; any other binding on the view
        // leads to a fresh one being built.
        if (bound instanceof GroupDetailThumbBinding) {
            return (GroupDetailThumbBinding) bound;
        }
        return new GroupDetailThumbBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        // Notifying before requesting the rebind means listeners read the holder already stored by
        // the line above.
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
