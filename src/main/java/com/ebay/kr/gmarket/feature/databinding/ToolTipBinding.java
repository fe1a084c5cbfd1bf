/*
 * Binds the tool_tip layout: seven views looked up by id and one untyped data variable. Inflating
 * goes through the four-argument inflate, and bind reuses the ToolTipBinding already stored on a
 * view when there is one. setData stores the value, notifies observers and requests a rebind.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/tool_tip: its views with ids and its variables.
 */
public class ToolTipBinding extends ViewDataBinding {

    public final View a;
    public final TextView b;
    public final View d;
    public final View e;
    public final View j;
    public final RecyclerView n;
    public final TextView o;
    protected Object mData;

    /**
     * Each of the seven lookups yields null when its id is not found under root. setRootTag runs
     * after them and makes this instance the one that bind later finds.
     */
    public ToolTipBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.a = root.findViewById(R.id.a);
        this.b = root.findViewById(R.id.b);
        this.d = root.findViewById(R.id.d);
        this.e = root.findViewById(R.id.e);
        this.j = root.findViewById(R.id.j);
        this.n = root.findViewById(R.id.n);
        this.o = root.findViewById(R.id.o);
        setRootTag(root);
    }

    public static ToolTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ToolTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ToolTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent is given only for layout params; attaching happens separately below, and only
        // when asked.
        View root = inflater.inflate(R.layout.tool_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ToolTipBinding(bindingComponent, root);
    }

    /**
     * Same as bind(view, null).
     */
    public static ToolTipBinding bind(View view) {
        return bind(view, null);
    }

    public static ToolTipBinding bind(View view, Object bindingComponent) {
        // If another binding class is already stored on the view, this check fails and a new
        // ToolTipBinding replaces it.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ToolTipBinding) {
            return (ToolTipBinding) bound;
        }
        return new ToolTipBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // The assignment comes before notifyChange so that observers which call getData see the
        // new value.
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
