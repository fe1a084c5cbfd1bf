/*
 * Wraps the item_banner_a3 layout, holding its banner image view and one crop variable. Views are
 * found and the root tagged in the constructor. inflate creates the tree, and bind reuses an
 * existing tagged binding. setCrop stores the value, fires property-change callbacks and schedules
 * a rebind, but executeBindings is empty, so the value is only stored and announced here.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_banner_a3: its views with ids and its variables.
 */
public class ItemBannerA3Binding extends ViewDataBinding {

    public final ImageView bannerImage;
    /**
     * Null until setCrop runs; typed as Object, so any value is accepted unchecked.
     */
    protected Object mCrop;

    public ItemBannerA3Binding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bannerImage = root.findViewById(R.id.bannerImage);
        // Tags the root so bind() on it later returns this same binding.
        setRootTag(root);
    }

    public static ItemBannerA3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemBannerA3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemBannerA3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached so the banner's own root is returned; attachToParent then adds it by
        // hand.
        View root = inflater.inflate(R.layout.item_banner_a3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBannerA3Binding(bindingComponent, root);
    }

    public static ItemBannerA3Binding bind(View view) {
        return bind(view, null);
    }

    public static ItemBannerA3Binding bind(View view, Object bindingComponent) {
        // Returns the existing binding when the view is already tagged with this type; otherwise
        // it builds a new one, which performs the lookup again.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemBannerA3Binding) {
            return (ItemBannerA3Binding) bound;
        }
        return new ItemBannerA3Binding(bindingComponent, view);
    }

    public Object getCrop() {
        return mCrop;
    }

    /**
     * Stores first, then calls notifyChange so callbacks registered on this observable binding see
     * the new value, then requestRebind; a null crop goes through the same steps.
     */
    public void setCrop(Object crop) {
        this.mCrop = crop;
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
