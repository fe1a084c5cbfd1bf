/*
 * Looks up the five views of top_item_info by id and holds one untyped item variable. The five are
 * three buttons, a tag RecyclerView and a TextView. Instances come from inflate, which creates the
 * tree, or from bind, which reuses a binding already tagged on the view. Setting item notifies
 * observers and requests a rebind, yet executeBindings pushes nothing to the views.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/top_item_info: its views with ids and its variables.
 */
public class TopItemInfoBinding extends ViewDataBinding {

    public final Button miniShopButton;
    public final Button reviewButton;
    public final Button shareButton;
    /**
     * Typed as RecyclerView, so a view with this id of another type makes the constructor fail
     * with ClassCastException.
     */
    public final RecyclerView tagList;
    public final TextView tagText;
    protected Object mItem;

    public TopItemInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.miniShopButton = root.findViewById(R.id.mini_shop_button);
        this.reviewButton = root.findViewById(R.id.review_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.tagList = root.findViewById(R.id.tag_list);
        this.tagText = root.findViewById(R.id.tag_text);
        setRootTag(root);
    }

    public static TopItemInfoBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the layout root's XML layout params are not applied.
        return inflate(inflater, null, false, null);
    }

    public static TopItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TopItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.top_item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopItemInfoBinding(bindingComponent, root);
    }

    public static TopItemInfoBinding bind(View view) {
        return bind(view, null);
    }

    public static TopItemInfoBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse happens only for a binding of this class or a subclass; anything else falls
        // through to a fresh lookup over the view.
        if (bound instanceof TopItemInfoBinding) {
            return (TopItemInfoBinding) bound;
        }
        return new TopItemInfoBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        // The field is set first so listeners see it; hasPendingBindings still answers false
        // afterwards, because no dirty state is kept.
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
