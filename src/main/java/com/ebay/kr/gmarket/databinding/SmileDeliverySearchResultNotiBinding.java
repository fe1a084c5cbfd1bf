/*
 * Wraps an inflated search-result notice layout that holds a result-count text and a sort text,
 * and wires the sort text's click to a holder's sort action. inflate builds a new view tree and
 * bind reuses a binding already tagged on a view; both end in the constructor, which looks up the
 * views and tags the root. Only setViewHolder adds behavior, because executeBindings has no body
 * and a rebind pushes nothing to the views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecSearchResultNotiInterface;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_search_result_noti: its views with ids.
 */
public class SmileDeliverySearchResultNotiBinding extends ViewDataBinding {

    public final TextView tvResultCount;
    public final TextView tvSort;
    public WelmeTecSearchResultNotiInterface viewHolder;

    public SmileDeliverySearchResultNotiBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null when the layout lacks the id, and the final field then stays
        // null for this binding's whole life.
        this.tvResultCount = root.findViewById(R.id.tv_result_count);
        this.tvSort = root.findViewById(R.id.tv_sort);
        // Stores this binding as the root's tag, so a later bind on the same view returns this
        // instance instead of building another.
        setRootTag(root);
    }

    public static SmileDeliverySearchResultNotiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliverySearchResultNotiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliverySearchResultNotiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against parent without attaching lets the inflater derive layout params from
        // parent; the manual addView attaches only on request, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.smile_delivery_search_result_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliverySearchResultNotiBinding(bindingComponent, root);
    }

    public static SmileDeliverySearchResultNotiBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliverySearchResultNotiBinding bind(View view, Object bindingComponent) {
        // getBinding reads the tag written by setRootTag; a view tagged with another binding type
        // gets a fresh instance, whose constructor retags it.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliverySearchResultNotiBinding) {
            return (SmileDeliverySearchResultNotiBinding) bound;
        }
        return new SmileDeliverySearchResultNotiBinding(bindingComponent, view);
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

    /** The holder whose sort action the sort button runs (the layout's onClick). */
    public void setViewHolder(WelmeTecSearchResultNotiInterface viewHolder) {
        this.viewHolder = viewHolder;
        // The lambda captures the parameter, not the field, and each call replaces the earlier
        // listener; a null holder makes a click throw NullPointerException.
        tvSort.setOnClickListener(view -> viewHolder.getShowSortView().invoke(view));
    }
}
