/*
 * Holds the views of the super deal card layout, a_superdealitem, and sixteen untyped variables
 * describing the deal, its countdown, favorite state and click handling. The constructor looks up
 * nine child views by id and exposes them as public fields for callers to fill directly. Every
 * setter follows the same order: store the value, notify observers that the binding changed, then
 * request a rebind. executeBindings is empty, so the variables only pass between whoever sets them
 * and whoever reads them back; none of them reaches a view through this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/a_superdealitem (the super deal card): its views with ids and its variables.
 */
public class SuperDealItemBinding extends ViewDataBinding {

    /**
     * Each view field is null when the layout lacks the matching id. findViewById searches the
     * whole tree under root, so these views may sit at any depth.
     */
    public final RecyclerView couponList;
    public final View deliveryInfoDivider;
    public final RecyclerView deliveryInfoList;
    public final View endAnchorView;
    public final FrameLayout imageContainer;
    /**
     * These two fields use app view classes. If the id belongs to a different view type, the
     * assignment in the constructor fails with a ClassCastException.
     */
    public final com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView itemCardView;
    public final View moreIndicator;
    public final com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout priceWithCouponView;
    public final TextView titleText;
    /**
     * Every variable is typed Object, stored exactly as given without type checks, and null until
     * its setter is called.
     */
    protected Object mAccessibilityText;
    protected Object mContentType;
    protected Object mData;
    protected Object mHasCoupons;
    protected Object mIsFavorite;
    protected Object mIsSyroTro;
    protected Object mItemClickListener;
    protected Object mLayoutOption;
    protected Object mProgress;
    protected Object mRemainHour;
    protected Object mRemainMinute;
    protected Object mRemainSecond;
    protected Object mRemainingTimeText;
    protected Object mShowFavoriteEffect;
    protected Object mSyroTroInfo;
    protected Object mViewHolder;

    public SuperDealItemBinding(Object bindingComponent, View root) {
        // Runs the base setup before the lookups, so the root is known to the binding before the
        // child views are searched.
        super(0, root, bindingComponent);
        this.couponList = root.findViewById(R.id.coupon_list);
        this.deliveryInfoDivider = root.findViewById(R.id.delivery_info_divider);
        this.deliveryInfoList = root.findViewById(R.id.delivery_info_list);
        this.endAnchorView = root.findViewById(R.id.end_anchor_view);
        this.imageContainer = root.findViewById(R.id.image_container);
        this.itemCardView = root.findViewById(R.id.item_card_view);
        this.moreIndicator = root.findViewById(R.id.more_indicator);
        this.priceWithCouponView = root.findViewById(R.id.price_with_coupon_view);
        this.titleText = root.findViewById(R.id.titleText);
        setRootTag(root);
    }

    public static SuperDealItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SuperDealItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SuperDealItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.a_superdealitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SuperDealItemBinding(bindingComponent, root);
    }

    public static SuperDealItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SuperDealItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SuperDealItemBinding) {
            return (SuperDealItemBinding) bound;
        }
        return new SuperDealItemBinding(bindingComponent, view);
    }

    public Object getAccessibilityText() {
        return mAccessibilityText;
    }

    /**
     * Nothing here applies this text as the card's content description; code that needs it must
     * read it back through the getter and set it on a view.
     */
    public void setAccessibilityText(Object accessibilityText) {
        this.mAccessibilityText = accessibilityText;
        notifyChange();
        requestRebind();
    }

    public Object getContentType() {
        return mContentType;
    }

    public void setContentType(Object contentType) {
        this.mContentType = contentType;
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

    public Object getHasCoupons() {
        return mHasCoupons;
    }

    /**
     * Stored as Object, so a Boolean must be cast back, and null stays distinct from false for
     * readers that check it.
     */
    public void setHasCoupons(Object hasCoupons) {
        this.mHasCoupons = hasCoupons;
        notifyChange();
        requestRebind();
    }

    public Object getIsFavorite() {
        return mIsFavorite;
    }

    /**
     * Like every setter here, this fires a change notification even when the new value equals the
     * old one.
     */
    public void setIsFavorite(Object isFavorite) {
        this.mIsFavorite = isFavorite;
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

    public Object getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Only kept for later reading; no view receives this listener here, so taps on the card are
     * not wired by this call.
     */
    public void setItemClickListener(Object itemClickListener) {
        this.mItemClickListener = itemClickListener;
        notifyChange();
        requestRebind();
    }

    public Object getLayoutOption() {
        return mLayoutOption;
    }

    public void setLayoutOption(Object layoutOption) {
        this.mLayoutOption = layoutOption;
        notifyChange();
        requestRebind();
    }

    public Object getProgress() {
        return mProgress;
    }

    /**
     * Any numeric or other object is accepted. No range is checked, and no progress view is
     * updated.
     */
    public void setProgress(Object progress) {
        this.mProgress = progress;
        notifyChange();
        requestRebind();
    }

    public Object getRemainHour() {
        return mRemainHour;
    }

    /**
     * Hour, minute and second are separate variables. Moving a countdown from 01:02:03 to 01:02:02
     * through all three setters fires three change notifications and three rebind requests;
     * calling only setRemainSecond fires one of each.
     */
    public void setRemainHour(Object remainHour) {
        this.mRemainHour = remainHour;
        notifyChange();
        requestRebind();
    }

    public Object getRemainMinute() {
        return mRemainMinute;
    }

    public void setRemainMinute(Object remainMinute) {
        this.mRemainMinute = remainMinute;
        notifyChange();
        requestRebind();
    }

    public Object getRemainSecond() {
        return mRemainSecond;
    }

    public void setRemainSecond(Object remainSecond) {
        this.mRemainSecond = remainSecond;
        notifyChange();
        requestRebind();
    }

    public Object getRemainingTimeText() {
        return mRemainingTimeText;
    }

    /**
     * Kept apart from the hour, minute and second parts. Nothing here derives one from the others,
     * so callers must keep them consistent.
     */
    public void setRemainingTimeText(Object remainingTimeText) {
        this.mRemainingTimeText = remainingTimeText;
        notifyChange();
        requestRebind();
    }

    public Object getShowFavoriteEffect() {
        return mShowFavoriteEffect;
    }

    public void setShowFavoriteEffect(Object showFavoriteEffect) {
        this.mShowFavoriteEffect = showFavoriteEffect;
        notifyChange();
        requestRebind();
    }

    public Object getSyroTroInfo() {
        return mSyroTroInfo;
    }

    /**
     * Stored independently of isSyroTro. Setting one does not change or check the other.
     */
    public void setSyroTroInfo(Object syroTroInfo) {
        this.mSyroTroInfo = syroTroInfo;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    /**
     * The card keeps whatever holder object it is given, with no type check, and returns it as-is
     * from getViewHolder.
     */
    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    /**
     * Reports false even right after a setter has requested a rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Empty, so each rebind pass leaves all nine views untouched.
     */
    @Override
    public void executeBindings() {
    }

    /**
     * No observable fields are registered, so this always declines to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
