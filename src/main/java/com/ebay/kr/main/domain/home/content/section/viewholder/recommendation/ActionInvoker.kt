/*
 * Packages a deferred action as a zero-argument function: a receiver, an integer kind and an
 * argument are captured at construction, and invoke() picks a branch by kind. Most branches cast
 * the receiver to a callback and pass it the argument or fields of it. Others write Compose or
 * LiveData state, build view-holder managers, route links, or build a file path. Only kinds 6, 7,
 * 15, 17 and 28 return a value of their own, and every other branch ends with Unit. No cast is
 * checked, so whoever builds an instance must pair each kind with the receiver and argument types
 * its branch expects.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import android.app.Application
import android.view.View
import androidx.camera.view.PreviewView
import androidx.compose.material3.internal.x_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.input.pointer.t_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import bindings.HomeHeaderSearchBarBinding
import bounds.ItemBounds
import cardmodel.IndexedItem
import app.homerecommend.ItemCardForSmall3XViewData
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar
import com.ebay.kr.main.domain.search.result.ui.ResultAdTypeMatcher
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderSubItemViewData
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.deal.ViewHolderFactory as DealHolderFactory
import com.ebay.kr.main.domain.search.result.viewholders.deal.DealViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealViewHolder
import app.internals.LibraryMembers
import okhttp3.internal.concurrent.Task
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemItemCardViewData
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleContentListBannerData
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.search.ui.SearchImageActivity
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import com.ebay.kr.vip.presentation.claim.ui.ClaimFragment
import com.ebay.kr.vip.presentation.group.ui.ComposeGroupViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionSelectionItem
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment
import com.ralmelix.elbenix.impl.im.ImServiceInput
import vip.detail.group.GroupDetailListItemComposeViewData as GroupItemAction
import vip.detail.group.OnItemClick as GroupItemEvent
import holderkit.ViewHolderDecorator
import holderkit.ViewHolderEntry
import holderkit.ViewHolderManager
import holderkit.ViewHolderRegistry
import homemodel.HomeSectionData
import java.io.File
import app.api.result.ResultAction as LinkData
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import router.LinkRouter
import searchevent.HistoryEvent
import searchevent.SuggestionEvent
import sectionstate.SectionScrollState

/**
 * Runs one of several small actions, chosen by [kind], on [receiver] and [argument].
 */
class ActionInvoker(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?
) : () -> Any? {

    /**
     * Each cast runs only when invoke is called, so a kind paired with the wrong types fails with
     * ClassCastException at that moment, not when the instance is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Passes itemUrl, utsTrackingData, itemNo and clickUrl in the same order as the
                // onItemClick parameters of SmallItemCard, so a callback of that shape receives
                // each value in the right slot.
                val item = argument as ItemCardForSmall3XViewData
                (receiver as (Any?, Any?, Any?, Any?) -> Unit)(
                    item.itemUrl,
                    item.utsTrackingData,
                    item.itemNo,
                    item.clickUrl
                )
            }

            // Only the index of the IndexedItem reaches the callback, not the item itself.
            1 -> (receiver as (Any?) -> Unit)((argument as IndexedItem).index)

            2 -> {
                // Stores the scroll state's generation in the shared ContentViewModel.cache, using
                // the section data as the key.
                ContentViewModel.cache.put(
                    receiver as HomeSectionData,
                    (argument as SectionScrollState).generation
                )
            }

            // The overlay is set to GONE, so it also stops taking layout space, and only then is
            // the search bar asked to update.
            3 -> {
                (receiver as HomeHeaderSearchBarBinding).overlayView.visibility = View.GONE
                (argument as HomeHeaderSearchBar).updateSearchBar()
            }

            // A null receiver makes this a no-op, and the argument is passed on unchanged.
            4 -> (receiver as ((Any?) -> Unit)?)?.invoke(argument)

            // When the callback is null the let block never runs, so the argument is not cast at
            // all.
            5 -> (receiver as ((Any?, Any?, Any?) -> Unit)?)?.let { onClick ->
                val item = argument as CartRecommenderSubItemViewData
                onClick(item.itemUrl, item.itemUts, item.atsClickUrl)
            }

            6 -> {
                // The registry holds one entry, matched by ResultAdTypeMatcher(21) and built from
                // the CartRecommenderViewHolder, the value 16 and the LifecycleOwner. It has no
                // decorators, and the manager is returned in place of Unit.
                val registry = ViewHolderRegistry()
                registry.add(
                    ViewHolderEntry(
                        ResultAdTypeMatcher(21),
                        x_2(receiver as CartRecommenderViewHolder, 16, argument as LifecycleOwner)
                    )
                )
                return ViewHolderManager(registry, emptyArray<ViewHolderDecorator>())
            }

            // Both entries share one holder and owner and differ only in the matcher value and the
            // last DealHolderFactory argument: 22 pairs with 0 and 23 pairs with 1.
            7 -> {
                val registry = ViewHolderRegistry()
                val holder = receiver as RecommendSuperDealViewHolder
                val owner = argument as LifecycleOwner
                registry.add(ViewHolderEntry(ResultAdTypeMatcher(22), DealHolderFactory(holder, owner, 0)))
                registry.add(ViewHolderEntry(ResultAdTypeMatcher(23), DealHolderFactory(holder, owner, 1)))
                return ViewHolderManager(registry, emptyArray<ViewHolderDecorator>())
            }

            8 -> (receiver as ((Any?, Any?, Any?) -> Unit)?)?.let { onClick ->
                val item = argument as GroupingItemItemCardViewData
                // When atsLog is null the click URL passed on is null, but the URL and tracking
                // data are still sent.
                onClick(item.itemUrl, item.itemUts, item.atsLog?.clickUrl)
            }

            9 -> (receiver as (Any?) -> Unit)(argument)

            10 -> {
                val link = (receiver as SimpleContentListBannerData).link
                // Nothing is sent when the banner has no link or when the callback is null.
                if (link != null) {
                    (argument as ((Any?) -> Unit)?)?.invoke(link)
                }
            }

            11 -> {
                val viewModel = receiver as SrpViewModel
                // topState is read directly, while the two LiveData values count as false when
                // null. Example: topState true, isShowed null and isNeedFlatDivider false gives
                // (true or false) and not false, so false is written; any true isNeedFlatDivider
                // writes true.
                val isExpanded = viewModel.topState.value
                val isLoading = viewModel.isShowed.value ?: false
                val isEmpty = viewModel.isNeedFlatDivider.value ?: false
                (argument as MutableLiveData<Boolean>).value =
                    if ((isExpanded || isLoading) && !isEmpty) false else true
            }

            12 -> (receiver as (Any?) -> Unit)((argument as SuggestionEvent).suggestion)

            13 -> (receiver as (Any?) -> Unit)((argument as HistoryEvent).history)

            14 -> (receiver as (Any?) -> Unit)(argument)

            15 -> {
                // keys of the entries whose bounds overlap the current bounds
                val current = (receiver as MutableState<ItemBounds?>).value
                // Without current bounds the result is an empty list. Otherwise entries are
                // scanned in the map's iteration order, and the LinkedHashMap keeps that order,
                // with each key listed once.
                if (current != null) {
                    val overlapping = LinkedHashMap<Any?, ItemBounds>()
                    for (entry in (argument as SnapshotStateMap<Any?, ItemBounds>).entries) {
                        if (entry.value.overlaps(current)) {
                            overlapping[entry.key] = entry.value
                        }
                    }
                    return overlapping.keys.toList()
                }
                return emptyList<Any?>()
            }

            16 -> (receiver as (Any?) -> Unit)(argument)

            // Returns whatever bindPreview yields for this preview view and activity.
            17 -> return SearchImageActivity.bindPreview(receiver as PreviewView, argument as SearchImageActivity)

            // The callback receives the fully qualified class name of SearchImageResultScreen, not
            // an instance.
            18 -> (receiver as (Any?) -> Unit)(SearchImageResultScreen::class.java.name)

            19 -> {
                // The route is created with the fragment's nullable context but launched with
                // requireContext, which throws IllegalStateException when the fragment is not
                // attached. Kind 23 does the same for QnaBottomSheetDialogFragment.
                val fragment = receiver as ClaimFragment
                LinkRouter.create(fragment.context, (argument as LinkData).url, false, true)
                    .launch(fragment.requireContext())
            }

            20 -> (receiver as (Any?) -> Unit)(argument)

            21 -> {
                // Without a host nothing is delivered; otherwise the action is wrapped in
                // GroupItemEvent and sent with the item view's context.
                val listener = (receiver as ComposeGroupViewHolder).host
                if (listener != null) {
                    listener.initialize(GroupItemEvent(argument as GroupItemAction), receiver.itemView.context)
                }
            }

            22 -> (receiver as ItemOptionViewModel).selectOption(argument as OptionSelectionItem)

            23 -> {
                val fragment = receiver as QnaBottomSheetDialogFragment
                LinkRouter.create(fragment.context, (argument as LinkData).url, false, true)
                    .launch(fragment.requireContext())
            }

            24 -> (receiver as (Any?) -> Unit)(argument)

            // The receiver is set to true before the argument is set to false, so if both are the
            // same state object it ends up false.
            25 -> {
                (receiver as MutableState<Boolean>).value = true
                (argument as MutableState<Boolean>).value = false
            }

            // The receiver object itself becomes the argument state's new value.
            26 -> {
                (argument as MutableState<Any?>).value = receiver
            }

            // The predicate taken from the receiver is called with the Application of the
            // argument's host context, and its result is dropped, so Unit is returned.
            27 -> {
                ((receiver as t_2).c as CartRecommenderItemPredicate)
                    .invoke((argument as ImServiceInput).hostContext.application)
            }

            28 -> {
                val applicationContext = (receiver as Application).applicationContext
                // For the argument "cart" the result is
                // filesDir/datastore/ims_suite_cart.preferences_pb, with the argument inserted as
                // given.
                val fileName = "ims_suite_" + (argument as String) + ".preferences_pb"
                return File(applicationContext.applicationContext.filesDir, "datastore/" + fileName)
            }

            else -> LibraryMembers.create<Task>("okhttp3.internal.http2.Http2Connection\$ReaderRunnable\$headers\$lambda\$2\$\$inlined\$execute\$default\$1", "onStream", true, receiver as Http2Connection, argument as Http2Stream).runOnce()
        }
        // Every branch that does not return early ends here.
        return Unit
    }
}
