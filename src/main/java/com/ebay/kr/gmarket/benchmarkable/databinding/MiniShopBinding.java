/*
 * Binds the mini_shop layout: nine views found by id, among them two RecyclerViews, a Button, a
 * LottieAnimationView and a FrameLayout, plus three untyped variables for button text, sub title
 * and tags. The four-argument inflate is where inflation and optional attachment to a parent
 * happen, and bind reuses a MiniShopBinding already tagged on the view. setRootTag links the root
 * view back to this instance for that reuse. Each of the three setters stores its value, fires
 * notifyChange and calls requestRebind, so setting all three in a row calls requestRebind three
 * times.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_shop: its views with ids and its variables.
 */
public class MiniShopBinding extends ViewDataBinding {

    public final RecyclerView itemRecyclerView;
    public final LottieAnimationView lottieView;
    public final Button miniShopButton;
    public final View pick;
    public final RecyclerView tabRecyclerView;
    public final View tabSection;
    public final FrameLayout tagContainer;
    public final View titleView;
    public final View toggleView;
    /**
     * Variables are typed Object, so any value is accepted and stored as is, with no conversion or
     * null check.
     */
    protected Object mButtonText;
    protected Object mSubTitle;
    protected Object mTags;

    public MiniShopBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup returns null when the id is absent under root, which happens when bind wraps
        // a view not inflated from mini_shop.
        this.itemRecyclerView = root.findViewById(R.id.item_recycler_view);
        this.lottieView = root.findViewById(R.id.lottieView);
        this.miniShopButton = root.findViewById(R.id.mini_shop_button);
        this.pick = root.findViewById(R.id.pick);
        this.tabRecyclerView = root.findViewById(R.id.tab_recycler_view);
        this.tabSection = root.findViewById(R.id.tab_section);
        this.tagContainer = root.findViewById(R.id.tag_container);
        this.titleView = root.findViewById(R.id.title_view);
        this.toggleView = root.findViewById(R.id.toggle_view);
        setRootTag(root);
    }

    public static MiniShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniShopBinding(bindingComponent, root);
    }

    public static MiniShopBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniShopBinding bind(View view, Object bindingComponent) {
        // A view already carrying a MiniShopBinding gets that same instance back, and the
        // bindingComponent argument is then ignored.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniShopBinding) {
            return (MiniShopBinding) bound;
        }
        return new MiniShopBinding(bindingComponent, view);
    }

    public Object getButtonText() {
        return mButtonText;
    }

    /**
     * notifyChange signals a change to all properties, not only to buttonText.
     */
    public void setButtonText(Object buttonText) {
        this.mButtonText = buttonText;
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

    public Object getTags() {
        return mTags;
    }

    /**
     * setTags works like the other setters: calling it with the value already held still notifies
     * observers and requests a rebind.
     */
    public void setTags(Object tags) {
        this.mTags = tags;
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
