/*
 * Wraps the item_banner_b layout, exposing a background image and a title text view plus a crop
 * variable. The constructor looks up both views by id and tags the root. The inflate overloads
 * funnel into the four-argument form, and bind returns a binding already tagged on the view when
 * one exists. The crop setter stores the value, announces the change and schedules a rebind that
 * updates no view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_banner_b: its views with ids and its variables.
 */
public class ItemBannerBBinding extends ViewDataBinding {

    /**
     * Both view fields are set once; an id absent from the inflated layout leaves its field null.
     */
    public final ImageView imageBack;
    public final TextView titleText;
    /**
     * Holds whatever setCrop last received; null before any call.
     */
    protected Object mCrop;

    public ItemBannerBBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.imageBack = root.findViewById(R.id.imageBack);
        this.titleText = root.findViewById(R.id.titleText);
        // The tag written here is what getBinding finds in bind().
        setRootTag(root);
    }

    public static ItemBannerBBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false, null);
    }

    public static ItemBannerBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemBannerBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The false argument keeps inflate returning the item root; attaching, if requested, is
        // done by addView.
        View root = inflater.inflate(R.layout.item_banner_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBannerBBinding(bindingComponent, root);
    }

    public static ItemBannerBBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemBannerBBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // The tagged instance is returned unchanged, so no second set of lookups occurs.
        if (bound instanceof ItemBannerBBinding) {
            return (ItemBannerBBinding) bound;
        }
        return new ItemBannerBBinding(bindingComponent, view);
    }

    public Object getCrop() {
        return mCrop;
    }

    /**
     * The value is stored before notifyChange so that listeners reading getCrop see it, and
     * requestRebind follows.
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
