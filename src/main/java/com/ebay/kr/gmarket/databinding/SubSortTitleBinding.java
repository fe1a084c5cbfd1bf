/*
 * Shows a section heading for the sort list and forwards taps on it. executeBindings writes the
 * item's title into the title view and installs a click listener on the root that calls
 * onTitleClick on the current handler. The item and the handler both arrive through setters that
 * store them and request a rebind, so a handler change only takes effect once the binding
 * executes.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.filter.data.SubSortTitleItem;
import com.ebay.kr.main.domain.search.filter.viewholders.subsort.SubSortTitleViewHolder;

/**
 * Binding of layout/sub_sort_title: its views with ids.
 */
public class SubSortTitleBinding extends ViewDataBinding {

    public final TextView title;

    protected SubSortTitleItem mData;

    /**
     * Target of root clicks. While it is null the root has no click listener after the next
     * binding pass.
     */
    protected SubSortTitleViewHolder mHandler;

    public SubSortTitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static SubSortTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SubSortTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SubSortTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.sub_sort_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SubSortTitleBinding(bindingComponent, root);
    }

    public static SubSortTitleBinding bind(View view) {
        return bind(view, null);
    }

    public static SubSortTitleBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SubSortTitleBinding) {
            return (SubSortTitleBinding) bound;
        }
        return new SubSortTitleBinding(bindingComponent, view);
    }

    public SubSortTitleItem getData() {
        return mData;
    }

    /**
     * The item is read only for its title, at binding time; changes to its title afterwards show
     * up only after another setData or invalidateAll.
     */
    public void setData(SubSortTitleItem data) {
        this.mData = data;
        requestRebind();
    }

    public SubSortTitleViewHolder getHandler() {
        return mHandler;
    }

    public void setHandler(SubSortTitleViewHolder handler) {
        this.mHandler = handler;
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
        if (title != null) {
            // A null item clears the title text instead of leaving the previous heading.
            title.setText(mData != null ? mData.getTitle() : null);
        }
        // Copied into a local so the method reference is bound to the handler present during this
        // pass. A later setHandler does not redirect clicks until the next pass.
        final SubSortTitleViewHolder handler = mHandler;
        // setOnClickListener makes the root clickable if it was not, even when given null. With a
        // null handler, taps on the root then do nothing.
        getRoot().setOnClickListener(handler != null ? handler::onTitleClick : null);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
