/*
 * Inflates or binds footer, caching four views by id and holding one variable, isExpanded, typed
 * as Object. setIsExpanded stores the value, notifies observers and requests a rebind. The rebind
 * runs the empty executeBindings, so the value is only returned by getIsExpanded and is never
 * written to the views here.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/footer: its views with ids and its variables.
 */
public class FooterBinding extends ViewDataBinding {

    public final TextView e;
    public final View item;
    public final View j;
    public final RecyclerView k;
    /**
     * Null until setIsExpanded is first called; getIsExpanded returns it unchanged.
     */
    protected Object mIsExpanded;

    public FooterBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.e = root.findViewById(R.id.e);
        this.item = root.findViewById(R.id.item);
        this.j = root.findViewById(R.id.j);
        this.k = root.findViewById(R.id.k);
        setRootTag(root);
    }

    public static FooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FooterBinding(bindingComponent, root);
    }

    public static FooterBinding bind(View view) {
        return bind(view, null);
    }

    public static FooterBinding bind(View view, Object bindingComponent) {
        // Returns an existing FooterBinding for the view, so its stored isExpanded value survives
        // repeated bind calls.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FooterBinding) {
            return (FooterBinding) bound;
        }
        return new FooterBinding(bindingComponent, view);
    }

    public Object getIsExpanded() {
        return mIsExpanded;
    }

    public void setIsExpanded(Object isExpanded) {
        // Any Object is accepted, including null, which restores the initial state.
        this.mIsExpanded = isExpanded;
        notifyChange();
        // requestRebind follows notifyChange, so observers hear of the change first and the
        // binding pass is queued after.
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
