/*
 * Binds the alarm_broadcast_keyword_item layout with two views found by id, plus one untyped
 * viewHolder variable. keyword is a plain View and keywordWrapper is a FrameLayout. New instances
 * come from inflate, whose shorter overloads pass null for the parent and binding component, or
 * from bind, which returns the instance already tagged on the view. The setter records the holder
 * and schedules a rebind, but that rebind does nothing because executeBindings is empty.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/alarm_broadcast_keyword_item: its views with ids and its variables.
 */
public class AlarmBroadcastKeywordItemBinding extends ViewDataBinding {

    public final View keyword;
    public final FrameLayout keywordWrapper;
    protected Object mViewHolder;

    public AlarmBroadcastKeywordItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.keyword = root.findViewById(R.id.keyword);
        this.keywordWrapper = root.findViewById(R.id.keyword_wrapper);
        setRootTag(root);
    }

    public static AlarmBroadcastKeywordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AlarmBroadcastKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AlarmBroadcastKeywordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.alarm_broadcast_keyword_item, parent, false);
        // attachToParent true with a null parent reaches parent.addView and throws a
        // NullPointerException. The one-argument inflate avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlarmBroadcastKeywordItemBinding(bindingComponent, root);
    }

    public static AlarmBroadcastKeywordItemBinding bind(View view) {
        return bind(view, null);
    }

    public static AlarmBroadcastKeywordItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AlarmBroadcastKeywordItemBinding) {
            return (AlarmBroadcastKeywordItemBinding) bound;
        }
        return new AlarmBroadcastKeywordItemBinding(bindingComponent, view);
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        // The value is kept exactly as passed; null is accepted and simply stored.
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no generated binding work is ever queued, even right after
        // setViewHolder.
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
