/*
 * Wraps a view tree from the layout_home_section_item_carousel_time_deal_card layout, keeping four
 * children found by id: an image frame, a timer container, a price-with-coupon view and a card
 * info view. It also holds eighteen variables covering the item, timer values such as hour and the
 * remaining hours, minutes and seconds, several visibility flags and a listener. Every setter
 * follows the same pattern: store the value, notify observers registered on this binding, then
 * schedule a rebind. executeBindings is empty, so none of these values reach the views
 * automatically; callers read them back through the getters or set the public view fields
 * themselves.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/layout_home_section_item_carousel_time_deal_card: its views with ids and its variables.
 */
public class LayoutHomeSectionItemCarouselTimeDealCardBinding extends ViewDataBinding {

    public final FrameLayout imageLayout;
    public final View timerLayout;
    /**
     * The field is typed as a custom view class, so the view under price_with_coupon_view must be
     * of that class; otherwise the assignment from findViewById fails with a ClassCastException
     * during construction.
     */
    public final com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout priceWithCouponView;
    public final com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView cardInfoView;
    protected Object mData;
    protected Object mProgress;
    protected Object mHour;
    protected Object mTimerActive;
    /**
     * This is the only variable typed Boolean rather than Object. Because it is boxed it can also
     * be null, meaning unset, which is distinct from true or false.
     */
    protected Boolean mShowAlert;
    protected Object mBeforeOpen;
    protected Object mCategories;
    protected Object mHasMileage;
    protected Object mListener;
    protected Object mMileage;
    protected Object mRemainHour;
    protected Object mRemainMinute;
    protected Object mRemainSecond;
    protected Object mShowBadge;
    protected Object mShowMoreDealQuantity;
    protected Object mShowRemoteMenu;
    protected Object mShowTimer;
    protected Object mShowWishBadge;

    public LayoutHomeSectionItemCarouselTimeDealCardBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.imageLayout = root.findViewById(R.id.image_layout);
        this.timerLayout = root.findViewById(R.id.timer_layout);
        this.priceWithCouponView = root.findViewById(R.id.price_with_coupon_view);
        this.cardInfoView = root.findViewById(R.id.card_info_view);
        // Tagging the root lets bind on the same view return this instance. Without the tag, each
        // bind would build a new wrapper and repeat the four lookups.
        setRootTag(root);
    }

    public static LayoutHomeSectionItemCarouselTimeDealCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LayoutHomeSectionItemCarouselTimeDealCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LayoutHomeSectionItemCarouselTimeDealCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against the parent without attaching gives the card the parent's layout
        // params. The card is added only when attachToParent is true, and that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_home_section_item_carousel_time_deal_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutHomeSectionItemCarouselTimeDealCardBinding(bindingComponent, root);
    }

    public static LayoutHomeSectionItemCarouselTimeDealCardBinding bind(View view) {
        return bind(view, null);
    }

    public static LayoutHomeSectionItemCarouselTimeDealCardBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof LayoutHomeSectionItemCarouselTimeDealCardBinding) {
            return (LayoutHomeSectionItemCarouselTimeDealCardBinding) bound;
        }
        return new LayoutHomeSectionItemCarouselTimeDealCardBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        // requestRebind schedules executeBindings for a later frame rather than running it now, so
        // several setters called in a row share one pass; here that pass does nothing.
        requestRebind();
    }

    public Object getProgress() {
        return mProgress;
    }

    public void setProgress(Object progress) {
        this.mProgress = progress;
        notifyChange();
        requestRebind();
    }

    public Object getHour() {
        return mHour;
    }

    public void setHour(Object hour) {
        this.mHour = hour;
        notifyChange();
        requestRebind();
    }

    public Object getTimerActive() {
        return mTimerActive;
    }

    /**
     * Like every variable except showAlert, timerActive is an untyped Object, so any value,
     * including null, is accepted and returned as is.
     */
    public void setTimerActive(Object timerActive) {
        this.mTimerActive = timerActive;
        notifyChange();
        requestRebind();
    }

    public Boolean getShowAlert() {
        return mShowAlert;
    }

    public void setShowAlert(Boolean showAlert) {
        this.mShowAlert = showAlert;
        notifyChange();
        requestRebind();
    }

    public Object getBeforeOpen() {
        return mBeforeOpen;
    }

    public void setBeforeOpen(Object beforeOpen) {
        this.mBeforeOpen = beforeOpen;
        notifyChange();
        requestRebind();
    }

    public Object getCategories() {
        return mCategories;
    }

    public void setCategories(Object categories) {
        this.mCategories = categories;
        notifyChange();
        requestRebind();
    }

    public Object getHasMileage() {
        return mHasMileage;
    }

    public void setHasMileage(Object hasMileage) {
        this.mHasMileage = hasMileage;
        notifyChange();
        requestRebind();
    }

    public Object getListener() {
        return mListener;
    }

    public void setListener(Object listener) {
        this.mListener = listener;
        notifyChange();
        requestRebind();
    }

    public Object getMileage() {
        return mMileage;
    }

    public void setMileage(Object mileage) {
        this.mMileage = mileage;
        notifyChange();
        requestRebind();
    }

    public Object getRemainHour() {
        return mRemainHour;
    }

    /**
     * The remaining hour, minute and second are separate variables with no link to hour or
     * progress. Setting one leaves the others as they were.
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

    public Object getShowBadge() {
        return mShowBadge;
    }

    public void setShowBadge(Object showBadge) {
        this.mShowBadge = showBadge;
        notifyChange();
        requestRebind();
    }

    public Object getShowMoreDealQuantity() {
        return mShowMoreDealQuantity;
    }

    public void setShowMoreDealQuantity(Object showMoreDealQuantity) {
        this.mShowMoreDealQuantity = showMoreDealQuantity;
        notifyChange();
        requestRebind();
    }

    public Object getShowRemoteMenu() {
        return mShowRemoteMenu;
    }

    public void setShowRemoteMenu(Object showRemoteMenu) {
        this.mShowRemoteMenu = showRemoteMenu;
        notifyChange();
        requestRebind();
    }

    public Object getShowTimer() {
        return mShowTimer;
    }

    public void setShowTimer(Object showTimer) {
        this.mShowTimer = showTimer;
        notifyChange();
        requestRebind();
    }

    public Object getShowWishBadge() {
        return mShowWishBadge;
    }

    public void setShowWishBadge(Object showWishBadge) {
        this.mShowWishBadge = showWishBadge;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports false even just after a setter has requested a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        // This only schedules a rebind and clears no variable, so all eighteen stored values
        // survive it.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false means a change inside an observed object never triggers a rebind of this
        // card.
        return false;
    }
}
