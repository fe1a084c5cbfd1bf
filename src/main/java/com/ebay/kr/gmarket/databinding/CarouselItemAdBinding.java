/*
 * Binds the carousel_item_ad layout to four child views and four untyped variables. A caller gets
 * an instance from inflate, which builds a new view tree, or from bind, which reuses a binding
 * already tagged on an existing view. Each setter stores its value, notifies observers and asks
 * for a rebind. executeBindings writes nothing to the views, so the variables only travel through
 * their own getters and setters.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/carousel_item_ad: its views with ids and its variables.
 */
public class CarouselItemAdBinding extends ViewDataBinding {

    /**
     * Each view field is looked up once in the constructor and holds null if the inflated layout
     * has no view with that id.
     */
    public final View anchor;
    public final Button collapseButton;
    public final FrameLayout headerArea;
    public final RecyclerView recyclerView;
    /**
     * The variables are plain Objects with no type check, so any value, null included, is stored
     * as given.
     */
    protected Object mItem;
    protected Object mProduct;
    protected Object mShowReviewScores;
    protected Object mTrackingSource;

    public CarouselItemAdBinding(Object bindingComponent, View root) {
        // The zero tells the base class that this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(0, root, bindingComponent);
        this.anchor = root.findViewById(R.id.anchor);
        this.collapseButton = root.findViewById(R.id.collapse_button);
        this.headerArea = root.findViewById(R.id.header_area);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Tagging the root with this binding lets a later bind(root) find and return this same
        // instance instead of building a second one.
        setRootTag(root);
    }

    public static CarouselItemAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CarouselItemAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CarouselItemAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater never attaches the view itself. With a non-null parent, the root's layout
        // params still come from that parent. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.carousel_item_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CarouselItemAdBinding(bindingComponent, root);
    }

    public static CarouselItemAdBinding bind(View view) {
        return bind(view, null);
    }

    public static CarouselItemAdBinding bind(View view, Object bindingComponent) {
        // Calling bind on a root made by inflate returns that inflate result; an untagged view, or
        // one tagged with another binding type, gets a fresh instance.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CarouselItemAdBinding) {
            return (CarouselItemAdBinding) bound;
        }
        return new CarouselItemAdBinding(bindingComponent, view);
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        // The value is stored before notifyChange, so a listener that calls getItem sees the new
        // value.
        this.mItem = item;
        notifyChange();
        requestRebind();
    }

    public Object getProduct() {
        return mProduct;
    }

    public void setProduct(Object product) {
        this.mProduct = product;
        notifyChange();
        requestRebind();
    }

    public Object getShowReviewScores() {
        return mShowReviewScores;
    }

    public void setShowReviewScores(Object showReviewScores) {
        this.mShowReviewScores = showReviewScores;
        notifyChange();
        requestRebind();
    }

    public Object getTrackingSource() {
        return mTrackingSource;
    }

    public void setTrackingSource(Object trackingSource) {
        this.mTrackingSource = trackingSource;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The setters keep no dirty flags, so no work is ever reported as pending.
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
