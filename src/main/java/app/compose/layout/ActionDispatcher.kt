// Kinds 0, 8, 9, 10, 11 and 12 copy Compose internals; they reach them as the compiled code does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.tooling.ComposeToolingApi::class)

package app.compose.layout

import actions.ActionContext
import actions.CouponAction
import actions.LinkAction
import actions.PositionAction
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.analytics.events.ClickEvent
import app.analytics.events.TrackingState
import bindings.DetailBannerBinding
import stream.Preconditions
import com.ebay.kr.common.ViewHelper
import com.ebay.kr.ralmelix.common.url.executors.ChatUrlExecutor
import com.ebay.kr.ralmelix.common.url.executors.LandingExecutor
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBannerViewHolder
import com.ebay.kr.ralmelix.im.RalmelixIm
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView
import com.ebay.kr.montelena.util.TrackingUtil
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveTrackingBlock
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationTabEvent
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.KeywordItemViewData
import com.ebay.kr.vip.presentation.detail.data.BadgeData
import com.ebay.kr.vip.presentation.detail.data.BannerData
import app.entity.DetailSection
import com.ebay.kr.vip.presentation.detail.data.GuideData
import com.ebay.kr.vip.presentation.detail.data.InfoData
import com.ebay.kr.vip.presentation.detail.data.LandingData
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import components.BadgeInfo
import components.PopoverInfo
import components.ToggleInfo
import androidx.compose.runtime.internal.AwaiterQueue
import coupons.CouponItem
import filters.FilterState
import filterviews.FilterFragment
import androidx.compose.runtime.tooling.buildTrace
import homedata.DealLiveItem
import homedata.DealLiveVideo
import app.home.model2.LandingAction
import homedata.RecommendationTab
import homeitems.HomeItemState
import id.ConfigService
import action.ActionRegistry
import landing.LandingResolver
import links.LinkItem
import notices.NoticeData
import options.OptionEntry
import optionviews.OptionClickEvent
import optionviews.OptionViewHolder
import plugin.ExtendedInitializerSupport
import popups.PopupTask
import positions.PositionItem
import app.listing.PriceInfo
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import recommendations.RecommendationState
import recommendations.RecommendationTabData
import registry.Registry
import targets.ActionTarget
import tasks.TaskRunner
import app.tracking.click.ImpressionTracker
import app.shared.ClickTracker
import app.internals.LibraryMembers
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import app.internals.LibraryStatics
import trackingsetup.TrackingSetup
import util.getQueryParamIgnoreCase
import androidx.compose.ui.unit.IntSize
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Holds the values captured by one of several actions and runs the action selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
        val first: Any?,
        val kind: Int,
        val second: Any?,
        val third: Any?,
) : () -> Any? {

    /**
     * Builds kind 11 with composer as first, changeList as second and reader as third; scope is
     * kept as [movableReference], the movable content kind 11 composes.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
            composer: androidx.compose.runtime.Composer,
            changeList: ChangeList,
            reader: androidx.compose.runtime.SlotReader,
            scope: androidx.compose.runtime.MovableContentStateReference,
    ) : this(composer, 11, changeList, reader) {
        // Kotlin runs this body after the primary constructor and after the property's null
        // initializer below, so the reference set here is the one kind 11 later reads.
        movableReference = scope
    }

    /**
     * Kind 11's movable content (the reference of the 4-argument constructor): the runtime's own
     * lambda (ComposerImpl.insertMovableContentGuarded) composes its content, locals and parameter
     * in the nested call.
     */
    private var movableReference: androidx.compose.runtime.MovableContentStateReference? = null

    /**
     * Each call switches on kind and casts first, second and third to the types that branch
     * expects; a wrong combination fails with ClassCastException. Kinds 0, 8 and 9 return a value
     * (a stack trace, an item provider, or bounds or null). Every other branch returns Unit. Kinds
     * outside 0 to 28, negative ones included, all fall into the keyword branch at the end.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Although named reader, the second value is cast to a SlotWriter, and the branch
                // moves that writer's current group.
                val reader = second as androidx.compose.runtime.SlotWriter
                val anchor = first as androidx.compose.runtime.Anchor?
                if (anchor != null) {
                    // The writer advances by the distance from its current group to the anchor's
                    // group. For example, with the anchor at group 12 and the writer at group 5,
                    // it advances by 7. A null anchor leaves the position unchanged.
                    reader.advanceBy(reader.anchorIndex(anchor) - reader.currentGroup)
                }
                // Frames are collected from whatever group the writer is on after the optional
                // move.
                val frames = reader.buildTrace(null, reader.currentGroup, null)
                // This is null when no frames were built, and a null offset skips the rewrite of
                // the parent's head frame below.
                val groupOffset = frames.lastOrNull()?.groupOffset
                val provider = third as OperationErrorContext
                // The parent context builds its own frames, and it receives the local offset so it
                // can place them relative to this group.
                var parentFrames = provider.buildStackTrace(groupOffset)
                if (groupOffset != null && parentFrames.isNotEmpty()) {
                    // The first parent frame takes the offset of the last frame.
                    val head = parentFrames.first()
                    // The rewritten head stays first, ahead of the remaining parent frames.
                    parentFrames = listOf(ComposeStackTraceFrame(head.groupKey, head.sourceInfo, groupOffset)) +
                            parentFrames.drop(1)
                }
                // This reader's own frames come before the parent frames in the combined list.
                ComposeStackTrace(frames + parentFrames)
            }
            1 -> {
                val item = second as PositionItem
                // The item's index and the target are wrapped in a PositionAction, which goes to
                // the two-argument callback with the item's tracking. Kinds 3 and 15 follow the
                // same pattern for links and coupons.
                val action = PositionAction(item.index, third as ActionTarget)
                (first as (Any?, Any?) -> Any?)(action, item.tracking)
                Unit
            }
            2 -> {
                val viewModel = (first as OptionViewHolder).viewModel
                val option = (second as OptionEntry).option
                // Without a view model, the option click event is skipped, but the tracking below
                // is still sent.
                if (viewModel != null) {
                    viewModel.initialize(OptionClickEvent(option), null)
                }
                // Any missing link in this chain gives null tracking, and that null is still
                // handed to sendTracking.
                val tracking = option.content()?.link()?.tracking()?.click
                TrackingUtil.sendTracking(third as View, tracking)
                Unit
            }
            3 -> {
                val item = second as LinkItem
                val action = LinkAction(item.url, third as ActionContext)
                (first as (Any?, Any?) -> Any?)(action, item.tracking)
                Unit
            }
            4 -> {
                val tip = second as NoticeData.Item.Badge.Tip
                val anchor = third as View
                val composeView = first as ComposeView
                // A popup task is queued for the badge tip, anchored to the given view. The
                // numeric argument is passed through unchanged; kind 24 passes a different one
                // with the same shape.
                TaskRunner.run(PopupTask(composeView, 4, tip, anchor))
                Unit
            }
            5 -> {
                val state = second as FilterState
                val tracking = state.option()?.tracking()
                val view = first as View
                // Tracking goes out first. Then the helper on the host window's decor view is
                // reset, and only after that are the filter state and the view marked selected.
                TrackingUtil.sendTracking(view, tracking)
                val decorView = (third as FilterFragment).hostActivity()?.window?.decorView
                // When the fragment has no host activity or window, the reset is skipped and the
                // selection still happens.
                if (decorView != null) {
                    ViewHelper.of(decorView).reset()
                }
                state.selected().update(true)
                view.isSelected = true
                Unit
            }
            6 -> {
                val text = second as SpannableStringBuilder
                val view = first as ImageDisplayTextView
                // The text is always set. The flex box limit changes only when the price has a
                // non-empty coupon text, and a null or empty one leaves the limit as it was.
                view.setCharSequence(text)
                val couponText = (third as PriceInfo).couponText
                if (!couponText.isNullOrEmpty()) {
                    view.setFlexBoxMaxSize(0)
                }
                Unit
            }
            7 -> {
                val bundle = Bundle()
                // A null image URL is still stored under the key, and the page is opened with it.
                bundle.putString("imageUrl", third as String?)
                (first as ConfigService).navigateToPage(second as Context, "/image/preview", bundle)
                Unit
            }
            8 -> {
                val itemProvider = (first as androidx.compose.runtime.State<*>).value as androidx.compose.foundation.lazy.LazyListIntervalContent
                val state = second as androidx.compose.foundation.lazy.LazyListState
                // The key map covers only the state's nearest range, so key lookups are limited to
                // items close to the visible window.
                val range = state.nearestRange as IntRange
                val keyIndexMap = NearestRangeKeyIndexMap(range, itemProvider)
                // The provider is built from the lazy list state, the current interval content
                // read from the State, the item scope and the key map. The created object is this
                // branch's result.
                LibraryMembers.create<Any>("androidx.compose.foundation.lazy.LazyListItemProviderImpl",
                        state,
                        itemProvider,
                        third as androidx.compose.foundation.lazy.LazyItemScopeImpl,
                        keyIndexMap
                )
            }
            9 -> {
                val coordinates = second as androidx.compose.ui.layout.LayoutCoordinates
                val boundsProvider = third as () -> Any?
                val node = first as androidx.compose.foundation.relocation.BringIntoViewResponderNode
                // The local rectangle comes from the node's static helper, using the layout
                // coordinates and the bounds lambda. When that result is null, the branch returns
                // null and does no viewport check.
                val bounds = LibraryStatics.call<androidx.compose.ui.geometry.Rect?>("androidx.compose.foundation.relocation.BringIntoViewResponderNode", "bringIntoView\$localRect", node, coordinates, boundsProvider)
                if (bounds != null) {
                    val scrollingNode = node.responder as androidx.compose.foundation.gestures.ContentInViewNode
                    // The packed viewport size is read from the scrolling node. A zero size means
                    // the parents have not been placed yet, and that is rejected with an
                    // IllegalStateException.
                    if (IntSize.Zero == IntSize(LibraryMembers.get<Long>(scrollingNode, "viewportSize"))) {
                        androidx.compose.foundation.internal.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    bounds.translate(
                            androidx.compose.ui.geometry.Offset(LibraryMembers.call<Long>(scrollingNode, "relocationOffset-fbGrOKE", bounds, LibraryMembers.get<Long>(scrollingNode, "viewportSize"), 0L) xor 0x8000000080000000UL.toLong())
                    )
                } else {
                    null
                }
            }
            10 -> {
                val uriHandler = third as androidx.compose.ui.platform.UriHandler
                val link = (second as androidx.compose.ui.text.AnnotatedString.Range<*>).item as androidx.compose.ui.text.LinkAnnotation
                // Only URL annotations open anything. Any other kind of LinkAnnotation makes this
                // branch return Unit with no effect.
                if (link is androidx.compose.ui.text.LinkAnnotation.Url) {
                    try {
                        val url = link.url
                        // The handler must be an AndroidUriHandler. Another implementation throws
                        // ClassCastException, which the IllegalArgumentException catch does not
                        // handle.
                        val handler = uriHandler as androidx.compose.ui.platform.AndroidUriHandler
                        try {
                            LibraryMembers.get<Context>(handler, "context").startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // The missing-activity failure is rethrown as IllegalArgumentException
                            // so that the outer catch swallows it. Other exceptions from
                            // startActivity still propagate.
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                }
                Unit
            }
            11 -> {
                val changeList = second as ChangeList
                val reader = third as androidx.compose.runtime.SlotReader
                val composer = first as androidx.compose.runtime.Composer
                // Every composer field touched here is saved before it is replaced and restored in
                // a finally block, in reverse order. The change list is swapped first and restored
                // last, so even a failed composition leaves the composer as it was found.
                val writer = LibraryMembers.get<androidx.compose.runtime.changelist.ComposerChangeListWriter>(composer, "changeListWriter")
                val previousChangeList = writer.changeList
                try {
                    writer.changeList = changeList
                    val previousReader = LibraryMembers.get<Any?>(composer, "reader")
                    val previousOffsets = LibraryMembers.get<Any?>(composer, "nodeCountOverrides")
                    val previousMap = LibraryMembers.get<Any?>(composer, "providerUpdates")
                    // The node count overrides and provider updates are cleared so the nested
                    // composition starts without the outer group's overrides. The saved values
                    // come back in the inner finally.
                    LibraryMembers.set(composer, "nodeCountOverrides", null)
                    LibraryMembers.set(composer, "providerUpdates", null)
                    try {
                        // The composer reads from the given reader during the nested call, and the
                        // outer reader is put back afterwards.
                        LibraryMembers.set(composer, "reader", reader)
                        val previousImplicitRootStart = writer.implicitRootStart
                        try {
                            // Implicit root start is turned off only for the nested call.
                            writer.implicitRootStart = false
                            // The movable content is invoked with its content, locals and
                            // parameter. This requires building through the four-argument
                            // constructor; otherwise the reference is null and the not-null
                            // assertion throws NullPointerException before anything is composed.
                            movableReference!!.let { LibraryMembers.call<Any?>(composer, "invokeMovableContentLambda", it.content, it.locals, it.parameter, true) }
                        } finally {
                            writer.implicitRootStart = previousImplicitRootStart
                        }
                    } finally {
                        LibraryMembers.set(composer, "reader", previousReader)
                        LibraryMembers.set(composer, "nodeCountOverrides", previousOffsets)
                        LibraryMembers.set(composer, "providerUpdates", previousMap)
                    }
                } finally {
                    writer.changeList = previousChangeList
                }
                Unit
            }
            12 -> {
                (first as AwaiterQueue.Awaiter).cancel()
                val counter: AtomicInteger = LibraryMembers.get<Any>(second as AwaiterQueue<*>, "pendingAwaitersCountUnlocked") as AtomicInteger
                val expected = (third as Ref.IntRef).element
                var current: Int
                // This is a compare-and-set retry loop, so a concurrent change to the counter
                // forces a fresh read. For example, a counter of (3 shl 27) + 5 with expected 3
                // becomes (3 shl 27) + 4. With expected 2, the same value is written back and
                // nothing changes.
                do {
                    current = counter.get()
                    // Decrements only while bits 27..30 hold the expected value.
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
                Unit
            }
            13 -> {
                val host = first as String?
                val context = second as Context
                val executor = third as ChatUrlExecutor
                // Only the chatlist and chatroom hosts open a page. Any other host, or null,
                // returns Unit without doing anything.
                if (host == "chatlist") {
                    val bundle = Bundle()
                    val extras = executor.extras
                    // Executor extras are copied first, so the flags and ids added afterwards
                    // overwrite any extras that share a key.
                    if (extras != null) {
                        bundle.putAll(extras)
                    }
                    // For the list page, both flags default to false. The chatroom branch below
                    // defaults the bottom flag to true instead.
                    executor.putQueryFlag(bundle, "isOpenFromBottom", "isOpenFromBottom", false)
                    executor.putQueryFlag(bundle, "isOpenOverlay", "isOpenOverlay", false)
                    RalmelixIm.openPage(context, "/conversation/list", bundle)
                } else if (host == "chatroom") {
                    val bundle = Bundle()
                    val extras = executor.extras
                    if (extras != null) {
                        bundle.putAll(extras)
                    }
                    val uri = executor.uri
                    val orderId = uri.getQueryParamIgnoreCase("orderid")
                    // Order and item ids are read from the URI's query without regard to case, and
                    // they are copied only when present and not blank.
                    if (orderId != null && !orderId.isBlank()) {
                        bundle.putString("orderId", orderId)
                    }
                    val itemId = uri.getQueryParamIgnoreCase("itemid")
                    if (itemId != null && !itemId.isBlank()) {
                        bundle.putString("itemId", itemId)
                    }
                    executor.putQueryFlag(bundle, "isOpenFromBottom", "isOpenFromBottom", true)
                    executor.putQueryFlag(bundle, "isOpenOverlay", "isOpenOverlay", false)
                    RalmelixIm.openPage(context, "/message/list", bundle)
                }
                Unit
            }
            14 -> {
                val launcher = (first as LandingExecutor).launcher
                val intent = second as Intent
                // An available launcher is preferred. Without one, the intent is started directly
                // from the context.
                if (launcher != null) {
                    launcher.launch(intent)
                } else {
                    (third as Context).startActivity(intent)
                }
                Unit
            }
            15 -> {
                val coupon = second as CouponItem
                val action = CouponAction(coupon.couponNo, third as ActionContext)
                (first as (Any?, Any?) -> Any?)(action, coupon.tracking)
                Unit
            }
            16 -> {
                val expanded = first as androidx.compose.runtime.MutableState<Boolean>
                // The expanded flag is flipped before the click is sent, and the same
                // toggle-then-track order holds for the popover in kind 17.
                expanded.value = !expanded.value
                TrackingSetup.instance
                Registry.get().tracker
                val info = third as ToggleInfo
                val view = second as View
                // The click payload is built from the view, a fixed number and the toggle info.
                // Kind 17 builds it the same way with a different number and the popover info.
                ClickTracker().sendClick(null, null, androidx.compose.ui.text.input.g_2(view, 7, info))
                Unit
            }
            17 -> {
                val popover = first as PopoverVisibilityState
                popover.setVisible(!popover.isVisible())
                TrackingSetup.instance
                Registry.get().tracker
                val view = second as View
                val info = third as PopoverInfo
                ClickTracker().sendClick(null, null, androidx.compose.ui.text.input.g_2(view, 8, info))
                Unit
            }
            18 -> {
                val link = (first as BadgeInfo).link()
                // Badge link tracking is reported through the third callback only when both the
                // link and its click data exist. The second callback runs in every case, even when
                // the badge has no link.
                if (link != null) {
                    val click = (link as BadgeData.Content.Link).tracking()?.click
                    if (click != null) {
                        (third as (Any?) -> Any?)(click)
                    }
                }
                (second as () -> Any?)()
                Unit
            }
            19 -> {
                (first as PopoverVisibilityState).setVisible(true)
                val click = (second as BadgeInfo).popup()?.tracking()?.click
                if (click != null) {
                    (third as (Any?) -> Any?)(click)
                }
                Unit
            }
            20 -> {
                val landing = second as LandingData.Item?
                val landingUrl = landing?.landingUrl
                (first as (Any?) -> Any?)(landingUrl)
                val click = landing?.tracking?.click
                (third as (Any?) -> Any?)(click)
                Unit
            }
            21 -> {
                val popover = first as PopoverVisibilityState
                // The popover visibility is toggled, and the option's popover click tracking is
                // sent from the given view; a missing tracking value is passed as null.
                popover.setVisible(!popover.isVisible())
                val tracking = (third as DetailSection.Body.Option.Popover).tracking()?.click
                TrackingUtil.sendTracking(second as View, tracking)
                Unit
            }
            22 -> {
                val tip = second as GuideData.Section.Item.Badge.Tip
                val anchor = third as View
                val context = first as Context
                // The popup is built from a plain context, not a ComposeView, with the guide tip
                // and its anchor.
                TaskRunner.run(PopupTask(context, tip, anchor))
                Unit
            }
            23 -> {
                val holder = first as DetailBannerViewHolder
                val viewModel = holder.viewModel
                val itemView = holder.itemView
                // Navigation happens only when the holder has a view model that yields landing
                // info. Both tracking steps below run regardless.
                if (viewModel != null) {
                    val context = itemView.context
                    LandingExecutor.scope
                    viewModel.landingInfo()?.let { ActionRegistry.navigate(context, it) }
                }
                val banner = second as BannerData.Banner
                val click = banner.tracking()?.click
                // Two separate tracking paths exist: the banner's own click goes out from the
                // banner view, and its tracking data click goes to the holder's tracking view
                // model. Each one runs only when its data is present.
                if (click != null) {
                    TrackingSetup.instance
                    Registry.get().tracker
                    ClickTracker().send((third as DetailBannerBinding).bannerView, click)
                }
                val context = itemView.context
                val aClick = banner.trackingData()?.click
                if (aClick != null) {
                    val trackingViewModel = holder.trackingViewModel
                    if (trackingViewModel != null) {
                        ExtendedInitializerSupport.initialize(
                                trackingViewModel,
                                ClickEvent(TrackingState(null, aClick)),
                                context
                        )
                    }
                }
                Unit
            }
            24 -> {
                val composeView = first as ComposeView
                val tip = second as InfoData.Content.Tip
                val anchor = third as View
                TaskRunner.run(PopupTask(composeView, 29, tip, anchor))
                Unit
            }
            25 -> {
                val content = (first as DealLiveItem).content
                val landingUrl = content.landingUrl()
                // A deal item without a landing URL does nothing at all, including sending no
                // tracking.
                if (landingUrl != null) {
                    val trackingData = content.trackingData()
                    val holder = second as DealLiveViewHolder
                    val context = third as Context
                    val click = trackingData?.click
                    if (click != null) {
                        // The click impression is recorded only when the tracking data has a
                        // click. The content tracking is sent from the item view either way, and
                        // the landing is launched last.
                        ImpressionTracker(holder.intentProcessor).trackImpression(context, click)
                    }
                    TrackingUtil.sendTracking(holder.itemView, content.tracking())
                    LandingResolver.resolve(context, landingUrl, false, true).launch(context)
                }
                Unit
            }
            26 -> {
                TrackingSetup.instance
                Registry.get().tracker
                val video = third as DealLiveVideo
                // The click block is sent before the context is checked, so a null context throws
                // IllegalArgumentException after this click is already out.
                ClickTracker().sendClick(null, null, DealLiveTrackingBlock(video, 2))
                val tracker = ImpressionTracker(first as ContentViewModel)
                val click = video.trackingData?.click
                val context = second as Context?
                if (context == null) {
                    throw IllegalArgumentException("atracking click: spmPage is required")
                }
                if (click != null) {
                    val processor = tracker.tracker
                    if (processor != null) {
                        // The click event reaches the tracker's processor only when both the click
                        // and the processor exist. The landing launch below still runs without
                        // them.
                        processor.initialize(ClickEvent(TrackingState(null, click)), context)
                    }
                }
                LandingResolver.resolve(context, video.landingUrl, false, true).launch(context)
                Unit
            }
            27 -> {
                (first as () -> Any?)()
                val landing = (second as HomeItemState).item.landing()
                if (landing != null) {
                    (landing as LandingAction).open(third as Context)
                }
                Unit
            }
            28 -> {
                val holder = first as RecommendationViewHolder
                val state = second as RecommendationState
                // getOrNull makes a selected index outside the tab list give a null tab, and null
                // tracking is then sent.
                val tab = state.tabs.getOrNull(state.selectedIndex.intValue) as RecommendationTabData?
                TrackingUtil.sendTracking(holder.itemView, tab?.tracking)
                val viewModel = holder.viewModel
                // The tab event goes to the view model only when the holder has one.
                if (viewModel != null) {
                    viewModel.initialize(
                            RecommendationTabEvent(third as RecommendationTab),
                            null
                    )
                }
                Unit
            }
            else -> {
                val keyword = first as KeywordItemViewData
                // In delete mode the keyword goes to the second callback; otherwise it goes to the
                // third. The callback that is not chosen is never invoked.
                if (keyword.isKeywordDeleteMode) {
                    (second as (Any?) -> Any?)(keyword)
                } else {
                    (third as (Any?) -> Any?)(keyword)
                }
                Unit
            }
        }
    }
}
