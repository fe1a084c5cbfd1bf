/*
 * Packs many small callbacks into one function object. Each instance holds a captured value and a
 * branch number, and invoke casts both its argument and the capture to the types that branch
 * expects, then runs that branch. Branches cover several kinds of work: click handling for link
 * cards, thumbnails and keyword rows (landing through UrlExecutorFactory plus click tracking), and
 * binding QnA, review, coupon and chip views. Others set accessibility semantics, build serial
 * descriptors, and apply drag deltas to lazy lists, grids and staggered grids. A capture or
 * argument of the wrong type for an id fails with ClassCastException at the first cast, and any id
 * not matched explicitly falls to the staggered-grid branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.dispatch

import androidx.compose.ui.semantics.contentDescription


import accessibility.DescribedItem

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.recyclerview.widget.LinearLayoutManager

import callbacks.TripleCaptureLambda

import cardmodel.ItemCardData
import cardmodel.LinkCardData

import app.shared.ClickTracker
import com.ebay.kr.mage.common.setItemButtonDescription

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem
import com.ebay.kr.syrotro.player.data.entity.SyroTroCompanyModel
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonItem
import com.ebay.kr.lorriza.common.DividerDecoration
import com.ebay.kr.main.domain.search.search.composable.KeywordChipData
import com.ebay.kr.vip.presentation.qna.data.QnaTabType
import com.ebay.kr.vip.presentation.review.data.ReviewType
import com.ralmelix.gds.component.Chip
import app.ats.AtsSupport

import app.player.PlayerControlsController

import databinding.KeywordSectionBinding
import app.ui.binding.LottieTextHolder as LottieLabelBinding

import deliverytags.DeliveryTagsModel

import eventlog.EventLogger
import eventlog.EventType

import app.qna.data.QnaEmpty
import com.ebay.kr.mage.common.extension.gone
import app.home.model2.ThumbnailAItemViewData
import app.home.welvoria.ThumbnailSectionComposable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import compose.ui.ExtendToolItemKt

import pricecoupon.CouponCountData
import pricecoupon.PriceCouponState

import qna.QnaTabLambda
import qna.QnaTabViewHolder

import review.ReviewTabViewHolder

import searchholder.KeywordChipViewHolder
import searchholder.KeywordClickAction
import searchholder.KeywordSectionViewHolder
import app.search.compose.SearchKeywordViewHolder
import plugin.ExtendedInitializerSupport
import app.search.compose.SearchKeywordAction
import app.search.compose.RecentKeywordViewHolder

import searchmodel.KeywordItem
import searchmodel.KeywordSection
import app.search.SuggestedKeywordItem
import app.search.SuggestMiniShopItem


import tag.DeliveryTagItem
import tag.TagImage

import app.compose.support.AppUtils as TrackerHub

import com.ebay.kr.mage.core.tracker.PDSTracker as TrackingModule

import app.navigation.UrlExecutorFactory

import app.tracking.click.ImpressionTracker

import java.util.Arrays
import kotlinx.collections.immutable.toImmutableList
import app.internals.LibraryMembers
import kotlin.math.roundToInt
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// One-argument function whose body is chosen by [id]; [capture] is the value the body works on.
class MultiLambda(
    @JvmField val capture: Any?,
    @JvmField val id: Int,
) : (Any?) -> Any? {
    /**
     * The branches return different things. The binding and click branches return Unit, ids 14 and
     * 17 a String, 15 a Boolean, and 24 the capture itself. Id 25 returns a measured item, 27 a
     * line index, and 26, 28 and the fallback the consumed scroll as a Float.
     */
    override fun invoke(p: Any?): Any? = when (id) {
        // Link card click: runs the executor resolved from linkUrl first, then binds UTS tracking
        // to the item view, sends the A-tracking click and reports the label text to AtsSupport.
        0 -> {
            val state = p as LinkCardData
            val cap = capture as LinkCardViewHolder
            val intent = UrlExecutorFactory.instance.resolveExecutorFromString(cap.itemView.getContext(), state.linkUrl, false, true)
            intent.execute(cap.itemView.getContext())
            ImpressionTracker.bind(cap.itemView, state.utsTracking)
            cap.sendATrackClick(cap.itemView.getContext(), state.aTracking?.click)
            AtsSupport.sendClick(cap, state.label?.text)
            Unit
        }
        // Mirrors the wish state on the button. A null item or a null favourite flag counts as not
        // wished. The selected state and the content description string resource are chosen from
        // that one flag before the item name is added to the description.
        1 -> {
            val view = p as ImageView
            val item = capture as CornerBestItem
            val isWish = item.item?.isFavorite ?: false
            view.setSelected(isWish)
            view.setContentDescription(view.getContext().getString(if (isWish) 2131886190 else 2131886189))
            view.setItemButtonDescription(item.item?.name)
            Unit
        }
        2 -> {
            val deliveryTagsView = p as DeliveryTagsView
            val itemCardUiModel = capture as ItemCardData
            // Each delivery tag becomes a DeliveryTagItem from its first text and its icon, so
            // every non-null texts list is expected to hold at least one entry. A null tag list
            // gives a model holding a null list.
            deliveryTagsView.setDeliveryTags(
                DeliveryTagsModel(
                    itemCardUiModel.deliveryTags?.map { DeliveryTagItem(it.texts?.get(0), it.icon) }?.let { it.toImmutableList() }
                )
            )
            Unit
        }
        // Suggested keyword click: sends the UTS click, hands the holder a DetailBindingFunction
        // built with id 4 and the data, and logs a KEYWORD event. Only when a keyword is present
        // does it start a SearchKeywordAction on the holder's view model.
        3 -> {
            val data = p as SuggestedKeywordItem
            val lazyModule = TrackingModule.lazyInstance
            val tracker = TrackerHub.getInstance().tracker
            val clickTracker = ClickTracker()
            val item = capture as SearchKeywordViewHolder
            clickTracker.send(item.itemView, data.dataTracking?.getUtsData()?.clickUts)
            item.accept(DetailBindingFunction(item, 4, data))
            EventLogger.logEvent(data.logData, EventType.KEYWORD)
            val deepLink = data.keyword
            if (deepLink != null) {
                item.viewModel.let { ExtendedInitializerSupport.initialize(it, SearchKeywordAction(deepLink), item.itemView.getContext()) }
            }
            Unit
        }
        // Mini-shop suggestion click: the same UTS click and accept step as the keyword branch but
        // with id 5, then it lands on miniShopUrl instead of starting a search.
        4 -> {
            val data = p as SuggestMiniShopItem
            val lazyModule = TrackingModule.lazyInstance
            val tracker = TrackerHub.getInstance().tracker
            val clickTracker = ClickTracker()
            val item = capture as RecentKeywordViewHolder
            clickTracker.send(item.itemView, data.dataTracking?.getUtsData()?.clickUts)
            item.accept(DetailBindingFunction(item, 5, data))
            UrlExecutorFactory.instance.resolveExecutorFromString(item.itemView.getContext(), data.miniShopUrl, false, true).execute(item.itemView.getContext())
            Unit
        }
        // Binds a keyword section: the title and its content description come from the header. The
        // list view is configured only when listBinding exists, but the items are submitted to the
        // adapter either way.
        5 -> {
            val text = p as KeywordSectionBinding
            val item = capture as KeywordSectionViewHolder
            text.titleText.setText((item.item as KeywordSection).header.title)
            text.titleText.setContentDescription((item.item as KeywordSection).header.contentDescription)
            val listBinding = item.listBinding
            val adapter = item.adapter
            if (listBinding != null) {
                val recyclerView = listBinding.keywordList
                recyclerView.setNestedScrollingEnabled(false)
                item.itemView.getContext()
                // Orientation 1 is vertical, and the list is not reversed.
                recyclerView.setLayoutManager(LinearLayoutManager(item.itemView.getContext(), 1, false))
                recyclerView.addItemDecoration(DividerDecoration(item.itemView.getContext().getDrawable(2131231968), 1))
                recyclerView.setAdapter(adapter)
            }
            // A null keyword list submits null to the adapter.
            adapter.submitItems(
                (item.item as KeywordSection).header.keywords?.map { x ->
                    val keywordItem = KeywordItem(x)
                    // Each keyword is stamped with the header's area code as it is wrapped, so
                    // every row carries the section's code.
                    x.areaCode = (item.item as KeywordSection).header.areaCode
                    keywordItem
                }
            )
            Unit
        }
        // Keyword chip click: sends the UTS click, then the A-tracking click through the holder's
        // intent processor. Last it sends a KeywordClickAction with the display keyword, or the
        // raw keyword when no display text exists; nothing is sent when keywordProcessor is null.
        6 -> {
            val data = p as KeywordChipData
            val lazyModule = TrackingModule.lazyInstance
            val tracker = TrackerHub.getInstance().tracker
            val clickTracker = ClickTracker()
            val item = capture as KeywordChipViewHolder
            clickTracker.send(item.itemView, data.trackingInfo?.uts?.data)
            ImpressionTracker(item.intentProcessor).trackImpression(item.itemView.getContext(), data.trackingInfo?.aTracking?.click)
            item.keywordProcessor?.let {
                it.send(KeywordClickAction(data.displayKeyword ?: data.keyword))
            }
            Unit
        }
        // Empty QnA state: the animation and its text are shown only for a non-empty description,
        // and the contact block only when a contact exists, with its name and phone number.
        7 -> {
            val binding = p as LottieLabelBinding
            val item = capture as QnaEmpty
            binding.lottieView.visibility = if (!TextUtils.isEmpty(item.description)) View.VISIBLE else View.GONE
            // A repeat count of -1 makes the animation loop without end.
            binding.lottieView.setRepeatCount(-1)
            binding.lottieView.playAnimation()
            binding.lottieText.visibility = if (!TextUtils.isEmpty(item.description)) View.VISIBLE else View.GONE
            binding.lottieText.text = item.description
            if (item.contact != null) {
                binding.infoLayout.visibility = View.VISIBLE
                binding.titleText.text = item.contact?.name
                binding.subTitleText.text = item.contact?.telNo
            } else {
                binding.infoLayout.gone()
            }
            Unit
        }
        // Both tab types run QnaTabLambda 0 on the binding and differ only in the flag, true for
        // ALL and false for MY. A null binding skips both.
        8 -> {
            val type = p as QnaTabType
            val holder = capture as QnaTabViewHolder
            when (type) {
                QnaTabType.ALL -> {
                    holder.binding?.let { QnaTabLambda(0, holder, true).invoke(it) }
                }
                QnaTabType.MY -> {
                    holder.binding?.let { QnaTabLambda(0, holder, false).invoke(it) }
                }
            }
            Unit
        }
        9 -> {
            // Draws a shadowed circle centred in the draw area.
            val drawScope = p as DrawScope
            val canvas = drawScope.drawContext.canvas
            val paint = capture as Paint
            val frameworkPaint = paint.asFrameworkPaint()
            // The value 2 serves twice: as the shadow's vertical offset in dp and as the divisor
            // that gives the centre and the radius.
            val half = 2f
            // Shadow blur radius 6dp, horizontal offset 0, vertical offset 2dp, coloured from
            // OVERLAY_COLOR.
            frameworkPaint.setShadowLayer(
                with(drawScope) { 6.dp.toPx() }, 0f, with(drawScope) { half.dp.toPx() },
                Color(ExtendToolItemKt.OVERLAY_COLOR.toULong()).toArgb()
            )
            // Halving the width and the height gives the centre, so 100 by 60 gives (50, 30).
            val center = Offset(drawScope.size.width / half, drawScope.size.height / half)
            // The radius is half the width, so in a 100 by 60 area the circle has radius 50 and
            // touches the left and right edges.
            canvas.drawCircle(center, drawScope.size.width / half, paint)
            Unit
        }
        // Nothing happens while the binding is null. GENERAL passes a null first argument, unlike
        // the two premium types.
        10 -> {
            val type = p as ReviewType
            val holder = capture as ReviewTabViewHolder
            if (holder.binding != null) {
                when (type) {
                    ReviewType.PREMIUM -> holder.selectReviewType(true, true)
                    ReviewType.PREMIUM_NEWEST -> holder.selectReviewType(false, true)
                    ReviewType.GENERAL -> holder.selectReviewType(null, false)
                }
            }
            Unit
        }
        11 -> {
            // The descriptor of a polymorphic value: its type name, then the value itself.
            val builder = p as ClassSerialDescriptorBuilder
            builder.element("type", String.serializer().descriptor)
            val serializer = capture as PolymorphicSerializer<*>
            // For a base class named Animal this gives kotlinx.serialization.Polymorphic<Animal>.
            // The kind is CONTEXTUAL, so the concrete value's descriptor is not fixed here.
            val serialName = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">"
            builder.element("value", buildSerialDescriptor(serialName, SerialKind.CONTEXTUAL))
            Unit
        }
        // Copies the described item's text into the node's content description.
        12 -> {
            (p as androidx.compose.ui.semantics.SemanticsPropertyReceiver).contentDescription = (capture as DescribedItem).description
            Unit
        }
        13 -> {
            // A thumbnail click: the A-tracking click, then the landing, then the UTS click.
            val state = p as ThumbnailAItemViewData
            val cap = capture as ThumbnailSectionComposable
            val context = cap.itemView.getContext()
            ImpressionTracker(cap.getIntentProcessor()).trackImpression(context, state.aTrackingData?.click)
            UrlExecutorFactory.instance.resolveExecutorFromString(context, state.landingUrl, false, true).execute(context)
            ClickTracker.sendClick(cap.itemView, state.clickUts)
            Unit
        }
        14 -> {
            // Formats an element as its name, a colon, then its serial name. For example, element
            // 0 named id with an Int descriptor gives "id: kotlin.Int".
            val index = p as Int
            val descriptor = capture as SerialDescriptor
            "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
        }
        15 -> {
            // SaveableStateHolderImpl's canBeSaved (runtime-saveable keeps the class to its package):
            // its parent registry decides, read by its real name.
            val registry = LibraryMembers.get<androidx.compose.runtime.saveable.SaveableStateRegistry?>(capture!!, "parentSaveableStateRegistry")
            // With no parent registry every value counts as saveable. The value itself must be
            // non-null because of the !! cast.
            registry?.canBeSaved(p!!) ?: true
        }
        // Company selection in the player, skipped when there is no view holder. It stops
        // playback, clears pendingHide and asks the player to select the new company. Then it
        // removes callbacks posted with the video view itself as the Runnable.
        16 -> {
            val p0 = p as SyroTroCompanyModel
            val selectHandler = (capture as PlayerControlsController).viewHolder
            if (selectHandler != null) {
                val companyCode = p0.companyCode
                val videoView = selectHandler.videoView
                videoView.stopPlayback()
                videoView.pendingHide = null
                videoView.syroTroPlayer?.selectCompany(companyCode)
                videoView.removeCallbacks(videoView)
            }
            Unit
        }
        17 -> {
            // Same name and serial-name formatting as branch 14.
            val item = p as Int
            val descriptor = capture as SerialDescriptor
            "${descriptor.getElementName(item)}: ${descriptor.getElementDescriptor(item).serialName}"
        }
        // The order of the three element calls fixes the element indices 0, 1 and 2 used when
        // encoding. Each descriptor is taken from the serializer's aSerializer, bSerializer and
        // cSerializer members.
        18 -> {
            val builder = p as ClassSerialDescriptorBuilder
            val triple = capture as kotlinx.serialization.internal.TripleSerializer<*, *, *>
            builder.element("first", LibraryMembers.get<kotlinx.serialization.KSerializer<*>>(triple, "aSerializer").descriptor)
            builder.element("second", LibraryMembers.get<kotlinx.serialization.KSerializer<*>>(triple, "bSerializer").descriptor)
            builder.element("third", LibraryMembers.get<kotlinx.serialization.KSerializer<*>>(triple, "cSerializer").descriptor)
            Unit
        }
        19 -> {
            val semantics = p as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            // The button's accessibility text becomes the state description, or an empty string
            // when there is none.
            val str = (capture as ActionButtonItem).model.accessibility?.text ?: ""
            semantics.set(androidx.compose.ui.semantics.SemanticsProperties.StateDescription, str)
            Unit
        }
        20 -> {
            (p as androidx.compose.ui.semantics.SemanticsPropertyReceiver).contentDescription = (capture as CouponCountData).count.toString()
            Unit
        }
        21 -> {
            val textView = p as ImageDisplayTextView
            val c = capture as PriceCouponState
            // The image is set only when couponText exists. Both sizes are dp converted with the
            // system display density: the first is 2dp and the second iconWidth dp. For example,
            // density 3 with iconWidth 16 gives 6 and 48. When loading finishes,
            // TripleCaptureLambda 6 receives the view, the text and the state.
            c.couponText?.let { x ->
                textView.setImage(
                    TagImage(c.iconUrl ?: "", c.iconDescription),
                    (2 * Resources.getSystem().getDisplayMetrics().density).toInt(),
                    (c.iconWidth * Resources.getSystem().getDisplayMetrics().density).toInt(),
                    onLoaded = TripleCaptureLambda(textView, 6, x, c),
                )
            }
            Unit
        }
        22 -> {
            val x = p as ColorStateList
            val c = capture as Chip
            // Tints the chip background with the given colours in MULTIPLY mode; a chip with no
            // background is left alone.
            c.binding.root.background?.let {
                val background = it
                background.setTintMode(PorterDuff.Mode.MULTIPLY)
                background.setTintList(x)
            }
            Unit
        }
        23 -> {
            val place = p as Placeable.PlacementScope
            val measureResults = capture as androidx.compose.runtime.collection.MutableVector<Any?>
            var i = 0
            // The loop is bounded by size, not by the backing array's length, so slots past the
            // last entry are never read. Children are placed in stored order.
            val xs = measureResults.content
            val n = measureResults.size
            while (i < n) {
                (xs[i] as MeasureResult).placeChildren()
                i++
            }
            Unit
        }
        24 -> {
            // The index is only checked to be an Int. Every index maps to the same captured value.
            p as Int
            capture
        }
        25 -> {
            val index = p as Int
            val itemProvider = capture as androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
            // Measures the item at that index with the provider's current child constraints.
            itemProvider.getAndMeasure(index, itemProvider.childConstraints)
        }
        26 -> {
            // Applies a drag delta to the list; returns the part that was consumed.
            var dx = -(p as Float)
            val state = capture as androidx.compose.foundation.lazy.LazyListState
            var consumed = 0.0f
            // The scroll runs only when the list can move that way: a negative dx needs
            // canScrollForward and a positive one canScrollBackward. Otherwise nothing is consumed
            // and 0 is returned.
            if ((!(dx < 0.0f) || state.canScrollForward) && (!(dx > 0.0f) || state.canScrollBackward)) {
                // A pending scroll above half a pixel on entry is a broken state, and the call
                // throws IllegalStateException.
                if (!(Math.abs(LibraryMembers.get<Float>(state, "scrollToBeConsumed")) <= 0.5f)) {
                    androidx.compose.foundation.internal.throwIllegalStateException("entered drag with non-zero pending scroll")
                }
                LibraryMembers.set(state, "executeRequestsInHighPriorityMode", true)
                // The new delta is added to what is already pending, so a leftover of 0.3 plus a
                // drag of -10 gives -9.7.
                LibraryMembers.set(state, "scrollToBeConsumed", LibraryMembers.get<Float>(state, "scrollToBeConsumed") + dx)
                // A total of half a pixel or less moves nothing. It stays pending and joins the
                // next delta.
                if (Math.abs(LibraryMembers.get<Float>(state, "scrollToBeConsumed")) > 0.5f) {
                    val targetDisplacement = LibraryMembers.get<Float>(state, "scrollToBeConsumed")
                    // Rounds to whole pixels, so -10.6 becomes -11.
                    val rounded = Math.round(targetDisplacement)
                    // First tries shifting the last measured result without remeasuring. A null
                    // copy means the shift cannot be done that way.
                    val scrolled = (LibraryMembers.get<androidx.compose.runtime.MutableState<Any?>>(state, "layoutInfoState").value as androidx.compose.foundation.lazy.LazyListMeasureResult).copyWithScrollDeltaWithoutRemeasure(rounded, !state.hasLookaheadOccurred)
                    var applied: androidx.compose.foundation.lazy.LazyListMeasureResult? = null
                    if (scrolled != null) {
                        val approachResult = state.approachLayoutInfo
                        // When an approach layout exists it must shift too. If it cannot, neither
                        // copy is applied and the remeasure path runs instead.
                        if (approachResult != null) {
                            val approachScrolled = approachResult.copyWithScrollDeltaWithoutRemeasure(rounded, true)
                            if (approachScrolled != null) {
                                LibraryMembers.set(state, "approachLayoutInfo", approachScrolled)
                                applied = scrolled
                            }
                        } else {
                            applied = scrolled
                        }
                    }
                    if (applied != null) {
                        state.applyMeasureResult(applied, state.hasLookaheadOccurred, true)
                        state.placementScopeInvalidator.invalidateScope()
                        // Prefetch is told the distance actually moved: the target displacement
                        // minus whatever is still pending.
                        LibraryMembers.call<Any?>(state, "notifyPrefetchOnScroll", targetDisplacement - LibraryMembers.get<Float>(state, "scrollToBeConsumed"), applied)
                    } else {
                        // Without a usable copy, a remeasure is forced when a remeasurement is
                        // attached, and prefetch sees the current layout info.
                        state.remeasurement?.forceRemeasure()
                        LibraryMembers.call<Any?>(state, "notifyPrefetchOnScroll", targetDisplacement - LibraryMembers.get<Float>(state, "scrollToBeConsumed"), state.layoutInfo)
                    }
                }
                // Anything still pending above half a pixel was not consumed, so it is taken off
                // dx and cleared. For example, dx -10 with -4 left gives -6 consumed, returned as
                // 6.
                if (!(Math.abs(LibraryMembers.get<Float>(state, "scrollToBeConsumed")) <= 0.5f)) {
                    dx -= LibraryMembers.get<Float>(state, "scrollToBeConsumed")
                    LibraryMembers.set(state, "scrollToBeConsumed", 0.0f)
                }
                consumed = dx
            }
            -consumed
        }
        27 -> {
            val index = p as Int
            val spanProvider = capture as androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
            // Returns the grid line that holds the item at the given index, as the span provider
            // computes it.
            spanProvider.getLineIndexOfItem(index)
        }
        28 -> {
            // Applies a drag delta to the grid; returns the part that was consumed.
            var dx = -(p as Float)
            val state = capture as androidx.compose.foundation.lazy.grid.LazyGridState
            var consumed = 0.0f
            // The same direction gate and entry check as the list branch. Unlike the list, no
            // priority flag is set before the delta is added.
            if ((!(dx < 0.0f) || state.canScrollForward) && (!(dx > 0.0f) || state.canScrollBackward)) {
                if (!(Math.abs(LibraryMembers.get<Float>(state, "scrollToBeConsumed")) <= 0.5f)) {
                    androidx.compose.foundation.internal.throwIllegalStateException("entered drag with non-zero pending scroll")
                }
                LibraryMembers.set(state, "scrollToBeConsumed", LibraryMembers.get<Float>(state, "scrollToBeConsumed") + dx)
                if (Math.abs(LibraryMembers.get<Float>(state, "scrollToBeConsumed")) > 0.5f) {
                    val targetDisplacement = LibraryMembers.get<Float>(state, "scrollToBeConsumed")
                    // roundToInt rounds ties upward, so 2.5 gives 3 and -2.5 gives -2.
                    val rounded = targetDisplacement.roundToInt()
                    val scrolled = (LibraryMembers.get<androidx.compose.runtime.MutableState<Any?>>(state, "layoutInfoState").value as androidx.compose.foundation.lazy.grid.LazyGridMeasureResult).copyWithScrollDeltaWithoutRemeasure(rounded, !state.hasLookaheadOccurred)
                    var applied: androidx.compose.foundation.lazy.grid.LazyGridMeasureResult? = null
                    if (scrolled != null) {
                        val approachResult = state.approachLayoutInfo
                        if (approachResult != null) {
                            // As in the list branch, a failed approach shift leaves applied null
                            // and forces the remeasure path.
                            val approachScrolled = approachResult.copyWithScrollDeltaWithoutRemeasure(rounded, true)
                            if (approachScrolled != null) {
                                LibraryMembers.set(state, "approachLayoutInfo", approachScrolled)
                                applied = scrolled
                            }
                        } else {
                            applied = scrolled
                        }
                    }
                    if (applied != null) {
                        state.applyMeasureResult(applied, state.hasLookaheadOccurred, true)
                        state.placementScopeInvalidator.invalidateScope()
                        // Prefetch receives the target minus what is still pending after the
                        // result is applied.
                        LibraryMembers.call<Any?>(state, "notifyPrefetchOnScroll", targetDisplacement - LibraryMembers.get<Float>(state, "scrollToBeConsumed"), applied)
                    } else {
                        state.remeasurement?.forceRemeasure()
                        LibraryMembers.call<Any?>(state, "notifyPrefetchOnScroll", targetDisplacement - LibraryMembers.get<Float>(state, "scrollToBeConsumed"), state.layoutInfo)
                    }
                }
                // The unconsumed remainder is subtracted and cleared, just as for the list.
                if (!(Math.abs(LibraryMembers.get<Float>(state, "scrollToBeConsumed")) <= 0.5f)) {
                    dx -= LibraryMembers.get<Float>(state, "scrollToBeConsumed")
                    LibraryMembers.set(state, "scrollToBeConsumed", 0.0f)
                }
                consumed = dx
            }
            -consumed
        }
        else -> {
            // Applies a drag delta to the staggered grid; returns the part that was consumed.
            var dx = -(p as Float)
            // The same entry rules as the list and grid: direction gate, pending-scroll check and
            // half-pixel threshold.
            val state = capture as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
            var consumed = 0.0f
            if ((!(dx < 0.0f) || state.canScrollForward) && (!(dx > 0.0f) || state.canScrollBackward)) {
                if (!(Math.abs(LibraryMembers.get<Float>(state, "scrollToBeConsumed")) <= 0.5f)) {
                    androidx.compose.foundation.internal.throwIllegalStateException("entered drag with non-zero pending scroll")
                }
                LibraryMembers.set(state, "scrollToBeConsumed", LibraryMembers.get<Float>(state, "scrollToBeConsumed") + dx)
                if (Math.abs(LibraryMembers.get<Float>(state, "scrollToBeConsumed")) > 0.5f) {
                    val targetOffset = LibraryMembers.get<Float>(state, "scrollToBeConsumed")
                    val rounded = targetOffset.roundToInt()
                    val layoutInfoState = LibraryMembers.get<androidx.compose.runtime.MutableState<Any?>>(state, "layoutInfoState")
                    // Shifts the last result without remeasuring. The copy is cleared below when
                    // an existing approach layout cannot shift with it.
                    var scrolled: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult? =
                        (layoutInfoState.value as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult).copyWithScrollDeltaWithoutRemeasure(rounded, !state.hasLookaheadOccurred)
                    if (scrolled != null) {
                        val approachResult = state.approachLayoutInfo
                        if (approachResult != null) {
                            val approachScrolled = approachResult.copyWithScrollDeltaWithoutRemeasure(rounded, true)
                            if (approachScrolled != null) {
                                LibraryMembers.set(state, "approachLayoutInfo", approachScrolled)
                            } else {
                                scrolled = null
                            }
                        }
                    }
                    if (scrolled != null) {
                        val lookahead = state.hasLookaheadOccurred
                        val firstOffsets = scrolled.firstVisibleItemScrollOffsets
                        val firstIndices = scrolled.firstVisibleItemIndices
                        val prefetchState = LibraryMembers.get<androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses>(state, "_lazyLayoutScrollDeltaBetweenPasses")
                        val scrollPosition = state.scrollPosition
                        if (!lookahead && lookahead) {
                            LibraryMembers.set(state, "approachLayoutInfo", scrolled)
                            val snapshot = androidx.compose.runtime.snapshots.Snapshot.currentThreadSnapshot
                            val readObserver = snapshot?.readObserver
                            val previous = androidx.compose.runtime.snapshots.Snapshot.makeCurrentNonObservable(snapshot)
                            try {
                                if (prefetchState.isActive && Arrays.equals(firstIndices, scrollPosition.indices as IntArray)
                                    && Arrays.equals(firstOffsets, scrollPosition.scrollOffsets as IntArray)
                                ) {
                                    prefetchState.stop()
                                }
                            } finally {
                                androidx.compose.runtime.snapshots.Snapshot.restoreNonObservable(snapshot, previous, readObserver)
                            }
                        } else {
                            if (lookahead) {
                                LibraryMembers.set(state, "hasLookaheadOccurred", true)
                            }
                            // Applies the shift by hand. The pending scroll loses what the copy
                            // consumed, the copy becomes the current layout info, and the scroll
                            // position takes its first offsets.
                            LibraryMembers.set(state, "scrollToBeConsumed", LibraryMembers.get<Float>(state, "scrollToBeConsumed") - scrolled.consumedScroll)
                            layoutInfoState.value = scrolled
                            LibraryMembers.set(scrollPosition, "scrollOffsets", firstOffsets)
                            // The single scroll offset is recomputed from the position's lane
                            // indices and the new offsets, then written into its int state.
                            val index = LibraryMembers.call<Int>(scrollPosition, "calculateFirstVisibleScrollOffset", scrollPosition.indices as IntArray, firstOffsets)
                            (LibraryMembers.get<Any?>(scrollPosition, "scrollOffset\$delegate") as MutableIntState).intValue = index
                            // Backward scrolling stays possible unless the first lane starts at
                            // item 0 with an offset of 0 or less. For example, indices [0, 3] with
                            // offsets [0, 12] turn it off; this expects at least one lane.
                            LibraryMembers.get<androidx.compose.runtime.MutableState<Any?>>(state, "canScrollBackward\$delegate").value = !(firstIndices[0] == 0 && firstOffsets[0] <= 0)
                            // The forward flag follows the shifted copy's own canScrollForward.
                            LibraryMembers.get<androidx.compose.runtime.MutableState<Any?>>(state, "canScrollForward\$delegate").value = scrolled.canScrollForward
                            if (lookahead) {
                                // After a lookahead pass, the delta kept between passes is reset
                                // to 0.
                                prefetchState.updateScrollDeltaForApproach(0.0f, scrolled.density, scrolled.coroutineScope)
                            }
                        }
                        state.placementScopeInvalidator.invalidateScope()
                        // Prefetch is told the distance moved: the target offset minus what is
                        // still pending.
                        LibraryMembers.call<Any?>(state, "notifyPrefetch", targetOffset - LibraryMembers.get<Float>(state, "scrollToBeConsumed"), scrolled)
                    } else {
                        // Without a usable copy, prefetch still runs against the current layout
                        // info. No remeasure is forced here, unlike the list and grid branches.
                        LibraryMembers.call<Any?>(state, "notifyPrefetch", targetOffset - LibraryMembers.get<Float>(state, "scrollToBeConsumed"), layoutInfoState.value as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult)
                    }
                }
                // Any remainder above half a pixel is reported as not consumed and cleared, so the
                // next drag starts with nothing pending.
                if (!(Math.abs(LibraryMembers.get<Float>(state, "scrollToBeConsumed")) <= 0.5f)) {
                    dx -= LibraryMembers.get<Float>(state, "scrollToBeConsumed")
                    LibraryMembers.set(state, "scrollToBeConsumed", 0.0f)
                }
                consumed = dx
            }
            -consumed
        }
    }
}
