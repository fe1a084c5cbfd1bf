/*
 * Shows an item card (ItemCardGrid2xListItem) with a coupon-aware price, and sends its impression
 * and click tracking. Binding works as in ItemCardSmallViewHolder: bindData fills the binding,
 * badge, label and card info. It also draws the price from the view model's cached coupon
 * responses and re-subscribes to coupon state. In addition, the holder joins the owner's lifecycle
 * while it is shown: onShown adds it as an observer and stopAnimation removes it. While it is
 * attached, every onResume sends the card's viewable-impression event, plus the impression event
 * the first time for that card.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.util.ItemTextUtils;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.shared.ClickTracker;
import databinding.ItemCardMediumBinding;
import databinding.ItemCardMediumBindingImpl;
import app.diff2.DiffableItem;
import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.search.viewholder.BaseResultViewHolder;
import homecard.HomeCardInfoData;
import app.home.model2.ItemCardGrid2xListItem;
import app.navigation.UrlExecutorFactory;
import support.AppUtils;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import net.valrorel.monitor.ViewExtensions;

import com.ebay.kr.common.CommonHelper;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ralmelix.gds.component.common.ItemScaleType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Of the DefaultLifecycleObserver callbacks, only onResume does any work; the others are empty.
 */
public final class ItemCardViewHolder extends BaseResultViewHolder implements LifecycleObserver, EventKeyOwner, DefaultLifecycleObserver {
    public final ContentViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final ItemCardMediumBinding binding;
    public final String eventHandleKey;
    /**
     * Observer from the latest bindData, removed before the next one is added.
     */
    private EventObserver couponObserver;

    public ItemCardViewHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, ContentViewModel contentViewModel) {
        this((ItemCardMediumBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558652, viewGroup, false), lifecycleOwner, contentViewModel);
    }

    // Takes the inflated binding so its root can be handed to the super constructor.
    private ItemCardViewHolder(ItemCardMediumBinding itemCardMediumBinding, LifecycleOwner lifecycleOwner, ContentViewModel contentViewModel) {
        super(itemCardMediumBinding.getRoot());
        this.viewModel = contentViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = itemCardMediumBinding;
        this.eventHandleKey = UUID.randomUUID().toString();
        // Hands this holder to the binding by setting the field, marking its dirty bit, notifying
        // and requesting a rebind, so the layout expressions pick it up.
        ItemCardMediumBindingImpl bindingImpl = (ItemCardMediumBindingImpl) this.binding;
        bindingImpl.holder = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        ItemCardGrid2xListItem itemCardGrid2xListItem = (ItemCardGrid2xListItem) diffableItem;
        ItemCardMediumBinding itemCardMediumBinding = this.binding;
        ItemCard itemCard = itemCardGrid2xListItem.itemCard;
        ItemCardMediumBindingImpl bindingImpl = (ItemCardMediumBindingImpl) itemCardMediumBinding;
        // Puts the item into the binding the same way; the views update on the binding's next
        // pass.
        bindingImpl.item = itemCard;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(149);
        bindingImpl.requestRebind();
        ItemCard card = itemCardGrid2xListItem.itemCard;
        CommonHelper.setCardDescription(itemCardMediumBinding.badge, card, itemCardMediumBinding.labelView);
        ItemScaleType itemScaleType = ItemScaleType.MEDIUM;
        // Visibility comes from the MEDIUM-scale card info: VISIBLE (0) when it has content and
        // GONE (8) when it is empty, in which case it is not set here.
        HomeCardInfoData cardInfoData = cardinfo.CardInfoFactory.from(card, itemScaleType);
        CardInfoView cardInfoView = this.binding.cardInfo;
        boolean isEmpty = ViewExtensions.isEmpty(cardInfoData);
        cardInfoView.setVisibility(!isEmpty ? 0 : 8);
        if (!isEmpty) {
            cardInfoView.setCardInfo(cardInfoData);
        }
        androidx.compose.foundation.draganddrop.a_2.i(itemCardMediumBinding.labelView, itemCardGrid2xListItem.themeColor);
        itemCardMediumBinding.cardInfo.setCardInfo(cardinfo.CardInfoFactory.from(itemCardGrid2xListItem.itemCard, itemScaleType));
        LinkedHashMap<String, List<GoodsWithCouponData>> linkedHashMap = this.viewModel.couponResponseMap;
        // A null map, or a module with no entry, yields null, which makes updatePriceWithCoupon
        // show the card's plain price.
        updatePriceWithCoupon(linkedHashMap != null ? linkedHashMap.get(itemCardGrid2xListItem.moduleKey) : null);
        // Each bind registers a new observer on the lifecycle owner.
        // The observer of the previous bind is removed first, so only the current item's one stays.
        if (this.couponObserver != null) {
            this.viewModel.couponState.removeObserver(this.couponObserver);
        }
        // The new observer carries this holder and the item bound now, so a later coupon event
        // refers to that item.
        this.couponObserver = new EventObserver(this, new SwitchingFunction2(this, 20, itemCardGrid2xListItem));
        // Registered against lifecycleOwner, so LiveData stops delivering to it once that owner is
        // destroyed.
        this.viewModel.couponState.observe(this.lifecycleOwner, this.couponObserver);
    }

    @Override
    public final void onShown() {
        // If the owner is already resumed, the lifecycle brings a newly added observer up to that
        // state at once, so onResume and its impression tracking run right away.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        // Removing the observer stops further onResume impression events for this holder until the
        // next onShown.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    /**
     * Opens the card's item URL, records the click with ClickTracker, and then sends the card's
     * click URL through the shared AppUtils instance.
     */
    public final void onDetach(View view) {
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
        View itemView = this.itemView;
        urlExecutorFactory.resolveExecutorFromString(itemView.getContext(), ((ItemCardGrid2xListItem) getItem()).itemCard.getItemUrl(), false, true).launch(itemView.getContext());
        ClickTracker.track(view, ((ItemCardGrid2xListItem) getItem()).itemCard.getUts(), null, null, null, null, 60);
        kotlin.Lazy lazyHolder = PDSTracker.lazyInstance;
        AppUtils.getSharedInstance().sendEvent(((ItemCardGrid2xListItem) getItem()).itemCard.getClickUrl());
    }

    /**
     * Builds a map from item number to coupon entry and looks up the bound card. When the entry
     * has normal goods, the price is drawn from the card combined with them; otherwise the card's
     * own MEDIUM-scale price is drawn. The method reads getItem(), so it needs a bound item.
     */
    public final void updatePriceWithCoupon(List<GoodsWithCouponData> list) {
        Map map;
        if (list != null) {
            int capacity = 16;
            List<GoodsWithCouponData> list2 = list;
            // Example: 20 entries give mapCapacity(20) = 27, so the map starts at 27; 5 entries
            // give 7, below the floor, so it starts at 16.
            int expectedSize = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
            if (expectedSize >= 16) {
                capacity = expectedSize;
            }
            Map linkedHashMap = new LinkedHashMap(capacity);
            for (GoodsWithCouponData goodsWithCouponData : list2) {
                GoodsWithCouponData goodsWithCouponData2 = goodsWithCouponData;
                // When item numbers repeat, the last entry in the list is kept.
                linkedHashMap.put(goodsWithCouponData2.getItemNo(), goodsWithCouponData2);
            }
            map = linkedHashMap;
        } else {
            map = null;
        }
        ItemCardMediumBinding itemCardMediumBinding = this.binding;
        if (map != null) {
            GoodsWithCouponData goodsWithCouponData3 = (GoodsWithCouponData) map.get(((ItemCardGrid2xListItem) getItem()).itemCard.getItemNo());
            if (goodsWithCouponData3 != null) {
                GoodsWithCouponData.NormalGoods normalGoods = goodsWithCouponData3.getNormalGoods();
                // A missing entry, or one with null normal goods, falls through to the plain price
                // below.
                if (normalGoods != null) {
                    ItemCard card = ItemCard.copyWithNormalGoods(((ItemCardGrid2xListItem) getItem()).itemCard, normalGoods);
                    itemCardMediumBinding.priceView.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(card, ItemScaleType.MEDIUM));
                    return;
                }
            }
        }
        itemCardMediumBinding.priceView.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(((ItemCardGrid2xListItem) getItem()).itemCard, ItemScaleType.MEDIUM));
    }

    @Override
    public final String getEventHandleKey() {
        return this.eventHandleKey;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Runs on every resume while this holder is observing. The viewable-impression URL is sent
        // each time, but the impression URL is sent only while the card is not yet marked, and the
        // card is marked right after sending.
        ItemCardGrid2xListItem itemCardGrid2xListItem = (ItemCardGrid2xListItem) getItem();
        kotlin.Lazy lazyHolder = PDSTracker.lazyInstance;
        AppUtils.getSharedInstance().sendEvent(itemCardGrid2xListItem.itemCard.getViewableImpressionUrl());
        if (!itemCardGrid2xListItem.itemCard.isTrackImpressionUrl()) {
            AppUtils.getSharedInstance().sendEvent(itemCardGrid2xListItem.itemCard.getImpressionUrl());
            itemCardGrid2xListItem.itemCard.markTrackImpressionUrl();
        }
    }

    /**
     * The remaining lifecycle callbacks do nothing.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
