// Branch 1 copies LegacyTextInputMethodRequest.startInput (text input internals).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.text

import android.content.Context
import android.view.View
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailIntentViewHolder
import com.ebay.kr.mage.ui.widget.compose.lazy.LazyItemLambda
import com.ebay.kr.vip.presentation.detail.data.TopAdResponse
import app.ats.AtsSupport
import config.ConfigHolder
import app.compose.content.LazyItemKeyLambda
import app.home.model2.DealLiveCViewData
import app.itemcard5.ClickItem
import app.itemcard5.RepeatItemCardData
import app.itemcard5.SearchItemCardAdapterContent
import action.ActionRegistry
import app.listing.ItemCardRepeatItemV3ContainerItem
import app.listing.ItemCardSuperDealViewModelData
import app.tracking.click.ViewTracker
import app.compose.support.AppUtils
import viewdata.TopAdDetailModel
import app.shop.viewdata.TopAdItemModel
import app.shop.viewdata.TopAdSummaryModel
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.ui.node.currentValueOf
import app.internals.LibraryMembers

/**
 * One function object whose behaviour is picked by a. Modes 0 to 4 each have their own branch, and
 * any other value falls to the last branch. b to f hold different kinds of values in each mode and
 * are cast back when invoked.
 */
class q0_2 : Function1<Any?, Any?> {
    val a: Int
    val b: Any?
    val c: Any?
    val d: Any?
    val e: Any?
    val f: Any?

    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) {
        // Arguments are not stored in order: o goes to c, o1 to d, o2 to b, o3 to e and o4 to f.
        // Callers and branches must agree on this mapping.
        a = i
        c = o
        d = o1
        b = o2
        e = o3
        f = o4
    }

    constructor(
        b: androidx.compose.ui.text.input.TextFieldValue,
        c: LegacyPlatformTextInputServiceAdapter,
        d: androidx.compose.ui.text.input.ImeOptions,
        e: (List<androidx.compose.ui.text.input.EditCommand>) -> Unit,
        f: (androidx.compose.ui.text.input.ImeAction) -> Unit
    ) {
        // Fixes mode 1 and puts the text value, adapter, options and both callbacks in the slots
        // branch 1 reads them from.
        a = 1
        this.b = b
        this.c = c
        this.d = d
        this.e = e
        this.f = f
    }

    override fun invoke(o: Any?): Any? {
        val unit = kotlin.Unit
        // Stays null unless the last branch finds click tracking data at the given index.
        var data: AUTData? = null

        // Every branch returns Unit except mode 2, which returns whether a landing link was
        // handled.
        return when (a) {
            0 -> {
                val drawScope = o as androidx.compose.ui.node.LayoutNodeDrawScope
                // Content is drawn first, so the cursor line lands on top of it.
                drawScope.drawContent()
                val floatValue = (c as androidx.compose.foundation.text.input.internal.CursorAnimationState).cursorAlpha
                // A cursor alpha of exactly zero skips all cursor drawing.
                if (floatValue != 0.0f) {
                    val value = b as androidx.compose.ui.text.input.TextFieldValue
                    androidx.compose.ui.text.TextRange.Companion
                    // The selection start is read from the upper 32 bits of the packed range.
                    val startOffset = (value.selection.packedValue shr 32).toInt()
                    // The layout holds transformed text, so the original offset is mapped before
                    // the cursor rectangle is asked for.
                    val transformedOffset = (d as androidx.compose.ui.text.input.OffsetMapping).originalToTransformed(startOffset)
                    val layoutResult = (e as LegacyTextFieldState).layoutResult
                    val textLayoutResult = layoutResult?.value
                    val cursorRect = if (textLayoutResult != null) {
                        textLayoutResult.getCursorRect(transformedOffset)
                    } else {
                        // With no layout yet the cursor uses an empty rectangle at the origin,
                        // which the clamping below moves to x = half the thickness.
                        androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke width is the cursor thickness in pixels rounded down and never
                    // below 1. For example, 2.6 px becomes 2 and 0.4 px becomes 1.
                    var thickness = Math.floor(drawScope.run { DefaultCursorThickness.toPx() }.toDouble()).toFloat()
                    if (thickness < 1.0f) {
                        thickness = 1.0f
                    }
                    val halfThickness = thickness / 2
                    // Centring the stroke half a width right of the rectangle's left makes the
                    // stroke start at that left edge.
                    var cursorX = cursorRect.left + halfThickness
                    val canvasDrawScope = drawScope.canvasDrawScope
                    // Canvas width comes from the upper 32 bits of the packed size. Clamping to
                    // [half, width - half] keeps the whole stroke inside: width 100 and thickness
                    // 2 turn a left of 100 into x = 99. The lower bound is applied last, so it
                    // wins on a canvas narrower than the stroke.
                    val maxX = Float.fromBits((canvasDrawScope.drawContext.size.packedValue shr 32).toInt()) - halfThickness
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    val clampedX = if (cursorX < halfThickness) halfThickness else cursorX
                    // An odd width is centred on a half pixel and an even width on a whole one, so
                    // the stroke covers whole pixels. Thickness 3 at 10.7 gives 10.5, spanning 9
                    // to 12; thickness 2 at 10.7 gives 11, spanning 10 to 12.
                    val x = if (thickness.toInt() % 2 == 1) {
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    // Offsets packed as (x bits << 32) | (y bits)
                    val start = (x.toRawBits().toLong() shl 32) or
                        (cursorRect.top.toRawBits().toLong() and 0xFFFFFFFFL)
                    // Both ends share x, so the cursor is a vertical line from the rectangle's top
                    // to its bottom.
                    val end = (x.toRawBits().toLong() shl 32) or
                        (cursorRect.bottom.toRawBits().toLong() and 0xFFFFFFFFL)
                    val cursorBrush = f as androidx.compose.ui.graphics.SolidColor
                    val canvas = canvasDrawScope.drawParams.canvas
                    // One stroke paint is kept on the draw scope under strokePaint and is created
                    // only on first use. Later frames reuse it, so each property the cursor relies
                    // on is reset below.
                    var cursorAnimationPaint = LibraryMembers.get<androidx.compose.ui.graphics.Paint?>(canvasDrawScope, "strokePaint")
                    if (cursorAnimationPaint == null) {
                        cursorAnimationPaint = androidx.compose.ui.graphics.Paint()
                        cursorAnimationPaint.style = androidx.compose.ui.graphics.PaintingStyle.Stroke
                        LibraryMembers.set(canvasDrawScope, "strokePaint", cursorAnimationPaint)
                    }
                    // The brush colour is applied with the cursor alpha as opacity.
                    cursorBrush.applyTo(canvasDrawScope.drawContext.size, cursorAnimationPaint, floatValue)
                    // Each property is written only when it differs from what the cursor needs: no
                    // colour filter, source-over blending, the computed width, miter limit 4, butt
                    // caps, miter joins and no path effect.
                    if (cursorAnimationPaint.colorFilter != null) {
                        cursorAnimationPaint.colorFilter = null
                    }
                    if (cursorAnimationPaint.blendMode != androidx.compose.ui.graphics.BlendMode.SrcOver) {
                        cursorAnimationPaint.blendMode = androidx.compose.ui.graphics.BlendMode.SrcOver
                    }

                    val frameworkPaint = cursorAnimationPaint.asFrameworkPaint()
                    if (frameworkPaint.strokeWidth != thickness) {
                        cursorAnimationPaint.strokeWidth = thickness
                    }
                    if (frameworkPaint.strokeMiter != 4.0f) {
                        cursorAnimationPaint.strokeMiterLimit = 4.0f
                    }
                    if (cursorAnimationPaint.strokeCap != androidx.compose.ui.graphics.StrokeCap.Butt) {
                        cursorAnimationPaint.strokeCap = androidx.compose.ui.graphics.StrokeCap.Butt
                    }

                    if (cursorAnimationPaint.strokeJoin != androidx.compose.ui.graphics.StrokeJoin.Miter) {
                        cursorAnimationPaint.strokeJoin = androidx.compose.ui.graphics.StrokeJoin.Miter
                    }

                    if (cursorAnimationPaint.pathEffect != null) {
                        cursorAnimationPaint.pathEffect = null
                    }

                    // Filter quality is set to Low only when the framework paint has bitmap
                    // filtering off; otherwise it is left as found.
                    if (!frameworkPaint.isFilterBitmap) {
                        cursorAnimationPaint.filterQuality = androidx.compose.ui.graphics.FilterQuality.Low
                    }
                    canvas.drawLine(androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end), cursorAnimationPaint)
                }
                unit
            }
            1 -> {
                // Copies the stored text value, options and callbacks onto the request by field
                // name. It then copies the state, selection manager and view configuration from
                // the adapter's current node.
                val adapter = o as LegacyTextInputMethodRequest
                val node = LibraryMembers.get<LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode?>(c as LegacyPlatformTextInputServiceAdapter, "textInputModifierNode")
                LibraryMembers.set(adapter, "state", b as androidx.compose.ui.text.input.TextFieldValue)
                LibraryMembers.set(adapter, "imeOptions", d as androidx.compose.ui.text.input.ImeOptions)
                LibraryMembers.set(adapter, "onEditCommand", e as (List<androidx.compose.ui.text.input.EditCommand>) -> Unit)
                LibraryMembers.set(adapter, "onImeActionPerformed", f as (androidx.compose.ui.text.input.ImeAction) -> Unit)
                // With no node these three fields are set to null rather than left as they were.
                LibraryMembers.set(adapter, "legacyTextFieldState", node?.legacyTextFieldState)
                LibraryMembers.set(adapter, "textFieldSelectionManager", node?.textFieldSelectionManager)
                // The view configuration is the node's current LocalViewConfiguration value, read
                // through the composition-local consumer interface.
                LibraryMembers.set(adapter, "viewConfiguration", node?.let {
                    (it as androidx.compose.ui.node.CompositionLocalConsumerModifierNode).currentValueOf(androidx.compose.ui.platform.LocalViewConfiguration) as
                        androidx.compose.ui.platform.ViewConfiguration?
                })
                unit
            }
            2 -> {
                // Tracks the click on the view, sends the ATS click URL, then opens a landing URL.
                // The summary model in b takes precedence over the item model in e.
                val linkHandler = o as ActionRegistry
                ConfigHolder.lazyInstance
                AppUtils.sharedInstance
                val tracker = ViewTracker()
                val topAdDetailModel = d as TopAdDetailModel
                val tracking = topAdDetailModel.tracking
                val clickTracking = tracking?.click
                // Both the view in f and the click data may be null here.
                tracker.trackView(f as View?, clickTracking)
                val atsData = topAdDetailModel.atsData
                val clickUrl = atsData?.clickUrl
                val viewHolder = c as VipDetailIntentViewHolder
                AtsSupport.sendClick(viewHolder, clickUrl)
                val topAdSummaryModel = b as TopAdSummaryModel?
                val itemView = viewHolder.itemView
                var handled = false
                // A present b must be a DABanner and a present e a VTBanner, or the casts throw.
                if (topAdSummaryModel != null) {
                    handled = linkHandler.create(
                        itemView.context,
                        (topAdSummaryModel as TopAdResponse.DABanner).landingUrl
                    ).execute(itemView.context)
                } else {
                    val topAdItemModel = e as TopAdItemModel?
                    if (topAdItemModel != null) {
                        val context = itemView.context
                        val vtBanner = topAdItemModel as TopAdResponse.VTBanner
                        val aTracking = vtBanner.item.aTracking
                        // Only the item path sends the item's own a-tracking click before
                        // navigating.
                        viewHolder.sendATrackClick(context, aTracking?.click)
                        handled = linkHandler.create(
                            itemView.context,
                            vtBanner.item.landingUrl
                        ).execute(itemView.context)
                    }
                }
                // With neither model present no link opens and the result stays false.
                handled
            }
            3 -> {
                // Registers one lazy item per list element. Key and content type are both built
                // over the same list, so index i refers to the same element in each.
                val listScope = o as androidx.compose.foundation.lazy.LazyListScope
                val hookingPurchaseLambda = HookingPurchaseLambda(
                    0.toByte(),
                    16
                )
                val list = c as List<*>
                val size = list.size
                val itemKey = LazyItemKeyLambda(6, hookingPurchaseLambda, list)
                val itemContentType = LazyItemKeyLambda(7, list)
                val mutableValue = e as androidx.compose.runtime.MutableState<Any?>
                val composableContent = f as androidx.compose.runtime.internal.ComposableLambda
                val set = d as Set<*>
                val density = b as androidx.compose.ui.unit.Density
                val itemContent = LazyItemLambda(
                    list,
                    set,
                    density,
                    mutableValue,
                    composableContent,
                    0
                )
                // The item content is wrapped into a composable lambda instance with a fixed key.
                listScope.items(
                    size,
                    itemKey as (Int) -> Any,
                    itemContentType as (Int) -> Any?,
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                unit
            }
            4 -> {
                // Works like mode 3 but passes a null key, so the lazy list keys items by
                // position. The content gets the deal data, coroutine scope, list state and int
                // state.
                val listScope = o as androidx.compose.foundation.lazy.LazyListScope
                val list = c as List<*>
                val size = list.size
                val itemContentType = LazyItemKeyLambda(8, list)
                val dealLiveCViewData = d as DealLiveCViewData
                val lazyState = e as androidx.compose.foundation.lazy.LazyListState
                val state = f as androidx.compose.runtime.MutableIntState
                val scope = b as kotlinx.coroutines.CoroutineScope
                val itemContent = LazyItemLambda(
                    list,
                    dealLiveCViewData,
                    scope,
                    lazyState,
                    state,
                    1
                )
                listScope.items(
                    size,
                    null,
                    itemContentType as (Int) -> Any?,
                    androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, itemContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                unit
            }
            else -> {
                // The argument is an item index. An index outside c yields null, and then the
                // branch does nothing.
                val intValue = o as Int
                val itemCardSuperDealViewModelData =
                    (c as List<*>).getOrNull(intValue) as ItemCardSuperDealViewModelData?

                if (itemCardSuperDealViewModelData != null) {
                    // Tracking data is looked up at the same index in e. A missing entry or
                    // missing tracking leaves data null, and the click is still sent with that
                    // null.
                    val repeatItemCardData =
                        (e as kotlinx.collections.immutable.ImmutableList<*>).getOrNull(intValue) as RepeatItemCardData?
                    if (repeatItemCardData != null) {
                        val aTrackingData = repeatItemCardData.aTrackingData
                        if (aTrackingData != null) {
                            data = aTrackingData.click
                        }
                    }

                    val searchItemCardAdapterContent = d as SearchItemCardAdapterContent
                    searchItemCardAdapterContent.sendATrackClick(b as Context, data)

                    // The click is passed on only when callbacks exist, as a ClickItem made of the
                    // container in f, the item view and the found item.
                    val callbacks = searchItemCardAdapterContent.callbacks
                    if (callbacks != null) {
                        val itemCardRepeatItemV3ContainerItem =
                            f as ItemCardRepeatItemV3ContainerItem
                        val itemView = searchItemCardAdapterContent.itemView
                        callbacks.initialize(
                            ClickItem(
                                itemCardRepeatItemV3ContainerItem,
                                itemView,
                                itemCardSuperDealViewModelData
                            ),
                            null
                        )
                    }
                }
                unit
            }
        }
    }
}
