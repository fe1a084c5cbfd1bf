/*
 * Wraps the item_brand_a layout, which exposes no id'd views, and carries four variables: image,
 * label, vm and title. The constructor only tags the root, so bind can return that binding again
 * for the same view. The inflate overloads end in the four-argument form. Each setter stores its
 * value, notifies property callbacks and requests a rebind. executeBindings is empty, so none of
 * the four is written to a view here.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_brand_a: its views with ids and its variables.
 */
public class ItemBrandABinding extends ViewDataBinding {

    /**
     * All four variables, including mTitle declared further down, start null and take any object.
     */
    protected Object mImage;
    protected Object mLabel;
    protected Object mVm;

    /**
     * No lookups take place because the class has no view fields; tagging the root is its only
     * work.
     */
    public ItemBrandABinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        setRootTag(root);
    }

    public static ItemBrandABinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemBrandABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemBrandABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The false attachToRoot argument returns the brand item's own root; attachToParent
        // triggers a manual addView.
        View root = inflater.inflate(R.layout.item_brand_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBrandABinding(bindingComponent, root);
    }

    public static ItemBrandABinding bind(View view) {
        return bind(view, null);
    }

    public static ItemBrandABinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A view already tagged with this type returns that binding rather than a new one.
        if (bound instanceof ItemBrandABinding) {
            return (ItemBrandABinding) bound;
        }
        return new ItemBrandABinding(bindingComponent, view);
    }

    /**
     * Declared apart from the other variables but handled identically.
     */
    protected Object mTitle;

    /** The brand's name (or the card's title when it has none). */
    public Object getTitle() {
        return mTitle;
    }

    /**
     * Stores the title, calls notifyChange so registered callbacks see it, then requestRebind.
     */
    public void setTitle(Object title) {
        this.mTitle = title;
        notifyChange();
        requestRebind();
    }

    public Object getImage() {
        return mImage;
    }

    public void setImage(Object image) {
        this.mImage = image;
        notifyChange();
        requestRebind();
    }

    public Object getLabel() {
        return mLabel;
    }

    /**
     * Same store, notify, rebind sequence as the other setters; null is accepted.
     */
    public void setLabel(Object label) {
        this.mLabel = label;
        notifyChange();
        requestRebind();
    }

    public Object getVm() {
        return mVm;
    }

    public void setVm(Object vm) {
        this.mVm = vm;
        notifyChange();
        requestRebind();
    }

    /**
     * Always false: no variable is ever marked as awaiting a rebind.
     */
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
