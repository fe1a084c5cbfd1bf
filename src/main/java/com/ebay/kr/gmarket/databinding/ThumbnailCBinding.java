/*
 * Binds the thumbnail_c layout, exposing its RecyclerView and the NestedScrollView with id
 * scroll_indicator. It also holds three untyped layout variables: top margin, bottom margin and a
 * flag named after estimating scrollbar size from spans. Each variable setter stores the value,
 * calls notifyChange and requests a rebind, while executeBindings applies nothing. The values
 * therefore stay in the binding for whoever reads them through the getters.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/thumbnail_c: its views with ids and its variables.
 */
public class ThumbnailCBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final NestedScrollView scrollIndicator;
    /**
     * The three variables are typed Object, so margins may arrive as any type and must be cast
     * when read; each is null until set.
     */
    protected Object mBottomMargin;
    protected Object mIsUsingSpansToEstimateScrollbarDimensions;
    protected Object mTopMargin;

    public ThumbnailCBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // findViewById casts to the declared NestedScrollView type, so a view of another class
        // under this id fails with ClassCastException here.
        this.scrollIndicator = root.findViewById(R.id.scroll_indicator);
        setRootTag(root);
    }

    public static ThumbnailCBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ThumbnailCBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ThumbnailCBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.thumbnail_c, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThumbnailCBinding(bindingComponent, root);
    }

    public static ThumbnailCBinding bind(View view) {
        return bind(view, null);
    }

    public static ThumbnailCBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ThumbnailCBinding) {
            return (ThumbnailCBinding) bound;
        }
        return new ThumbnailCBinding(bindingComponent, view);
    }

    public Object getBottomMargin() {
        return mBottomMargin;
    }

    public void setBottomMargin(Object bottomMargin) {
        this.mBottomMargin = bottomMargin;
        notifyChange();
        requestRebind();
    }

    public Object getIsUsingSpansToEstimateScrollbarDimensions() {
        return mIsUsingSpansToEstimateScrollbarDimensions;
    }

    /**
     * Each call notifies observers even when the new value equals the old one, since no comparison
     * is made.
     */
    public void setIsUsingSpansToEstimateScrollbarDimensions(Object isUsingSpansToEstimateScrollbarDimensions) {
        this.mIsUsingSpansToEstimateScrollbarDimensions = isUsingSpansToEstimateScrollbarDimensions;
        notifyChange();
        requestRebind();
    }

    public Object getTopMargin() {
        return mTopMargin;
    }

    public void setTopMargin(Object topMargin) {
        this.mTopMargin = topMargin;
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
