/*
 * Binds a coupon item card row in a grouped list and shows its price with coupon. The constructor
 * inflates and binds the layout, creates a random event key and builds one price observer. onShown
 * registers the holder on the owner's lifecycle and attaches priceObserver to the view model's
 * couponState, and stopAnimation removes both registrations. While the holder is registered, each
 * resume sends measurement and UTS tracking. bindCoupons merges fresh coupon goods into the bound
 * item by order id and redraws the price layout, and onDetached clears the Glide image requests.
 */
package app.itemcard;

import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.common.BaseExposableDataItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.DetailBindingFunction;
import app.home.model2.ListItemChildViewData;
import app.syrotro.corner.SwitchLambda;
import app.measurement.MeasurementTracker;
import tracker.PdsTracker;
import app.ui.binding.ItemCardBinding15;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ralmelix.gds.component.common.ItemScaleType;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


public final class CouponItemViewHolder extends GroupedViewHolder implements DefaultLifecycleObserver, EventKeyOwner {
    public final ItemCardBinding15 binding;
    public final float cornerRadius;
    /**
     * A fresh random UUID string made for each holder instance and returned unchanged by
     * getEventHandleKey.
     */
    public final String eventHandleKey;
    public final LifecycleOwner lifecycleOwner;
    /**
     * One observer instance is kept for the holder's whole life, so stopAnimation can remove the
     * same observer that onShown attached to couponState.
     */
    public final EventObserver priceObserver;
    public final ContentViewModel viewModel;

    public CouponItemViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, ContentViewModel viewModel) {
        // The same layout id must be passed to ViewDataBinding.bind below so the binding matches the inflated
        // view.
        super(parent, 2131558982);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.eventHandleKey = UUID.randomUUID().toString();
        View view = this.itemView;
        this.binding = (ItemCardBinding15) ViewDataBinding.bind(2131558982, view, null);
        // 8 dp converted to pixels with the system display density. For example, a density of 3.0
        // gives 24.0 px.
        this.cornerRadius = 8 * Resources.getSystem().getDisplayMetrics().density;
        this.priceObserver = new EventObserver(this, new SwitchLambda(this, 8));
    }

    /**
     * Replaces the bound item's NormalGoods with the NormalGoods of the coupon whose order id
     * matches the item's, then rebuilds the price layout at MEDIUM scale. A null list skips the
     * merge but still redraws. No matching coupon, or a coupon with null NormalGoods, leaves the
     * item data unchanged.
     */
    public final void bindCoupons(List coupons) {
        Map map;
        if (coupons != null) {
            // Coupons are looked up by their order id.
            int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(coupons, 10));
            // Capacity is derived from the list size with a floor of 16. For example, 30 coupons
            // give 41 and 5 coupons give 16. When order ids repeat, put overwrites the earlier
            // entry, so the last coupon in the list wins.
            map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object coupon : coupons) {
                map.put(((GoodsWithCouponData) coupon).getOrderId(), coupon);
            }
        } else {
            map = null;
        }
        if (map != null) {
            // Lookup uses the order id of the currently bound item, so getItem must already hold a
            // ListItemChildViewData before this runs.
            GoodsWithCouponData goodsWithCouponData = (GoodsWithCouponData) map.get(((ListItemChildViewData) getItem()).data.getOrderId());
            if (goodsWithCouponData != null) {
                GoodsWithCouponData.NormalGoods normalGoods = goodsWithCouponData.getNormalGoods();
                if (normalGoods != null) {
                    ((ListItemChildViewData) getItem()).data.setNormalGoods(normalGoods);
                }
            }
        }
        ItemCardBinding15 itemCardBinding = this.binding;
        if (itemCardBinding != null) {
            PriceWithCouponLayout priceLayout = itemCardBinding.priceLayout;
            if (priceLayout != null) {
                ListItemChildViewData listItemChildViewData = (ListItemChildViewData) getItem();
                // The price info is built from the item data after the merge above, so it picks up
                // any NormalGoods that was just replaced.
                priceLayout.setPriceWithCoupon(com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed.from(listItemChildViewData.data, ItemScaleType.MEDIUM));
            }
        }
    }

    /**
     * The grouped list's bind: the row's item is the coupon card's ListItemChildViewData, bound as
     * bindData(BaseExposableDataItem) binds it (the card's detail binding, kind 11).
     */
    @Override
    public final void bindData(app.diff2.DiffableItem item) {
        ListItemChildViewData listItemChildViewData = (ListItemChildViewData) item;
        DetailBindingFunction bindingFunction = new DetailBindingFunction(listItemChildViewData, 11, this);
        ItemCardBinding15 itemCardBinding = this.binding;
        if (itemCardBinding != null) {
            bindingFunction.invoke(itemCardBinding);
        }
    }

    public final void bindData(BaseExposableDataItem item) {
        // Casting through Object lets an unrelated static type compile. Any item that is not a
        // ListItemChildViewData throws ClassCastException here.
        ListItemChildViewData listItemChildViewData = (ListItemChildViewData) (Object) item;
        DetailBindingFunction bindingFunction = new DetailBindingFunction(listItemChildViewData, 11, this);
        ItemCardBinding15 itemCardBinding = this.binding;
        if (itemCardBinding != null) {
            bindingFunction.invoke(itemCardBinding);
        }
    }

    @Override
    public final String getEventHandleKey() {
        return this.eventHandleKey;
    }

    /**
     * The lifecycle callbacks other than onResume are empty, so the holder only reacts to the
     * owner resuming.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    /**
     * Clears the Glide requests for the badge view and then the thumbnail view, using the
     * application context. Any Throwable raised inside the block is caught and wrapped in a
     * failure result that is discarded, so detaching does not throw.
     */
    @Override
    public final void onDetached() {
        try {
            ItemCardBinding15 itemCardBinding = this.binding;
            if (itemCardBinding != null) {
                View thumbnailView = itemCardBinding.thumbnailView;
                View badgeView = itemCardBinding.badgeView;
                com.bumptech.glide.Glide.with(badgeView.getContext().getApplicationContext()).clear(badgeView);
                com.bumptech.glide.Glide.with(thumbnailView.getContext().getApplicationContext()).clear(thumbnailView);
            }
        } catch (Throwable th2) {
            kotlin.ResultKt.createFailure(th2);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Runs on every resume while onShown has the holder registered. The item's PDS key goes to
        // MeasurementTracker only when it is non-null, but the item's UTS data is always posted to
        // the view model, even when it is null.
        String pdsKey = ((ListItemChildViewData) getItem()).data.getPdsKey();
        if (pdsKey != null) {
            kotlin.Lazy trackerHolder = PdsTracker.instance;
            MeasurementTracker.getInstance().track(pdsKey);
        }
        UTSTrackingDataV2 uts = ((ListItemChildViewData) getItem()).data.getUts();
        this.viewModel.postUtsTracking(uts);
    }

    @Override
    public final void onShown() {
        LifecycleOwner owner = this.lifecycleOwner;
        // Removing before adding keeps the holder registered only once even if onShown runs
        // repeatedly. addObserver also brings the observer up to the owner's current state, so
        // onResume fires at once if the owner is already resumed.
        owner.getLifecycle().removeObserver(this);
        owner.getLifecycle().addObserver(this);
        // stopAnimation reverses this by calling removeObserver with the same priceObserver.
        this.viewModel.couponState.observe(owner, this.priceObserver);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Reverses onShown: detaching from the owner's lifecycle stops the resume tracking, and
     * removing priceObserver stops couponState updates from reaching this row.
     */
    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        this.viewModel.couponState.removeObserver(this.priceObserver);
    }
}
