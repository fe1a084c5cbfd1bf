/*
 * Holds the function objects that a detail list screen hands to its list, state and lifecycle
 * code. Updater classes write a received item or option into the item state held by
 * DetailViewModel, and two actions switch the option view model's enabled flag. Predicate classes
 * test a list item's runtime type. Holder creators and factories construct a view holder for a
 * parent view and cast it to one shared holder type. Runnables start the loading view or re-apply
 * the list padding decoration. Three suppliers take the view model factory, store and creation
 * extras from the host activity.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.view.ViewGroup
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.gmarketui.activity.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.updateValue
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
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.BenchmarkableItem
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.BenchmarkableViewHolder
import com.ebay.kr.gmarket.databinding.DetailBinding
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailDataItem
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailDataItemB
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailDataItemC
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailDataItemF
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailDataItemG
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailDataItemQ
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailDataItemW
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailDataItemZ
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.ViewHolderO
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.ViewHolderP
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.ViewHolderQ0
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders.ItemViewHolderB
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders.ItemViewHolderB0
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders.ItemViewHolderD
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders.ItemViewHolderX0
import com.ebay.kr.renewal_vip.utils.StickyHeaderHelper
import section.DetailSection
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * The suppression covers the holder creators below, which cast concrete view holders to
 * MageViewHolder<ListItem<*>>.
 */
@Suppress("UNCHECKED_CAST")
class DetailFragment : BaseComposeRecyclerViewFragment2<ItemDetail?>() {
    /**
     * Starts false. In this code only ResultDispatcher writes it, setting it to true, and nothing
     * here sets it back.
     */
    private var showTickerInline = false

    // Puts a copy of the received item into the state, keeping the received price.
    internal class ItemUpdater(private val viewModel: DetailViewModel) : Function1<ItemDetail?, Unit> {
        /**
         * Stops without writing when the received item is null, when it has no option, or when the
         * state holds no value yet. An item that arrives before the state exists is therefore
         * dropped.
         */
        override fun invoke(it: ItemDetail?) {
            val it2 = it ?: return
            if (it2.option == null) return
            val current = viewModel.itemLive.value ?: return
            // The price is assigned from the received item onto the copy after copy() returns, so
            // the copy carries that price whatever copy() itself set.
            val newItem = it2.copy().apply {
                price = it2.price
            }
            // A new state object is built around the new item instead of changing current.
            // ValueUpdater, by contrast, edits the existing state object.
            val newData = current.copy(itemDetail = newItem)
            viewModel.itemLive.updateValue(newData)
        }
    }

    // Stores the option in the state unless the same option is already set.
    internal class ValueUpdater(private val viewModel: DetailViewModel) : Function1<Option?, Unit> {
        /**
         * Returns without effect while the state holds no value.
         */
        override fun invoke(it: Option?) {
            val current = viewModel.itemLive.value ?: return
            // The skip needs a non-null current option equal to the new one. With a null current
            // option the write always happens, so a null arriving over a null is still written and
            // passed on.
            if (current.option != null && current.option == it) return
            // The existing state object is changed in place and the same instance is passed on.
            // Anything already holding a reference to it sees the new option before the update
            // call runs.
            current.option = it
            viewModel.itemLive.updateValue(current)
        }
    }

    /**
     * Turns the option view model's enabled flag on. DisableOptionAction below writes false to the
     * same flag.
     */
    internal class EnableOptionAction(private val viewModel: ItemOptionViewModel) : Function0<Unit> {
        override fun invoke() {
            viewModel.optionEnabledLive.updateValue(true)
        }
    }

    internal class DisableOptionAction(private val viewModel: ItemOptionViewModel) : Function0<Unit> {
        override fun invoke() {
            viewModel.optionEnabledLive.updateValue(false)
        }
    }

    // Failed requests are ignored.
    internal object IgnoreApiError : Function1<ApiResultException, Unit> {
        /**
         * As an object, one shared instance serves every caller, and the exception is dropped
         * without being logged or rethrown.
         */
        override fun invoke(e: ApiResultException) {}
    }

    /**
     * Each of these predicates returns true only when the item is an instance of one type,
     * subclasses included. It returns false for null, since an is-check on null is false.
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
     * Holds the fragment and, when invoked, only turns on showTickerInline; it displays nothing
     * itself.
     */
    internal class ResultDispatcher(
        private val fragment: DetailFragment
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.showTickerInline = true
        }
    }

    /**
     * Captures one ticker at construction and forwards that same ticker to the fragment's
     * showTicker on every invocation.
     */
    internal class ResultDispatcher2(
        private val fragment: DetailFragment,
        private val ticker: Option.Ticker
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.showTicker(ticker)
        }
    }

    /**
     * Every call constructs a fresh TopBannerViewHolder for the given parent. None of these
     * creators caches or reuses holders.
     */
    class HolderCreatorOne : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return TopBannerViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorTwo : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return InfoViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorThree : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ShippingViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorFour : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ButtonViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorFive : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return SellerViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorSix : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ReviewViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorSeven : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return PriceViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorEight : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ActionViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    class HolderCreatorNine : Function1<ViewGroup, MageViewHolder<ListItem<*>>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return TitleViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    /**
     * Each factory builds one holder type and casts it to MageViewHolder<ListItem<*>> so all
     * factories share one signature; the generic cast is unchecked at runtime.
     */
    private class ItemViewHolderBFactory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ItemViewHolderB(parent) as MageViewHolder<ListItem<*>>
        }
    }

    private class ItemViewHolderDFactory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ItemViewHolderD(parent) as MageViewHolder<ListItem<*>>
        }
    }

    private class ItemViewHolderB0Factory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ItemViewHolderB0(parent) as MageViewHolder<ListItem<*>>
        }
    }

    private class ViewHolderOFactory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ViewHolderO(parent) as MageViewHolder<ListItem<*>>
        }
    }

    private class ViewHolderPFactory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ViewHolderP(parent) as MageViewHolder<ListItem<*>>
        }
    }

    private class ItemViewHolderX0Factory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ItemViewHolderX0(parent) as MageViewHolder<ListItem<*>>
        }
    }

    private class ViewHolderQ0Factory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return ViewHolderQ0(parent) as MageViewHolder<ListItem<*>>
        }
    }

    private class BenchmarkableViewHolderFactory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            // The cast is unchecked, like the others, so a mismatch between a holder and the item
            // it is given is not caught at this point.
            return BenchmarkableViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    /**
     * Matches any instance of DetailDataItem, including subclasses. If another tested type extends
     * it, an item could satisfy both this predicate and that one.
     */
    private class DetailItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailDataItem
        }
    }

    private class DetailDataItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailDataItemB
        }
    }

    private class DetailDataItemPredicateL : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailDataItemQ
        }
    }

    private class DetailDataItemPredicateM : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailDataItemF
        }
    }

    private class DetailDataItemPredicateO : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailDataItemZ
        }
    }

    private class DetailDataItemPredicateQ : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailDataItemG
        }
    }

    private class DetailDataItemPredicateS : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailDataItemW
        }
    }

    private class DetailDataItemPredicateU : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailDataItemC
        }
    }

    private class BenchmarkableItemPredicate : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is BenchmarkableItem
        }
    }

    /**
     * Wraps a plain function as a LiveData Observer, and each change is passed straight to the
     * function.
     */
    private class ObserverFunctionAdapter(
        private val function: (Any?) -> Unit,
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(p0: Any?) {
            this.function(p0)
        }

        /**
         * Two adapters are equal when they wrap the same function object. A registry keyed on
         * equality therefore treats separately built wrappers of one lambda as the same observer.
         */
        override fun equals(p1: Any?): Boolean {
            return p1 is Observer<*> && p1 is FunctionAdapter && this.function == p1.getFunctionDelegate()
        }

        /**
         * Hashes the wrapped function to stay consistent with equals, so two equal adapters give
         * the same hash.
         */
        override fun hashCode(): Int {
            return this.getFunctionDelegate().hashCode()
        }

        /**
         * Exposes the wrapped function, which equals reads from the other adapter when comparing.
         */
        override fun getFunctionDelegate(): Function<*> {
            return this.function
        }
    }

    /**
     * Adds no behaviour of its own and only passes the context and the sticky header helper to
     * StickyLayoutManager.
     */
    private class StickyHeaderLayoutManager(context: Context, helper: StickyHeaderHelper) :
        StickyLayoutManager(context, helper)

    /**
     * When run, starts the loading view held by the binding.
     */
    private class ViewClickRunnable(
        private val view: View,
        private val binding: DetailBinding,
    ) : Runnable {
        override fun run() {
            binding.loadingView.start()
        }
    }

    /**
     * Re-applies the fragment's list padding decoration on the given list when run.
     */
    private class DecorationResetRunnable(
        private val view: View,
        private val recyclerView: RecyclerViewCompat,
        private val fragment: DetailFragment,
    ) : Runnable {
        override fun run() {
            try {
                // Removing before adding keeps a single copy of the decoration on the list. Adding
                // alone would stack another instance and apply its offsets twice.
                recyclerView.removeItemDecoration(fragment.listPadding)
                recyclerView.addItemDecoration(fragment.listPadding)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Tests for the Banner section type. The four predicates after it do the same for the Footer,
     * Notice, Tabs and Review section types.
     */
    private class ItemTypePredicateK0 : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailSection.Banner
        }
    }

    private class ItemTypePredicateM0 : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailSection.Footer
        }
    }

    private class ItemTypePredicateO0 : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailSection.Notice
        }
    }

    private class ItemTypePredicateR0 : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailSection.Tabs
        }
    }

    private class ItemTypePredicateT0 : (ListItem<*>?) -> Boolean {
        override fun invoke(p1: ListItem<*>?): Boolean {
            return p1 is DetailSection.Review
        }
    }

    private class TrackingIdProviderM1 : TrackingNameProvider {
        /**
         * Returns a fixed tracking name string and takes no input. Each of the three providers
         * returns its own constant.
         */
        override fun build(): String {
            return "200006875"
        }
    }

    private class TrackingIdProviderN1 : TrackingNameProvider {
        override fun build(): String {
            return "200006876"
        }
    }

    private class TrackingIdProviderO1 : TrackingNameProvider {
        override fun build(): String {
            return "200004328"
        }
    }

    /**
     * Resolves the factory from the host activity rather than from the fragment.
     */
    private class FragmentViewModelFactorySupplier(
        private val fragment: Fragment,
    ) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity, so this and the two suppliers below must only be invoked while attached.
            return this.fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

    /**
     * Uses the activity's store. A view model obtained through it outlives this fragment and is
     * the same instance other fragments of the activity get for the same key.
     */
    private class FragmentViewModelStoreSupplier(
        private val fragment: Fragment,
    ) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return this.fragment.requireActivity().viewModelStore
        }
    }

    private class FragmentCreationExtrasSupplier(
        private val creationExtras: Function0<CreationExtras>?,
        private val fragment: Fragment,
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // The given extras supplier is used whenever one was passed. The activity's default
            // extras are taken only when creationExtras is null.
            return this.creationExtras?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
