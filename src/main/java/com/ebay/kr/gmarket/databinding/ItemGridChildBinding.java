/*
 * Wraps an inflated item_grid_child view tree. The constructor looks up eleven child views by id
 * once and keeps them in public final fields, and the class holds twelve untyped variables that
 * callers set. Callers get an instance from an inflate overload, which builds a new tree, or from
 * bind, which reuses a binding already recorded on the view. Each setter stores its value, fires a
 * property-change notification and schedules a rebind pass. The getters return whatever was last
 * set, or null before that. Within this class, requestRebind is called only from the setters and
 * invalidateAll.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_grid_child: its views with ids and its variables.
 */
public class ItemGridChildBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from findViewById on the root. It is
     * null when the layout has no view with that id, and the constructor throws ClassCastException
     * if the view found is not of the declared class.
     */
    public final com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView cardInfoView;
    public final View dealEndView;
    public final FrameLayout itemContainer;
    public final ImageView ivItemImage;
    public final ImageView ivSubImage;
    public final com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout priceWithCouponView;
    public final com.ebay.kr.main.common.widget.DealTimerView timerView;
    public final androidx.cardview.widget.CardView cvItemCard;
    public final View contentLayout;
    /**
     * The variables are typed Object, so any value is accepted without conversion; each starts
     * null and changes only through its setter.
     */
    protected Object mProgress;
    public final TextView tvThemeDeal;
    public final View vImageCover;
    protected Object mClickListener;
    protected Object mEnd;
    protected Object mIsSyroTro;
    protected Object mItem;
    protected Object mItemCard;
    protected Object mSyroTroInfo;
    protected Object mTimerText;
    protected Object mTxtDealTimeMiliSeconds;
    protected Object mTxtDealTimeSeconds;
    protected Object mTxtDealTimeTens;
    protected Object mViewCallbacks;

    /**
     * The lookups search the whole tree under root, so root must already be inflated with its
     * children; a view handed in by bind is used as it is.
     */
    public ItemGridChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.cardInfoView = root.findViewById(R.id.card_info_view);
        this.dealEndView = root.findViewById(R.id.deal_end_view);
        this.itemContainer = root.findViewById(R.id.item_container);
        this.ivItemImage = root.findViewById(R.id.iv_item_image);
        this.ivSubImage = root.findViewById(R.id.iv_sub_image);
        this.priceWithCouponView = root.findViewById(R.id.price_with_coupon_view);
        this.timerView = root.findViewById(R.id.timer_view);
        this.cvItemCard = root.findViewById(R.id.cv_item_card);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.tvThemeDeal = root.findViewById(R.id.tv_theme_deal);
        this.vImageCover = root.findViewById(R.id.v_image_cover);
        // Recording this binding on root lets a later bind(root) return this same instance instead
        // of repeating the eleven lookups.
        setRootTag(root);
    }

    /**
     * Inflates with no parent, so no container supplies LayoutParams for the layout's root and the
     * view is left detached.
     */
    public static ItemGridChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemGridChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The other overloads delegate here. When attachToParent is true, parent must be non-null or
     * addView throws NullPointerException.
     */
    public static ItemGridChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing parent with false lets the inflater build LayoutParams suited to parent without
        // adding the view, so the view is added once, below, and only when asked.
        View root = inflater.inflate(R.layout.item_grid_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemGridChildBinding(bindingComponent, root);
    }

    public static ItemGridChildBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Returns the binding already tied to view when it is an ItemGridChildBinding. Otherwise,
     * including when view has no binding or has one of another class, it builds a new one over
     * view, which repeats the id lookups and re-tags the view.
     */
    public static ItemGridChildBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemGridChildBinding) {
            return (ItemGridChildBinding) bound;
        }
        return new ItemGridChildBinding(bindingComponent, view);
    }

    public Object getProgress() {
        return mProgress;
    }

    /**
     * Every setter follows the same order: store first, then notify listeners, then request a
     * rebind, so a listener or the rebind pass reading the getter sees the new value. Setting the
     * same value again still notifies and requests a rebind.
     */
    public void setProgress(Object progress) {
        this.mProgress = progress;
        notifyChange();
        requestRebind();
    }

    public Object getClickListener() {
        return mClickListener;
    }

    public void setClickListener(Object clickListener) {
        this.mClickListener = clickListener;
        notifyChange();
        requestRebind();
    }

    public Object getEnd() {
        return mEnd;
    }

    public void setEnd(Object end) {
        this.mEnd = end;
        notifyChange();
        requestRebind();
    }

    public Object getIsSyroTro() {
        return mIsSyroTro;
    }

    public void setIsSyroTro(Object isSyroTro) {
        this.mIsSyroTro = isSyroTro;
        notifyChange();
        requestRebind();
    }

    public Object getItem() {
        return mItem;
    }

    public void setItem(Object item) {
        this.mItem = item;
        notifyChange();
        requestRebind();
    }

    public Object getItemCard() {
        return mItemCard;
    }

    public void setItemCard(Object itemCard) {
        this.mItemCard = itemCard;
        notifyChange();
        requestRebind();
    }

    public Object getSyroTroInfo() {
        return mSyroTroInfo;
    }

    public void setSyroTroInfo(Object syroTroInfo) {
        this.mSyroTroInfo = syroTroInfo;
        notifyChange();
        requestRebind();
    }

    public Object getTimerText() {
        return mTimerText;
    }

    public void setTimerText(Object timerText) {
        this.mTimerText = timerText;
        notifyChange();
        requestRebind();
    }

    public Object getTxtDealTimeMiliSeconds() {
        return mTxtDealTimeMiliSeconds;
    }

    public void setTxtDealTimeMiliSeconds(Object txtDealTimeMiliSeconds) {
        this.mTxtDealTimeMiliSeconds = txtDealTimeMiliSeconds;
        notifyChange();
        requestRebind();
    }

    public Object getTxtDealTimeSeconds() {
        return mTxtDealTimeSeconds;
    }

    public void setTxtDealTimeSeconds(Object txtDealTimeSeconds) {
        this.mTxtDealTimeSeconds = txtDealTimeSeconds;
        notifyChange();
        requestRebind();
    }

    public Object getTxtDealTimeTens() {
        return mTxtDealTimeTens;
    }

    public void setTxtDealTimeTens(Object txtDealTimeTens) {
        this.mTxtDealTimeTens = txtDealTimeTens;
        notifyChange();
        requestRebind();
    }

    public Object getViewCallbacks() {
        return mViewCallbacks;
    }

    public void setViewCallbacks(Object viewCallbacks) {
        this.mViewCallbacks = viewCallbacks;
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

    /**
     * Returns false for every id, so no observed-field change is treated as needing a rebind; the
     * arguments are never inspected.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
