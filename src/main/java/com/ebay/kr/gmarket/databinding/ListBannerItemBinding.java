/*
 * Ties the inflated list_banner_item view tree to a binding object that holds the ivBanner image
 * view and two untyped variables, an image URL and a load-default flag. Callers get an instance in
 * one of two ways: an inflate overload inflates the layout fresh, and bind wraps an existing view,
 * reusing a binding already recorded on it. Setting either variable stores it, notifies observers
 * and then asks for a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/list_banner_item: its views with ids and its variables.
 */
public class ListBannerItemBinding extends ViewDataBinding {

    public final ImageView ivBanner;
    protected Object mImageUrl;
    protected Object mIsLoadDefault;

    public ListBannerItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Looked up once at construction; if the inflated layout has no view with this id, the
        // field stays null for the life of the binding.
        this.ivBanner = root.findViewById(R.id.ivBanner);
        // Records this binding on the root view, which is what lets bind later find and return
        // this same instance for that view.
        setRootTag(root);
    }

    public static ListBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ListBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ListBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates with attachToRoot false even when attaching, so the parent, if given, only
        // supplies layout parameters and the view is added by hand below. Passing attachToParent
        // true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.list_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListBannerItemBinding(bindingComponent, root);
    }

    public static ListBannerItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ListBannerItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ListBannerItemBinding) {
            return (ListBannerItemBinding) bound;
        }
        return new ListBannerItemBinding(bindingComponent, view);
    }

    public Object getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        // The value is stored before notifyChange so observers that read getImageUrl during
        // notification already see the new value.
        this.mImageUrl = imageUrl;
        notifyChange();
        requestRebind();
    }

    public Object getIsLoadDefault() {
        return mIsLoadDefault;
    }

    public void setIsLoadDefault(Object isLoadDefault) {
        // No equality check guards this setter: storing the same flag again still notifies and
        // requests a rebind.
        this.mIsLoadDefault = isLoadDefault;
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
