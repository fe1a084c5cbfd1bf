/*
 * Binds layout home_carousel_limited_quantity_deal_item: nine views by id, plus six Object
 * variables such as data, eventHandler and timerActive. Three of the views are RollingTextView and
 * two use types from other feature packages. The constructor resolves all nine views once; inflate
 * creates the root, and bind reuses a binding already tagged on a view. Each of the six setters
 * follows one pattern: store, notifyChange, requestRebind. Since executeBindings is empty, none of
 * the variables is pushed into the views here, and the getters return what was stored.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.ItemCardGalleryExploreView;
import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/home_carousel_limited_quantity_deal_item: its views with ids and its variables.
 */
public class HomeCarouselLimitedQuantityDealItemBinding extends ViewDataBinding {

    public final View badgeView;
    public final RollingTextView hourText;
    public final com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView itemCard;
    public final RollingTextView minuteText;
    public final com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout priceView;
    public final RollingTextView secondText;
    public final TextView statusText;
    public final View subtitleView;
    public final FrameLayout timerLayout;
    protected Object mData;
    protected Object mDescription;
    protected Object mEventHandler;
    protected Object mFavorite;
    protected Object mTimerActive;
    protected Object mTitleText;

    public HomeCarouselLimitedQuantityDealItemBinding(Object bindingComponent, View root) {
        // Each findViewById result is cast to its field's type. If the layout puts an id on a view
        // of another class, for example hour_text on a plain TextView, construction fails with
        // ClassCastException.
        super(0, root, bindingComponent);
        this.badgeView = root.findViewById(R.id.badgeView);
        this.hourText = root.findViewById(R.id.hour_text);
        this.itemCard = root.findViewById(R.id.item_card);
        this.minuteText = root.findViewById(R.id.minute_text);
        this.priceView = root.findViewById(R.id.price_view);
        this.secondText = root.findViewById(R.id.second_text);
        this.statusText = root.findViewById(R.id.statusText);
        this.subtitleView = root.findViewById(R.id.subtitleView);
        this.timerLayout = root.findViewById(R.id.timer_layout);
        setRootTag(root);
    }

    /**
     * No parent is given, so the root gets no layout parameters from a container and is returned
     * unattached.
     */
    public static HomeCarouselLimitedQuantityDealItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HomeCarouselLimitedQuantityDealItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HomeCarouselLimitedQuantityDealItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.home_carousel_limited_quantity_deal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeCarouselLimitedQuantityDealItemBinding(bindingComponent, root);
    }

    public static HomeCarouselLimitedQuantityDealItemBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * A view already tagged with another binding type is wrapped afresh, and all six variables of
     * the new binding start as null.
     */
    public static HomeCarouselLimitedQuantityDealItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof HomeCarouselLimitedQuantityDealItemBinding) {
            return (HomeCarouselLimitedQuantityDealItemBinding) bound;
        }
        return new HomeCarouselLimitedQuantityDealItemBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getDescription() {
        return mDescription;
    }

    public void setDescription(Object description) {
        this.mDescription = description;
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

    public Object getFavorite() {
        return mFavorite;
    }

    public void setFavorite(Object favorite) {
        this.mFavorite = favorite;
        notifyChange();
        requestRebind();
    }

    public Object getTimerActive() {
        return mTimerActive;
    }

    /**
     * Each setter call fires its own notifyChange, so setting all six variables in a row makes
     * property-change callbacks run six times.
     */
    public void setTimerActive(Object timerActive) {
        this.mTimerActive = timerActive;
        notifyChange();
        requestRebind();
    }

    public Object getTitleText() {
        return mTitleText;
    }

    public void setTitleText(Object titleText) {
        this.mTitleText = titleText;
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
     * Returning false means no observed field change asks for a rebind; rebinds come only from the
     * setters and invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
