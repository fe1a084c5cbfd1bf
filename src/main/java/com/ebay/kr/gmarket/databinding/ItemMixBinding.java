/*
 * Wraps an inflated item_mix view tree: seven child views cached by id and nine untyped variables.
 * These are an image URL, item id, link URL, price, subtitle and tracking value, plus three slots
 * named onStart, onSuccess and onComplete. inflate builds a new tree, bind reuses the binding
 * tagged on an existing one, and every setter stores, notifies and requests a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_mix: its views with ids and its variables.
 */
public class ItemMixBinding extends ViewDataBinding {

    /**
     * card, divider and likeAnimation are kept as plain View, so only View methods apply without a
     * cast. Every field is null when its id is not in the layout.
     */
    public final View card;
    public final ImageView cardImage;
    public final TextView cardTitle;
    public final View divider;
    public final View likeAnimation;
    public final RecyclerView recyclerView;
    public final FrameLayout tagLayout;
    /**
     * All nine variables are Object, so no type check happens when they are set. A caller
     * expecting a particular type from a getter must cast, and can get ClassCastException.
     */
    protected Object mImageUrl;
    protected Object mItemId;
    protected Object mLinkUrl;
    /**
     * onComplete, onStart and onSuccess are stored like any other value; nothing in this class
     * invokes them.
     */
    protected Object mOnComplete;
    protected Object mOnStart;
    protected Object mOnSuccess;
    protected Object mPrice;
    protected Object mSubTitle;
    protected Object mTracking;

    /**
     * The view lookups complete before setRootTag, so a binding found later by bind has already
     * run every lookup.
     */
    public ItemMixBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.card = root.findViewById(R.id.card);
        this.cardImage = root.findViewById(R.id.card_image);
        this.cardTitle = root.findViewById(R.id.card_title);
        this.divider = root.findViewById(R.id.divider);
        this.likeAnimation = root.findViewById(R.id.like_animation);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.tagLayout = root.findViewById(R.id.tag_layout);
        setRootTag(root);
    }

    public static ItemMixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemMixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * parent is used for LayoutParams even when not attaching; attaching with a null parent throws
     * NullPointerException.
     */
    public static ItemMixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_mix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemMixBinding(bindingComponent, root);
    }

    public static ItemMixBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * A view carrying no binding, or a binding of another class, gets a new ItemMixBinding, and
     * its tag now refers to it.
     */
    public static ItemMixBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemMixBinding) {
            return (ItemMixBinding) bound;
        }
        return new ItemMixBinding(bindingComponent, view);
    }

    public Object getImageUrl() {
        return mImageUrl;
    }

    /**
     * Every setter writes the field, then notifies, then requests a rebind, so listeners see the
     * new value through the getter. Null is accepted and stored.
     */
    public void setImageUrl(Object imageUrl) {
        this.mImageUrl = imageUrl;
        notifyChange();
        requestRebind();
    }

    public Object getItemId() {
        return mItemId;
    }

    public void setItemId(Object itemId) {
        this.mItemId = itemId;
        notifyChange();
        requestRebind();
    }

    public Object getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(Object linkUrl) {
        this.mLinkUrl = linkUrl;
        notifyChange();
        requestRebind();
    }

    public Object getOnComplete() {
        return mOnComplete;
    }

    public void setOnComplete(Object onComplete) {
        this.mOnComplete = onComplete;
        notifyChange();
        requestRebind();
    }

    public Object getOnStart() {
        return mOnStart;
    }

    public void setOnStart(Object onStart) {
        this.mOnStart = onStart;
        notifyChange();
        requestRebind();
    }

    public Object getOnSuccess() {
        return mOnSuccess;
    }

    public void setOnSuccess(Object onSuccess) {
        this.mOnSuccess = onSuccess;
        notifyChange();
        requestRebind();
    }

    public Object getPrice() {
        return mPrice;
    }

    public void setPrice(Object price) {
        this.mPrice = price;
        notifyChange();
        requestRebind();
    }

    public Object getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(Object subTitle) {
        this.mSubTitle = subTitle;
        notifyChange();
        requestRebind();
    }

    public Object getTracking() {
        return mTracking;
    }

    public void setTracking(Object tracking) {
        this.mTracking = tracking;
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
