/*
 * Binds the alarm_broadcast_container layout by looking up eight child views once in the
 * constructor and exposing them as public final fields; it has no variables. Four of those fields
 * are typed only as View, so callers needing a more specific widget must cast. Every inflate
 * overload ends in the four-argument form, and bind returns the binding already tagged on a view
 * when it is of this class. No observable fields are watched and executeBindings does nothing, so
 * this class never changes these views after the lookup.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/alarm_broadcast_container: its views with ids.
 */
public class AlarmBroadcastContainerBinding extends ViewDataBinding {

    public final View fetchStatus;
    public final View keywordItems;
    public final View keywordList;
    public final LinearLayout llNoBroadcast;
    public final RecyclerView rvItems;
    public final RecyclerView rvKeywords;
    public final TextView tvNoBroadcastDesc;
    public final View vKeywordLine;

    public AlarmBroadcastContainerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The lookups run after super and before setRootTag. Each one searches the whole tree
        // under root and leaves its field null when the id is missing.
        this.fetchStatus = root.findViewById(R.id.fetch_status);
        this.keywordItems = root.findViewById(R.id.keyword_items);
        this.keywordList = root.findViewById(R.id.keyword_list);
        this.llNoBroadcast = root.findViewById(R.id.ll_no_broadcast);
        this.rvItems = root.findViewById(R.id.rv_items);
        this.rvKeywords = root.findViewById(R.id.rv_keywords);
        this.tvNoBroadcastDesc = root.findViewById(R.id.tv_no_broadcast_desc);
        this.vKeywordLine = root.findViewById(R.id.vKeywordLine);
        setRootTag(root);
    }

    public static AlarmBroadcastContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AlarmBroadcastContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AlarmBroadcastContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent without attaching it. addView then attaches the root only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.alarm_broadcast_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlarmBroadcastContainerBinding(bindingComponent, root);
    }

    public static AlarmBroadcastContainerBinding bind(View view) {
        return bind(view, null);
    }

    public static AlarmBroadcastContainerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AlarmBroadcastContainerBinding) {
            return (AlarmBroadcastContainerBinding) bound;
        }
        return new AlarmBroadcastContainerBinding(bindingComponent, view);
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
