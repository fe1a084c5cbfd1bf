/*
 * Binds the alarm_my_vod_tab layout, exposing four child views found by id, all typed as plain
 * View, and an untyped viewHolder variable. Instances are made by the inflate overloads, which all
 * resolve to the four-argument one, or by bind, which reuses the instance already tagged on a
 * view. setViewHolder records the holder, notifies observers and asks for a rebind.
 * executeBindings is empty, so no tab or line view is touched here.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/alarm_my_vod_tab: its views with ids and its variables.
 */
public class AlarmMyVodTabBinding extends ViewDataBinding {

    public final View rbBroadcastTab;
    public final View rbManagementTab;
    public final View vBroadcastLine;
    public final View vManagementLine;
    protected Object mViewHolder;

    public AlarmMyVodTabBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Lookups search the full tree under root. Any id missing from the layout leaves that
        // field null and is not reported.
        this.rbBroadcastTab = root.findViewById(R.id.rb_broadcast_tab);
        this.rbManagementTab = root.findViewById(R.id.rb_management_tab);
        this.vBroadcastLine = root.findViewById(R.id.v_broadcast_line);
        this.vManagementLine = root.findViewById(R.id.v_management_line);
        setRootTag(root);
    }

    public static AlarmMyVodTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AlarmMyVodTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AlarmMyVodTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true, addView adds the root at the end of the parent's children.
        View root = inflater.inflate(R.layout.alarm_my_vod_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlarmMyVodTabBinding(bindingComponent, root);
    }

    public static AlarmMyVodTabBinding bind(View view) {
        return bind(view, null);
    }

    public static AlarmMyVodTabBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AlarmMyVodTabBinding) {
            return (AlarmMyVodTabBinding) bound;
        }
        return new AlarmMyVodTabBinding(bindingComponent, view);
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
        // Always false, since no generated work is ever queued.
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
