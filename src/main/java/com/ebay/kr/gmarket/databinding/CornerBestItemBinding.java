/*
 * Wraps layout corner_best_item and resolves thirteen views by id: an alarm button and view; best
 * dim, favorite and tag views; a company logo and name; a container frame; an order text; a play
 * tag; and the product image, name and price. One untyped variable, ignore case, is stored by its
 * setter with a change notification and a rebind request. The empty executeBindings leaves every
 * view as the layout or the caller sets it.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/corner_best_item: its views with ids and its variables.
 */
public class CornerBestItemBinding extends ViewDataBinding {

    public final Button alarmBtn;
    public final View alarmView;
    public final View bestDim;
    public final View bestFavorite;
    public final View bestTag;
    public final ImageView companyLogo;
    public final TextView companyName;
    public final FrameLayout container;
    public final TextView orderText;
    public final View playTag;
    public final ImageView productImg;
    public final TextView productName;
    public final TextView productPrice;
    protected Object mIgnoreCase;

    /**
     * Lookups run only here, so bind on an already tagged view reuses these fields without
     * searching the view tree again.
     */
    public CornerBestItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.alarmBtn = root.findViewById(R.id.alarm_btn);
        this.alarmView = root.findViewById(R.id.alarm_view);
        this.bestDim = root.findViewById(R.id.best_dim);
        this.bestFavorite = root.findViewById(R.id.best_favorite);
        this.bestTag = root.findViewById(R.id.best_tag);
        this.companyLogo = root.findViewById(R.id.company_logo);
        this.companyName = root.findViewById(R.id.company_name);
        this.container = root.findViewById(R.id.container);
        this.orderText = root.findViewById(R.id.order_text);
        this.playTag = root.findViewById(R.id.play_tag);
        this.productImg = root.findViewById(R.id.product_img);
        this.productName = root.findViewById(R.id.product_name);
        this.productPrice = root.findViewById(R.id.product_price);
        setRootTag(root);
    }

    public static CornerBestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CornerBestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException.
     * When parent is given, the layout params come from it whether or not the view is attached.
     */
    public static CornerBestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.corner_best_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CornerBestItemBinding(bindingComponent, root);
    }

    public static CornerBestItemBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * A view with no binding tag gets a new binding, which runs all thirteen lookups and tags the
     * view.
     */
    public static CornerBestItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CornerBestItemBinding) {
            return (CornerBestItemBinding) bound;
        }
        return new CornerBestItemBinding(bindingComponent, view);
    }

    public Object getIgnoreCase() {
        return mIgnoreCase;
    }

    /**
     * No conversion happens: getIgnoreCase returns exactly the object given, null included.
     */
    public void setIgnoreCase(Object ignoreCase) {
        this.mIgnoreCase = ignoreCase;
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
