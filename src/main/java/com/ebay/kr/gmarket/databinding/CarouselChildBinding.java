/*
 * Gives typed access to the carousel child layout. This includes a container, two images, two
 * progress bars, price and title texts, and footer and coupon-price views. It also holds two
 * untyped variables: countdown visibility and data. The constructor looks up each view once and
 * tags the root, so bind on the same root returns this instance. Setters store their value, signal
 * observers and request a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/carousel_child: its views with ids and its variables.
 */
public class CarouselChildBinding extends ViewDataBinding {

    /**
     * Each field holds whatever findViewById returned. That is null for an id absent from the
     * layout. A type mismatch with the layout throws ClassCastException during construction.
     */
    public final FrameLayout cvContainer;
    public final View footer;
    public final ImageView ivSecondaryImg;
    public final ImageView ivSummaryImg;
    /**
     * pbSpinner and progress are separate ProgressBar views found under different ids.
     */
    public final ProgressBar pbSpinner;
    public final TextView price;
    public final View priceWithCoupon;
    public final ProgressBar progress;
    public final TextView title;
    public final TextView tvBadgeTag;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    /**
     * These two variables start as null and change only through their setters.
     */
    protected Object mCountdownVisible;
    protected Object mData;

    public CarouselChildBinding(Object bindingComponent, View root) {
        // Lookups happen once, here. Reading the fields later costs no tree search.
        super(0, root, bindingComponent);
        this.cvContainer = root.findViewById(R.id.cv_container);
        this.footer = root.findViewById(R.id.footer);
        this.ivSecondaryImg = root.findViewById(R.id.iv_secondary_img);
        this.ivSummaryImg = root.findViewById(R.id.iv_summary_img);
        this.pbSpinner = root.findViewById(R.id.pb_spinner);
        this.price = root.findViewById(R.id.price);
        this.priceWithCoupon = root.findViewById(R.id.priceWithCoupon);
        this.progress = root.findViewById(R.id.progress);
        this.title = root.findViewById(R.id.title);
        this.tvBadgeTag = root.findViewById(R.id.tv_badge_tag);
        this.tvSubTitle = root.findViewById(R.id.tv_sub_title);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }

    public static CarouselChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CarouselChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CarouselChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent supplies layout params but is not attached during inflation. Attaching
        // happens below only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.carousel_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CarouselChildBinding(bindingComponent, root);
    }

    public static CarouselChildBinding bind(View view) {
        return bind(view, null);
    }

    public static CarouselChildBinding bind(View view, Object bindingComponent) {
        // Reusing a tagged binding keeps its data and countdown values. Building a new one resets
        // both to null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CarouselChildBinding) {
            return (CarouselChildBinding) bound;
        }
        return new CarouselChildBinding(bindingComponent, view);
    }

    public Object getCountdownVisible() {
        return mCountdownVisible;
    }

    public void setCountdownVisible(Object countdownVisible) {
        // The countdown flag is stored as an Object, so a Boolean, null or any other value is
        // accepted without unboxing. The order is store, then notify, then rebind.
        this.mCountdownVisible = countdownVisible;
        notifyChange();
        requestRebind();
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // Data is stored as given, with no copy made here. Observers notified next read it through
        // getData.
        this.mData = data;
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
