/*
 * Shows an item card (ItemCardGrid3xListItem) and keeps its coupon price current. The constructor
 * inflates the binding, gives it this holder and requests a rebind. bindData then puts the item
 * into the binding and fills the badge, name and card-info views. It draws the price from the view
 * model's cached coupon responses for the item's module, and subscribes to the view model's coupon
 * state so later responses can refer to the same item. updatePriceWithCoupon is the only method
 * that sets the price view, and it falls back to the card's own price when no coupon data matches.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.util.ItemTextUtils;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.shared.ClickTracker;
import databinding.ItemCardSmallBinding;
import databinding.ItemCardSmallBindingImpl;
import app.diff2.DiffableItem;
import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.search.viewholder.BaseResultViewHolder;
import homecard.HomeCardInfoData;
import app.home.model2.ItemCardGrid3xListItem;
import app.navigation.UrlExecutorFactory;
import net.valrorel.monitor.ViewExtensions;

import com.ebay.kr.common.CommonHelper;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ralmelix.gds.component.common.ItemScaleType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ItemCardSmallViewHolder extends BaseResultViewHolder implements LifecycleObserver, EventKeyOwner {
    /**
     * Shared view model: its couponResponseMap and couponState supply the coupon data used for the
     * price.
     */
    public final ContentViewModel viewModel;
    /**
     * Owner that scopes the coupon-state observer registered in bindData.
     */
    public final LifecycleOwner lifecycleOwner;
    public final ItemCardSmallBinding binding;
    /**
     * Random per-holder key returned by getEventHandleKey; it is made once in the constructor, so
     * it stays the same across rebinds.
     */
    public final String eventHandleKey;
    /**
     * Observer added by the latest bindData, kept so that the next bind can remove it.
     */
    private EventObserver couponObserver;

    public ItemCardSmallViewHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, ContentViewModel contentViewModel) {
        this((ItemCardSmallBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558653, viewGroup, false), lifecycleOwner, contentViewModel);
    }

    // Takes the inflated binding so its root can be handed to the super constructor.
    private ItemCardSmallViewHolder(ItemCardSmallBinding itemCardSmallBinding, LifecycleOwner lifecycleOwner, ContentViewModel contentViewModel) {
        super(itemCardSmallBinding.getRoot());
        this.viewModel = contentViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = itemCardSmallBinding;
        this.eventHandleKey = UUID.randomUUID().toString();
        // Marks the holder's dirty bit and notifies the change, so the next rebind pass evaluates
        // the layout expressions that use this holder.
        ItemCardSmallBindingImpl bindingImpl = (ItemCardSmallBindingImpl) this.binding;
        bindingImpl.holder = this;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        ItemCardGrid3xListItem itemCardGrid3xListItem = (ItemCardGrid3xListItem) diffableItem;
        ItemCardSmallBinding itemCardSmallBinding = this.binding;
        ItemCard itemCard = itemCardGrid3xListItem.itemCard;
        ItemCardSmallBindingImpl bindingImpl = (ItemCardSmallBindingImpl) itemCardSmallBinding;
        // Uses the same dirty-bit, notify and rebind sequence as the constructor, this time for
        // the item; the views update on the binding's next pass, not at once.
        bindingImpl.item = itemCard;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(149);
        bindingImpl.requestRebind();
        ItemCard card = itemCardGrid3xListItem.itemCard;
        CommonHelper.setCardDescription(itemCardSmallBinding.badgeView, card, itemCardSmallBinding.nameView);
        // The card info is built at MEDIUM scale to decide visibility: the view is VISIBLE (0)
        // when the data has content and GONE (8) when it is empty, and it is only set here when
        // not empty.
        HomeCardInfoData cardInfoData = cardinfo.CardInfoFactory.from(card, ItemScaleType.MEDIUM);
        CardInfoView cardInfoView = this.binding.cardInfoView;
        boolean isEmpty = ViewExtensions.isEmpty(cardInfoData);
        cardInfoView.setVisibility(!isEmpty ? 0 : 8);
        if (!isEmpty) {
            cardInfoView.setCardInfo(cardInfoData);
        }
        androidx.compose.foundation.draganddrop.a_2.i(itemCardSmallBinding.nameView, itemCardGrid3xListItem.themeColor);
        itemCardSmallBinding.cardInfoView.setCardInfo(cardinfo.CardInfoFactory.from(itemCardGrid3xListItem.itemCard, ItemScaleType.SMALL));
        // A null map, or a map with no entry for this module key, passes null, and the card's
        // plain price is shown.
        LinkedHashMap<String, List<GoodsWithCouponData>> linkedHashMap = this.viewModel.couponResponseMap;
        updatePriceWithCoupon(linkedHashMap != null ? linkedHashMap.get(itemCardGrid3xListItem.moduleKey) : null);
        // Each bind registers a new observer on the lifecycle owner.
        // The observer of the previous bind is removed first, so only the current item's one stays.
        if (this.couponObserver != null) {
            this.viewModel.couponState.removeObserver(this.couponObserver);
        }
        // The new observer carries this holder and the item bound now, so a later coupon event is
        // handled against that item.
        this.couponObserver = new EventObserver(this, new SwitchingFunction2(this, 21, itemCardGrid3xListItem));
        // The observer is registered against lifecycleOwner, so LiveData stops delivering to it
        // once that owner is destroyed.
        this.viewModel.couponState.observe(this.lifecycleOwner, this.couponObserver);
    }

    /**
     * Opens the bound card's item URL with the holder's context, then records the click through
     * ClickTracker with the card's tracking data.
     */
    public final void onDetach(View view) {
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
        View itemView = this.itemView;
        urlExecutorFactory.resolveExecutorFromString(itemView.getContext(), ((ItemCardGrid3xListItem) getItem()).itemCard.getItemUrl(), false, true).launch(itemView.getContext());
        ClickTracker.track(view, ((ItemCardGrid3xListItem) getItem()).itemCard.getUts(), null, null, null, null, 60);
    }

    /**
     * Indexes the coupon list by item number and looks up the bound card. When the match has
     * normal-goods data, the price is drawn from the card combined with those goods; otherwise the
     * card's own SMALL-scale price is drawn. The method reads getItem(), so it must run only after
     * an item is bound.
     */
    public final void updatePriceWithCoupon(List<GoodsWithCouponData> list) {
        Map map;
        if (list != null) {
            int capacity = 16;
            List<GoodsWithCouponData> list2 = list;
            // Sizing example: 20 entries give mapCapacity(20) = 27, which is used; 5 entries give
            // 7, which is below 16, so the capacity stays 16.
            int expectedSize = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
            if (expectedSize >= 16) {
                capacity = expectedSize;
            }
            Map linkedHashMap = new LinkedHashMap(capacity);
            for (GoodsWithCouponData goodsWithCouponData : list2) {
                GoodsWithCouponData goodsWithCouponData2 = goodsWithCouponData;
                // A repeated item number overwrites the earlier entry, so the last one in the list
                // wins.
                linkedHashMap.put(goodsWithCouponData2.getItemNo(), goodsWithCouponData2);
            }
            map = linkedHashMap;
        } else {
            map = null;
        }
        ItemCardSmallBinding itemCardSmallBinding = this.binding;
        if (map != null) {
            GoodsWithCouponData goodsWithCouponData3 = (GoodsWithCouponData) map.get(((ItemCardGrid3xListItem) getItem()).itemCard.getItemNo());
            if (goodsWithCouponData3 != null) {
                GoodsWithCouponData.NormalGoods normalGoods = goodsWithCouponData3.getNormalGoods();
                if (normalGoods != null) {
                    // Only this path returns early; a missing entry or missing normal goods falls
                    // through to the plain price below.
                    ItemCard card = ItemCard.copyWithNormalGoods(((ItemCardGrid3xListItem) getItem()).itemCard, normalGoods);
                    itemCardSmallBinding.priceLayout.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(card, ItemScaleType.SMALL));
                    return;
                }
            }
        }
        // Fallback: the bound card's own price at SMALL scale.
        ItemCardGrid3xListItem itemCardGrid3xListItem = (ItemCardGrid3xListItem) getItem();
        PriceWithCouponLayout priceLayout = itemCardSmallBinding.priceLayout;
        ItemScaleType itemScaleType = ItemScaleType.SMALL;
        priceLayout.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(itemCardGrid3xListItem.itemCard, itemScaleType));
    }

    @Override
    public final String getEventHandleKey() {
        return this.eventHandleKey;
    }
}
