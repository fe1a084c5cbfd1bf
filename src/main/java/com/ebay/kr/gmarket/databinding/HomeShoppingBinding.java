/*
 * Binds layout home_shopping: three buttons, two text views and a RecyclerView found by id, plus
 * seven Object variables. These include banner, eventHandler and the two visibility flags
 * isBannerVisible and isBottomButtonVisible. Views are resolved once in the constructor, which
 * also tags the root so bind can hand back the same instance. Every setter stores its value, calls
 * notifyChange and then requestRebind. Because executeBindings has no body, this class holds the
 * variables for callers and observers but never applies them to the views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/home_shopping: its views with ids and its variables.
 */
public class HomeShoppingBinding extends ViewDataBinding {

    public final Button backButton;
    public final Button cartButton;
    public final TextView count;
    public final TextView countView;
    public final Button landingButton;
    public final RecyclerView recyclerView;
    protected Object mBanner;
    protected Object mBottomButton;
    protected Object mData;
    protected Object mEventHandler;
    /**
     * Typed Object rather than boolean, so null is a possible value and callers reading it need a
     * cast. Nothing sets a default, so it reads null until setIsBannerVisible is called.
     */
    protected Object mIsBannerVisible;
    protected Object mIsBottomButtonVisible;
    protected Object mViewHolder;

    public HomeShoppingBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.backButton = root.findViewById(R.id.backButton);
        this.cartButton = root.findViewById(R.id.cart_button);
        this.count = root.findViewById(R.id.count);
        this.countView = root.findViewById(R.id.count_view);
        this.landingButton = root.findViewById(R.id.landing_button);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static HomeShoppingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HomeShoppingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HomeShoppingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater receives parent only to build layout parameters for root; parent.addView
        // then attaches it when asked. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.home_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeShoppingBinding(bindingComponent, root);
    }

    public static HomeShoppingBinding bind(View view) {
        return bind(view, null);
    }

    public static HomeShoppingBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Returning the tagged instance keeps all seven variables set on it; a fresh binding would
        // start with every variable null.
        if (bound instanceof HomeShoppingBinding) {
            return (HomeShoppingBinding) bound;
        }
        return new HomeShoppingBinding(bindingComponent, view);
    }

    public Object getBanner() {
        return mBanner;
    }

    public void setBanner(Object banner) {
        this.mBanner = banner;
        notifyChange();
        requestRebind();
    }

    public Object getBottomButton() {
        return mBottomButton;
    }

    public void setBottomButton(Object bottomButton) {
        this.mBottomButton = bottomButton;
        notifyChange();
        requestRebind();
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getEventHandler() {
        return mEventHandler;
    }

    public void setEventHandler(Object eventHandler) {
        this.mEventHandler = eventHandler;
        notifyChange();
        requestRebind();
    }

    public Object getIsBannerVisible() {
        return mIsBannerVisible;
    }

    public void setIsBannerVisible(Object isBannerVisible) {
        this.mIsBannerVisible = isBannerVisible;
        notifyChange();
        requestRebind();
    }

    public Object getIsBottomButtonVisible() {
        return mIsBottomButtonVisible;
    }

    public void setIsBottomButtonVisible(Object isBottomButtonVisible) {
        this.mIsBottomButtonVisible = isBottomButtonVisible;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    /**
     * Like the other setters, this fires notifyChange before scheduling the rebind, so callbacks
     * already see the new value through getViewHolder.
     */
    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind that runs the empty executeBindings, so it updates no view.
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
