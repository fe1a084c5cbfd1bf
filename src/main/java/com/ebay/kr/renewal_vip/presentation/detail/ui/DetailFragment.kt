package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.view.ViewGroup
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.gmarketui.activity.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.setLiveValue
import com.ebay.kr.renewal_vip.presentation.detail.data.ButtonItem
import com.ebay.kr.renewal_vip.presentation.detail.data.FooterListItem
import com.ebay.kr.renewal_vip.presentation.detail.data.InfoItem
import com.ebay.kr.renewal_vip.presentation.detail.data.PriceDetailItem
import com.ebay.kr.renewal_vip.presentation.detail.data.PriceItem
import com.ebay.kr.renewal_vip.presentation.detail.data.ReviewItem
import com.ebay.kr.renewal_vip.presentation.detail.data.SellerItem
import com.ebay.kr.renewal_vip.presentation.detail.data.ShippingItem
import com.ebay.kr.renewal_vip.presentation.detail.data.TitleItem
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.ActionViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.ButtonViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.InfoViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.PriceViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.ReviewViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.SellerViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.ShippingViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.TitleViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.TopBannerViewHolder
import model.ItemDetail
import model.ItemTypes.TopBannerItem
import image.options.Option

/**
 * The suppression covers the holder creators below, which cast concrete view holders to
 * BaseViewHolder<ListItem<*>>.
 */
@Suppress("UNCHECKED_CAST")
class DetailFragment : BaseComposeRecyclerViewFragment2<ItemDetail?>() {
    private var showTickerInline = false

    // Puts a copy of the received item into the state, keeping the received price.
    internal class ItemUpdater(private val viewModel: DetailViewModel) : Function1<ItemDetail?, Unit> {
        override fun invoke(it: ItemDetail?) {
            val it2 = it ?: return
            // Updates without an option are dropped, and nothing is stored until itemLive already
            // holds a value.
            if (it2.option == null) return
            val current = viewModel.itemLive.value ?: return
            // If price is declared outside the primary constructor, copy() leaves it at its
            // default, so this assignment carries the received value over.
            val newItem = it2.copy().apply {
                price = it2.price
            }
            val newData = current.copy(itemDetail = newItem)
            viewModel.itemLive.setLiveValue(newData)
        }
    }

    // Stores the option in the state unless the same option is already set.
    internal class ValueUpdater(private val viewModel: DetailViewModel) : Function1<Option?, Unit> {
        override fun invoke(it: Option?) {
            val current = viewModel.itemLive.value ?: return
            // When both the stored and the incoming option are null, this check does not return,
            // so null is stored and posted again.
            if (current.option != null && current.option == it) return
            // Unlike ItemUpdater, this changes the existing state object and posts that same
            // instance instead of a copy.
            current.option = it
            viewModel.itemLive.setLiveValue(current)
        }
    }

    /**
     * Enable and disable differ only in the value posted, and each posts it even if
     * optionEnabledLive already holds it.
     */
    internal class EnableOptionAction(private val viewModel: ItemOptionViewModel) : Function0<Unit> {
        override fun invoke() {
            viewModel.optionEnabledLive.setLiveValue(true)
        }
    }

    internal class DisableOptionAction(private val viewModel: ItemOptionViewModel) : Function0<Unit> {
        override fun invoke() {
            viewModel.optionEnabledLive.setLiveValue(false)
        }
    }

    // Failed requests are ignored.
    internal object IgnoreApiError : Function1<ApiResultException, Unit> {
        override fun invoke(e: ApiResultException) {}
    }

    /**
     * These predicates take nullable items, and `is` on null is false, so a null entry never
     * matches any type.
     */
    class IsTopBannerItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is TopBannerItem
    }

    class IsInfoItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is InfoItem
    }

    class IsShippingItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is ShippingItem
    }

    class IsPriceItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is PriceItem
    }

    class IsFooterListItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is FooterListItem
    }

    class IsTitleItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is TitleItem
    }

    class IsSellerItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is SellerItem
    }

    class IsButtonItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is ButtonItem
    }

    class IsReviewItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is ReviewItem
    }

    class IsPriceDetailItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(it: ListItem<*>?): Boolean = it is PriceDetailItem
    }

    /**
     * This only sets a flag on the fragment, while ResultDispatcher2 shows its ticker straight
     * away.
     */
    internal class ResultDispatcher(
        private val fragment: DetailFragment
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.showTickerInline = true
        }
    }

    /**
     * The ticker is captured when this is built, so a later change to the option's ticker does not
     * reach it.
     */
    internal class ResultDispatcher2(
        private val fragment: DetailFragment,
        private val ticker: Option.Ticker
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.showTicker(ticker)
        }
    }

    class HolderCreatorOne : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> {
            // The generic cast is unchecked at runtime, so a holder handed the wrong item type
            // fails when it binds, not here.
            return TopBannerViewHolder(parent) as BaseViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorTwo : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> {
            return InfoViewHolder(parent) as BaseViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorThree : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> {
            return ShippingViewHolder(parent) as BaseViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorFour : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> {
            return ButtonViewHolder(parent) as BaseViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorFive : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> {
            return SellerViewHolder(parent) as BaseViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorSix : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> {
            return ReviewViewHolder(parent) as BaseViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorSeven : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> {
            return PriceViewHolder(parent) as BaseViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorEight : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> {
            return ActionViewHolder(parent) as BaseViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorNine : Function1<ViewGroup, BaseViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): BaseViewHolder<ListItem<*>> {
            return TitleViewHolder(parent) as BaseViewHolder<ListItem<*>>
        }
    }
}
