/*
 * Runs one of many small callbacks from a single Function1, with the integer kind choosing the
 * branch. Each branch casts receiver, argument and extra with as to the types it needs, and treats
 * p1 as the value the caller passes in. Branches send tracking events, add paged items and footers
 * to a Compose lazy grid, react to Coil image states, bind card views, open or close a detail list
 * fragment, seed SQLite rows and edit DataStore preferences. A ListItem must be built with the
 * types its kind expects, or invoke throws at the first cast. Branches 10 and 20 return a value,
 * and every other branch returns Unit.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import action.ContextAction
import android.content.Context
import com.ebay.kr.mage.common.setExpandButtonRole
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.D0_2
import app.shared.ClickTracker
import coil3.request.NullRequestDataException
import kotlinx.collections.immutable.ImmutableList
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.compose.arch.compose.ComposableWrapper
import com.ebay.kr.mage.compose.arch.compose.DetailContentLambda
import com.ebay.kr.mage.compose.arch.compose.LazyGridItemContent
import com.ebay.kr.mage.compose.arch.compose.SearchImageGridLambda
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveCItemViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealClickListener
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ClickTab
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationComposeViewHolder
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderComposeViewHolder as CartRecommenderActionHandler
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderSubItemViewData
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.SendAtsImpression
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingClickTab
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemItemCardViewData
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemViewData
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.OptionalItemCallback
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.main.domain.search.search.ui.SearchImageActivity
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import com.ebay.kr.main.domain.search.search.viewmodel.SearchEvent
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel
import com.ebay.kr.vip.presentation.detail.data.GroupDetailData
import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment
import com.ebay.kr.vip.presentation.group.ui.GroupDetailListFragment
import com.ralmelix.elbenix.im.common.AliasOperationCallback
import com.ralmelix.elbenix.im.message.detail.bubble.CardPagerLayouts
import com.ralmelix.elbenix.im.message.detail.input.ImagePickerUtils
import com.ralmelix.elbenix.impl.im.accs.AliasOperation
import com.ralmelix.elbenix.impl.im.accs.AliasSyncController
import com.ralmelix.elbenix.impl.push.notification.NotificationDeliveryStore
import app.ui.binding.ItemCardBaseBinding
import app.ui.binding.ItemCardGeneralBinding7
import app.ui.binding.ItemCardInfoBinding2
import databinding.ItemCardInfoBinding2Impl
import app.ui.binding.ProductItemCardBinding
import dispatch.TrackingDispatcher
import effect.ViewEffect
import effectcallback.EffectLambda
import app.analytics.events.ClickEvent
import app.analytics.events.ExposureEvent
import app.analytics.events.ExposureKeyHolder
import app.analytics.events.TrackingState
import app.dispatch3.ActionInvoker
import app.home.model2.DealLiveCViewData
import app.home.model2.DealLiveVideoItemData
import app.home.model2.HomeRecommendedBaseData
import app.home.model2.TitleComponentModel
import app.homerecommend.HomeRecommendBaseViewData
import app.homerecommend.HomeRecommendedTabViewData
import app.ui.tabs.MainTabCellViewData
import app.search.DetectedObject
import imagesearch.DetectionResult
import app.search.ImageSearchRequest
import app.search.Region2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import app.listing.CartRecommenderSubItem
import listing.ItemTracking
import app.listing.SrpGroupingItem
import searchbar.SearchBarState
import cart.count.HeaderItem
import app.search.viewholder.CompactCardHolder
import app.search.viewholder.ItemCardHolder
import app.search.viewholder.TourFinderItemViewHolder
import util.isNotNullOrEmpty
import app.tracking.click.ImpressionTracker
import tracker.UtsClickTracker
import app.tracking.click.ViewTrackingBuilder
import trackerconfig.TrackerRegistry
import trackerhost.TrackerHost
import unit.PackedSize
import viewutil.ViewExtensions
import vipmodel.ActionHandler
import app.shop.viewdata.VipSectionModel

/**
 * Single callback class whose behaviour is selected by [kind].
 */
class ListItem(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * The type of p1 depends on kind: an index, a view, a tracker, an image state, a database or a
     * preferences object, among others. Any kind outside 0 to 26 falls to the else branch, which
     * treats p1 as a list position.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Sends an exposure event for a section. The context comes from the helper's item
            // view, and the exposure code comes from the ActionHandler in extra.
            0 -> {
                val tracker = p1 as ImpressionTracker
                val dispatcher = tracker.dispatcher
                val helper = receiver as TrackingHelper
                val context = helper.itemView.context
                val spmExposure = (extra as ActionHandler).aTracking?.exposure
                // The null-context check runs before the exposure check, so a missing context
                // throws even when there is nothing to send. A null exposure code is skipped
                // silently.
                if (context == null) {
                    throw IllegalArgumentException("atracking exposureOnce: spmPage is required")
                }
                if (spmExposure != null) {
                    val sectionModel = argument as VipSectionModel
                    // The dispatcher is read from the tracker passed in as p1. When it is null,
                    // the call does nothing and no event is sent.
                    dispatcher?.dispatch(ExposureEvent(TrackingState(spmExposure, sectionModel)), context)
                }
            }
            1 -> {
                // p1 indexes receiver directly, so an index outside the list throws. extra may be
                // null, because it is cast to a nullable TrackingDispatcher before perform.
                val items = receiver as List<*>
                val index = p1 as Int
                (items[index] as ContextAction).perform(argument as Context, extra as TrackingDispatcher?)
            }
            // Fills a lazy grid from paged items. It adds one grid slot per snapshot entry, then
            // at most one footer chosen by the append load state.
            2 -> {
                val builder = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope
                val state = receiver as androidx.paging.compose.LazyPagingItems<*>
                // The item count is the size of the current snapshot list, so the grid only covers
                // entries the paging state already holds.
                val itemCount = state.itemSnapshotList.size
                val ratio = HookingPurchaseLambda(0.toByte(), 13)
                val key = androidx.compose.ui.text.input.g_2(ratio, 2, state)
                val imageItem = SearchImageGridLambda(state, 2)
                val header = HookingPurchaseLambda(0.toByte(), 14)
                val list = androidx.compose.ui.text.input.g_2(header, 1, state)
                val footer =
                    androidx.compose.runtime.internal.composableLambdaInstance(2002325326, true, LazyGridItemContent(state, 1))
                // In LazyGridScope.items the arguments are, in order: the count, the key function,
                // the span function, the content type and the item content. So list is used as the
                // content type here.
                builder.items(
                    itemCount,
                    key as (Int) -> Any,
                    imageItem as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.(Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan,
                    list,
                    footer as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit,
                )
                val snapshot = state.loadState
                // Only the append state decides the footer. Loading adds the loading composable
                // from argument, Error adds the error composable from extra, and NotLoading adds
                // nothing.
                when (val pageState = snapshot.append) {
                    is androidx.paging.LoadState.Loading -> {
                        val hashed = HookingPurchaseLambda(0.toByte(), 15)
                        val composable = androidx.compose.runtime.internal.composableLambdaInstance(
                            888338781,
                            true,
                            ComposableWrapper(argument as androidx.compose.runtime.internal.ComposableLambda),
                        )
                        // Each footer has a fixed string key. Lazy grid keys must be unique, so
                        // item keys made by the key function must never equal these strings.
                        builder.item(
                            "mage.paging.append.loading",
                            hashed as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> androidx.compose.foundation.lazy.grid.GridItemSpan,
                            content = composable as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit,
                        )
                    }
                    is androidx.paging.LoadState.Error -> {
                        val hashed = HookingPurchaseLambda(0.toByte(), 12)
                        // The error footer is built with both the Error load state and the paging
                        // items. This gives the composable in extra access to the error and to the
                        // item source.
                        val composable = androidx.compose.runtime.internal.composableLambdaInstance(
                            -509031596,
                            true,
                            DetailContentLambda(
                                extra as androidx.compose.runtime.internal.ComposableLambda,
                                0,
                                pageState,
                                state,
                            ),
                        )
                        builder.item(
                            "mage.paging.append.error",
                            hashed as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> androidx.compose.foundation.lazy.grid.GridItemSpan,
                            content = composable as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit,
                        )
                    }
                    is androidx.paging.LoadState.NotLoading -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Sends exposure for one live deal video item at index p1. An index outside the list
            // throws.
            3 -> {
                val index = p1 as Int
                val items = receiver as List<*>
                val item = items[index] as DealLiveVideoItemData
                // The item takes the parent view data's exposureKeyData before the event is built,
                // so the dispatched state carries the parent's key.
                item.exposureKeyData = (argument as DealLiveCViewData).exposureKeyData
                val itemHolder = extra as DealLiveCItemViewHolder
                // A new ImpressionTracker is built from the holder's intentProcessor on each call,
                // not kept between calls.
                val tracker = ImpressionTracker(itemHolder.intentProcessor)
                val context = itemHolder.itemView.context
                val spmExposure = item.aTracking?.exposure
                // As in branch 0, a null context throws before the exposure code is checked, and a
                // null exposure code sends nothing.
                if (context == null) {
                    throw IllegalArgumentException("atracking exposureOnce: spmPage is required")
                }
                if (spmExposure != null) {
                    tracker.dispatcher?.dispatch(ExposureEvent(TrackingState(spmExposure, item)), context)
                }
            }
            // Binds the title component's shortcut image to the card binding and sets its
            // accessibility text and click listener on the image view passed in as p1.
            4 -> {
                val binding = receiver as ItemCardInfoBinding2
                val titleComponentModel = argument as TitleComponentModel
                val holder = extra as DealViewHolder
                val imageView = p1 as AppCompatImageView
                val url: String? = titleComponentModel.shortcutImageUrl
                val bindingImpl = binding as ItemCardInfoBinding2Impl
                bindingImpl.shortcutImageUrl = url
                // The dirty flag is set while holding the binding's lock, so a rebind running on
                // another thread cannot miss the change. The flag is set after the field and
                // before notifyPropertyChanged and requestRebind, so the rebind sees both the new
                // URL and its flag.
                synchronized(bindingImpl) {
                    bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 4L
                }
                bindingImpl.notifyPropertyChanged(107)
                bindingImpl.requestRebind()
                val altText: String? = titleComponentModel.shortcutImageAltText
                imageView.contentDescription = altText
                // The listener is attached on every call and replaces any earlier listener on the
                // same view.
                val callback = DealClickListener(holder, 0)
                imageView.setOnClickListener(callback)
            }
            // Handles a tab click at index p1. If the holder has a view model, it passes a
            // ClickTab callback built from p1 and the data in argument, then sends a click.
            5 -> {
                val index = p1 as Int
                val holder = receiver as RecommendationComposeViewHolder
                val viewModel = holder.viewModel
                if (viewModel != null) {
                    val callback = ClickTab(index, argument as HomeRecommendedBaseData)
                    viewModel.initialize(callback, null)
                }
                val state = extra as HomeRecommendBaseViewData
                // The UTS sent is taken from the tab at the selectedTabIndex held in extra, not
                // from p1. getOrNull turns an out-of-range index into a null tab, and then a null
                // UTS is passed to sendClick.
                val tab = state.tabDataList.getOrNull(
                    state.selectedTabIndex.intValue,
                ) as HomeRecommendedTabViewData?
                val uts = tab?.tabUts
                ClickTracker.sendClick(holder.itemView, uts)
            }
            // Reacts to a Coil image load state. Success forwards the cell data to the receiver
            // callback, if there is one. Error sets the placeholder flag. Loading and Empty do
            // nothing.
            6 -> {
                val state = p1 as coil3.compose.AsyncImagePainter.State
                when (state) {
                    is coil3.compose.AsyncImagePainter.State.Success -> {
                        val parent = receiver as Function1<Any?, Any?>?
                        parent?.invoke(argument as MainTabCellViewData)
                    }
                    is coil3.compose.AsyncImagePainter.State.Error -> {
                        val showPlaceholder = extra as MutableState<Boolean>
                        // Nothing in this branch sets the flag back to false, so after one error
                        // the placeholder state stays true here.
                        showPlaceholder.value = true
                    }
                    is coil3.compose.AsyncImagePainter.State.Loading,
                    is coil3.compose.AsyncImagePainter.State.Empty,
                    -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Sends exposures for the cart recommender sub-item at position p1 in the adapter's
            // list c.
            7 -> {
                val index = p1 as Int
                val adapter = receiver as D0_2
                val items = adapter.c
                if (items != null) {
                    // getOrNull and the null checks mean that a null list, an out-of-range index
                    // or a missing entry returns without sending anything.
                    val data = (items as List<*>).getOrNull(index) as CartRecommenderSubItemViewData?
                    if (data != null) {
                        val handler = argument as CartRecommenderActionHandler
                        val context = handler.itemView.context
                        val spmExposure = data.item?.aTracking?.exposure
                        val data2 = extra as CartRecommenderSubItem
                        // The exposure is always sent through the handler. The ATS impression URL
                        // is only passed on when the handler has a view model, and it may be null.
                        handler.sendATrackExposure(context, spmExposure, data2)
                        val vm = handler.viewModel
                        if (vm != null) {
                            val impUrl = data.atsLog?.vImpUrl
                            val callback = SendAtsImpression(data2, impUrl)
                            vm.initialize(callback, null)
                        }
                    }
                }
            }
            // Handles a grouping tab click. Nothing happens when the holder has no view model.
            8 -> {
                val index = p1 as Int
                val holder = receiver as GroupingItemViewHolder
                val viewModel = holder.viewModel
                if (viewModel != null) {
                    val item = extra as GroupingItemViewData
                    val tabs = item.tabList
                    // The tracking is the second element of the pair at selectedTabIndex. A null
                    // or empty tab list gives null tracking. The index is read with [], so a
                    // selected index outside a non-empty list throws.
                    val uts = if (tabs != null && !tabs.isEmpty()) {
                        val tab = tabs[item.selectedTabIndex.intValue] as Pair<*, *>
                        tab.second as ItemTracking?
                    } else {
                        null
                    }
                    val callback = GroupingClickTab(
                        argument as SrpGroupingItem,
                        index,
                        holder.itemView,
                        uts,
                    )
                    viewModel.initialize(callback, null)
                }
            }
            // Adds a custom accessibility action only when isCartVisible is exactly true (null
            // counts as false) and a callback is given. extra supplies the action's label.
            9 -> {
                val sem = p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val state = receiver as GroupingItemItemCardViewData
                if (state.isCartVisible == true) {
                    val callback = argument as Function1<Any?, Any?>?
                    if (callback != null) {
                        val info = OptionalItemCallback(callback, state, 1)
                        val actions = listOf(androidx.compose.ui.semantics.CustomAccessibilityAction(extra as String, info as () -> Boolean))
                        // Setting CustomActions replaces any list set earlier on this receiver
                        // with this one-item list.
                        sem[androidx.compose.ui.semantics.SemanticsActions.CustomActions] = actions
                    }
                }
            }
            // Forwards the camera preview stream state to onBindCameraStreaming and returns its
            // result to the caller.
            10 -> {
                val activity = extra as SearchImageActivity
                val state = p1 as PreviewView.StreamState
                return SearchImageActivity.onBindCameraStreaming(
                    receiver as androidx.camera.core.Preview,
                    argument as PreviewView,
                    activity,
                    state,
                )
            }
            // Handles a tap on a detected object. It sends a UTS click and an ATrack click first,
            // then starts a region search only when the tapped object is not already selected.
            11 -> {
                val record = p1 as DetectedObject
                TrackerRegistry.instance
                TrackerHost.getInstance().store
                val clickTracker = UtsClickTracker()
                val uts = record.tracking?.utsTracking?.uts
                clickTracker.sendClick(
                    uts = uts,
                    onSent = HomeWidgetLambda(argument as SearchImageResultScreen, 4),
                )
                val viewModel = receiver as SearchImageViewModel
                val impressionTracker = ImpressionTracker(viewModel)
                val spmClick = record.tracking?.aTracking?.click
                // A null context in extra throws after the UTS click has already been sent. A null
                // click code skips only the ATrack event.
                val context = extra as Context?
                if (context == null) {
                    throw IllegalArgumentException("atracking click: spmPage is required")
                }
                if (spmClick != null) {
                    impressionTracker.dispatcher?.dispatch(ClickEvent(TrackingState(spmClick)), context)
                }
                val selectedFlow = viewModel.selectedObjectId
                val id = record.id
                // Tapping the object that is already selected still sends tracking but leaves the
                // selection and the running search unchanged.
                if (selectedFlow.value != id) {
                    selectedFlow.value = id
                    val resultFlow = viewModel.detectionResult
                    val result = resultFlow.value as DetectionResult?
                    if (result != null) {
                        val objects = result.objects
                        if (objects != null) {
                            // The tapped id is looked up again in the current detection result. If
                            // there is no result, no object list or no matching id, the new
                            // selection is stored but no search starts.
                            val selected = (objects as Iterable<*>)
                                .firstOrNull { (it as DetectedObject).id == id } as DetectedObject?
                            if (selected != null) {
                                // Region2 takes the bounds in the order left, right, top, bottom,
                                // not the order left, top, right, bottom.
                                val region = Region2(selected.left, selected.right, selected.top, selected.bottom)
                                val latest = resultFlow.value as DetectionResult?
                                if (latest != null) {
                                    val imageId = latest.imageId
                                    // Before the new search starts, the mode is set, the running
                                    // search is cancelled, an event is sent and the pending cursor
                                    // is cleared. Clearing the cursor means the new search does
                                    // not continue from an earlier result cursor.
                                    viewModel.searchMode = 6
                                    viewModel.cancelSearch()
                                    viewModel.sendEvent(SearchEvent(6))
                                    viewModel.pendingCursor = null
                                    // The first page of the region (12 was the default mask of page
                                    // and regionSessionId, not a page).
                                    viewModel.searchJob =
                                        viewModel.search(ImageSearchRequest(imageId, region), true, null)
                                }
                            }
                        }
                    }
                }
            }
            // Toggles the group detail list. argument is the state before the tap, and the expand
            // button role is set to the opposite of it.
            12 -> {
                val view = p1 as View
                val showViewMore = argument as Boolean
                val btnViewMore = receiver as AppCompatImageView
                btnViewMore.setExpandButtonRole(!showViewMore)
                val fragment = extra as GroupDetailFragment
                // When the list is shown, this sends the close tracking and pops the child back
                // stack. Otherwise it sends the open tracking and adds the list fragment.
                if (showViewMore) {
                    TrackerRegistry.instance
                    TrackerHost.getInstance().store
                    val clickTracker = UtsClickTracker()
                    // groupDetail is cast to nullable Content, so null gives a null click code,
                    // while any other subtype makes the cast throw.
                    val click = (fragment.groupDetail as GroupDetailData.Content?)
                        ?.foldTracking
                        ?.closeTracking
                        ?.click
                    clickTracker.sendClick(btnViewMore, click)
                    fragment.childFragmentManager.popBackStack()
                } else {
                    TrackerRegistry.instance
                    TrackerHost.getInstance().store
                    val clickTracker = UtsClickTracker()
                    val click = (fragment.groupDetail as GroupDetailData.Content?)
                        ?.foldTracking
                        ?.openTracking
                        ?.click
                    clickTracker.sendClick(btnViewMore, click)
                    val childFragmentManager = fragment.childFragmentManager
                    val transaction = childFragmentManager.beginTransaction()
                    // setCustomAnimations takes the enter, exit, pop-enter and pop-exit
                    // animations. The last two play when the other branch pops this transaction.
                    transaction.setCustomAnimations(2130771988, 2130771989, 2130771992, 2130771993)
                    transaction.addToBackStack("GroupDetailListFragment")
                    transaction.add(2131362666, GroupDetailListFragment(), null)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }
            // Fills a view tracking builder: receiver is the tracked view, argument becomes the
            // page id, and extra becomes the only parameter, under the key goodscode.
            13 -> {
                val item = p1 as ViewTrackingBuilder
                item.view = receiver as View
                val frameLayout = argument as String
                item.pageId = frameLayout
                val goodscode = extra as String
                item.params = linkedMapOf(Pair("goodscode", goodscode))
            }
            // Tracks how a packed value changes between calls and passes the change to the
            // receiver callback.
            14 -> {
                val size = p1 as PackedSize
                val prevScroll = argument as MutableIntState
                val lastValidScroll = prevScroll.intValue
                // The low 32 bits of the packed value are stored before any check, so the stored
                // value stays current even when the feature is off or the value has not changed.
                prevScroll.intValue = (size.packedValue and 0xffffffffL).toInt()
                // No delta is sent while the previous value is 0 or below, so the first call only
                // records a value. For example, if the previous value is 120 and the low bits are
                // now 150, the callback gets 30.0.
                if (CardPagerLayouts.isEnabled(extra as MutableState<Boolean>) && lastValidScroll > 0) {
                    val delta = ((size.packedValue and 0xffffffffL).toInt() - lastValidScroll).toFloat()
                    if (delta != 0.0f) {
                        (receiver as Function1<Any?, Any?>).invoke(delta)
                    }
                }
            }
            // Validates a picked image URI. A null URI is ignored. With no validation error,
            // argument gets the URI; with an error, extra gets the error instead.
            15 -> {
                val v = p1 as Uri?
                if (v != null) {
                    val context = receiver as Context
                    val error = ImagePickerUtils.validateImage(context, v)
                    if (error == null) {
                        (argument as Function1<Any?, Any?>).invoke(v)
                    } else {
                        (extra as Function1<Any?, Any?>).invoke(error)
                    }
                }
            }
            // Stores every new TextFieldValue, so selection-only changes are kept too. The text
            // callback fires only when the text differs from receiver.
            16 -> {
                val transformed = p1 as androidx.compose.ui.text.input.TextFieldValue
                val state = extra as MutableState<Any?>
                state.value = transformed
                val annotated = transformed.annotatedString
                // receiver is fixed when this ListItem is built, so the comparison is against that
                // text, not against the previous call's value.
                if (annotated.text != receiver as String) {
                    val text = annotated.text
                    (argument as Function1<Any?, Any?>).invoke(text)
                }
            }
            // Posts an alias operation to the controller's handler at most once per AtomicBoolean.
            17 -> {
                val skipSync = p1 as Boolean
                val claimed = receiver as AtomicBoolean
                // compareAndSet lets only one caller, on any thread, flip the flag. Later calls
                // are ignored even when they pass a different skipSync.
                if (claimed.compareAndSet(false, true)) {
                    val controller = argument as AliasSyncController
                    val operation = extra as AliasOperation
                    val action = AliasOperationCallback(controller, operation, skipSync)
                    controller.handlerHolder.post(action)
                }
            }
            // Seeds the account row with id 1 only when it does not already exist, then records
            // shown notifications for that account.
            18 -> {
                val db = p1 as SQLiteDatabase
                val cursor = db.rawQuery("SELECT 1 FROM account WHERE id=1", null)
                // use closes the cursor after the check. moveToFirst returns true only when the
                // row exists.
                val notEmpty = cursor.use { it.moveToFirst() }
                if (!notEmpty) {
                    val accountId = receiver as String
                    db.execSQL("INSERT INTO account VALUES(1, ?)", arrayOf(accountId))
                    // A blank account id is still written to the account row, but no notification
                    // records are added for it.
                    if (!accountId.isBlank()) {
                        val ids = argument as List<*>
                        val notificationIds = ArrayList<Any?>()
                        val iterator = ids.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if (!(entry as String).isBlank()) {
                                notificationIds.add(entry)
                            }
                        }
                        val storeRecord = extra as NotificationDeliveryStore
                        // distinct keeps the first occurrence of each id, in order. For example,
                        // the ids "a", " ", "a", "b" lead to inserts for "a" and then "b".
                        for (id in notificationIds.distinct() as List<String>) {
                            storeRecord.insertShown(db, accountId, id)
                        }
                    }
                }
            }
            // Edits a DataStore preference whose key name comes from argument. A null value
            // removes the key; any other value overwrites it.
            19 -> {
                val prefs = p1 as androidx.datastore.preferences.core.MutablePreferences
                val key = androidx.datastore.preferences.core.stringPreferencesKey(argument as String)
                val value = extra as String?
                if (value == null) {
                    prefs.remove(key)
                } else {
                    prefs[key] = value
                }
            }
            // Swaps painters into a Coil state before it is used: a placeholder for Loading, a
            // fallback for errors from null request data, and an error painter for other errors.
            20 -> {
                var state = p1 as coil3.compose.AsyncImagePainter.State
                // When the matching painter is null, the state passes through unchanged, and so do
                // Success and Empty states.
                if (state is coil3.compose.AsyncImagePainter.State.Loading) {
                    val placeholder = receiver as androidx.compose.ui.graphics.painter.Painter?
                    if (placeholder != null) {
                        state = coil3.compose.AsyncImagePainter.State.Loading(placeholder)
                    }
                } else if (state is coil3.compose.AsyncImagePainter.State.Error) {
                    val result = state.result
                    if (result.throwable is NullRequestDataException) {
                        val fallback = argument as androidx.compose.ui.graphics.painter.Painter?
                        if (fallback != null) {
                            // Only the painter is replaced; the original error result, including
                            // its throwable, is kept in the new state.
                            state = coil3.compose.AsyncImagePainter.State.Error(fallback, result)
                        }
                    } else {
                        val errorPainter = extra as androidx.compose.ui.graphics.painter.Painter?
                        if (errorPainter != null) {
                            state = coil3.compose.AsyncImagePainter.State.Error(errorPainter, result)
                        }
                    }
                }
                return state
            }
            // Routes a Coil state to the matching callback: receiver for Loading, argument for
            // Success and extra for Error. Null callbacks and Empty states do nothing.
            21 -> {
                val state = p1 as coil3.compose.AsyncImagePainter.State
                when (state) {
                    is coil3.compose.AsyncImagePainter.State.Loading -> {
                        val onLoading = receiver as Function1<Any?, Any?>?
                        onLoading?.invoke(state)
                    }
                    is coil3.compose.AsyncImagePainter.State.Success -> {
                        val onSuccess = argument as Function1<Any?, Any?>?
                        onSuccess?.invoke(state)
                    }
                    is coil3.compose.AsyncImagePainter.State.Error -> {
                        val onFailure = extra as Function1<Any?, Any?>?
                        onFailure?.invoke(state)
                    }
                    is coil3.compose.AsyncImagePainter.State.Empty -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Passes the context, exposure keys and tracking data to the tracker's detailed
            // impression call.
            22 -> {
                val item = p1 as ImpressionTracker
                val keys = argument as ExposureKeyHolder
                val sp = extra as AUTData
                item.trackImpressionDetail(receiver as Context, keys, sp)
            }
            // Opens search from the search bar only while it is enabled. It plays the tap effect
            // on the view, then starts the search with the header's hint.
            23 -> {
                val view = p1 as View
                val searchBar = receiver as SearchBarState
                if (searchBar.enabled) {
                    val effect = ViewEffect(view)
                    effect.listener = EffectLambda(18)
                    effect.play()
                    val ctx = (argument as ConstraintLayout).context
                    val searchHint = (extra as HeaderItem).searchHint
                    SearchFragment.startSearch(ctx, searchHint)
                }
            }
            // Binds a tour finder card. It updates the countdown, shows the compare icon with a
            // click action, and sets the time bar and live tag visibility. In these visibility
            // calls, 0 is View.VISIBLE and 8 is View.GONE.
            24 -> {
                val parent = p1 as ConstraintLayout
                val state = receiver as TourFinderItemViewHolder
                state.updateCountdown()
                val detail = argument as ProductItemCardBinding
                val imageView = detail.ivCompare
                val item = extra as ItemCardGeneralViewModelData
                // showWithClick both sets visibility from isPlayButtonVisible and attaches the
                // click action, unlike branches 25 and 26, which only set visibility.
                ViewExtensions.showWithClick(
                    imageView,
                    item.isPlayButtonVisible(),
                    ActionInvoker(state, 6),
                )
                detail.vImage.visibility = if (item.isTimeBarVisible()) 0 else 8
                detail.ivSmile.visibility = if (item.isTimeBarVisible()) 0 else 8
                val hasLive = item.liveTag.isNotNullOrEmpty()
                val tag = if (hasLive) 0 else 8
                detail.tv.visibility = tag
                // The live tag text is only set when a tag exists. With no tag the view is hidden
                // but keeps its old text.
                if (hasLive) {
                    detail.tv.text = item.liveTag
                }
            }
            // Same binding as branch 24, but for this card holder. It calls updateTimer instead of
            // updateCountdown and sets the compare icon's visibility without a click action.
            25 -> {
                val parent = p1 as ConstraintLayout
                val state = receiver as ItemCardHolder
                state.updateTimer()
                val detail = argument as ItemCardBaseBinding
                val imageView = detail.ivCompare
                val item = extra as ItemCardGeneralViewModelData
                imageView.visibility = if (item.isPlayButtonVisible()) 0 else 8
                detail.vImage.visibility = if (item.isTimeBarVisible()) 0 else 8
                detail.ivSmile.visibility = if (item.isTimeBarVisible()) 0 else 8
                val hasLive = item.liveTag.isNotNullOrEmpty()
                val tag = if (hasLive) 0 else 8
                detail.tv.visibility = tag
                if (hasLive) {
                    detail.tv.text = item.liveTag
                }
            }
            // Same binding as branch 25, for the compact card holder and its binding type.
            26 -> {
                val parent = p1 as ConstraintLayout
                val state = receiver as CompactCardHolder
                state.updateTimer()
                val detail = argument as ItemCardGeneralBinding7
                val imageView = detail.ivCompare
                val item = extra as ItemCardGeneralViewModelData
                imageView.visibility = if (item.isPlayButtonVisible()) 0 else 8
                detail.vImage.visibility = if (item.isTimeBarVisible()) 0 else 8
                detail.ivSmile.visibility = if (item.isTimeBarVisible()) 0 else 8
                val hasLive = item.liveTag.isNotNullOrEmpty()
                val tag = if (hasLive) 0 else 8
                detail.tv.visibility = tag
                if (hasLive) {
                    detail.tv.text = item.liveTag
                }
            }
            else -> {
                // Sends impressions for the card at position p1. A position outside the list, or
                // an entry that is not ItemCardGeneralViewModelData, is skipped by getOrNull and
                // the safe cast.
                val position = p1 as Int
                val items = receiver as ImmutableList<Any?>
                val target = items.getOrNull(position) as? ItemCardGeneralViewModelData
                if (target != null) {
                    // argument is called even when the impression URL is null, while extra is
                    // called only when an exposure code exists.
                    val vImpUrl = target.atsLog?.vImpUrl
                    (argument as Function1<Any?, Any?>).invoke(vImpUrl)
                    val spmExposure = target.commonItemInfo?.item?.aTracking?.exposure
                    if (spmExposure != null) {
                        (extra as Function1<Any?, Any?>).invoke(spmExposure)
                    }
                }
            }
        }
        // Branches 10 and 20 return early, so every other kind gives Unit.
        return Unit
    }
}
