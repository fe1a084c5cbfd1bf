/*
 * Turns one Function1 into many small callbacks: the kind given at construction picks a branch,
 * and that branch reads the fixed target and argument together with the value passed to each
 * invoke. The branches update the big smile panel on the search results screen, tint item card
 * badges, handle filter, option, QnA and review clicks, throttle an action, send impression and
 * click tracking, and draw an image search crop overlay. Other branches register compose entries
 * and keyboard layout listeners, count background job completions for startup stages, and read
 * preferences and semantics labels. Branches 7, 17, 19, 24, 26 and the fallback return their own
 * result; every other branch returns Unit.
 */
package com.ebay.kr.main.domain.search.result.ui

import androidx.compose.ui.semantics.contentDescription

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.RectF
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.PreviewView
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.foundation.lazy.layout.N_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.common.AccessibilityRoleDelegate
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterTabViewHolder as DynamicFilterViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleContentListBannerImpressionEvent
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleContentListViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SearchResultViewModel
import com.ebay.kr.main.domain.search.search.ui.SearchImageActivity
import com.ebay.kr.vip.presentation.group.ui.GroupBindingViewHolder as GroupItemViewHolder
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionPickerViewHolder as OptionViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.OptionGoodsState
import com.ebay.kr.vip.presentation.option.viewmodels.OptionErrorData as OptionItem
import com.ebay.kr.vip.presentation.qna.ui.QnaFragment
import com.ebay.kr.vip.presentation.review.ui.ReviewFragment
import com.ralmelix.gds.component.Button
import com.ralmelix.elbenix.compat.common.ComposeEntry
import com.ralmelix.elbenix.compat.common.ComposeEntryHost
import com.ralmelix.elbenix.compat.common.StateContent
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionAction
import com.ralmelix.elbenix.im.message.detail.input.InputCallbacks
import com.ralmelix.elbenix.im.message.detail.input.InputState
import com.ralmelix.elbenix.im.message.detail.input.KeyboardLayoutListener
import com.ralmelix.elbenix.im.message.preview.PreviewDefaults
import com.ralmelix.elbenix.im.message.report.ReportOverlay
import com.ralmelix.elbenix.impl.startup.StartupOrchestrator
import com.ralmelix.elbenix.impl.startup.StartupRun
import com.ralmelix.elbenix.impl.startup.StartupStageState
import com.ralmelix.elbenix.impl.startup.StartupStageRecord
import plugin.ExtendedInitializerSupport
import androidx.core.content.ContextCompat
import databinding.GroupItemBindingImpl
import databinding.ItemCardGridBinding
import databinding.ItemCardGridBindingImpl
import databinding.ItemCardListBinding
import databinding.ItemCardListBindingImpl
import app.ui.binding.OptionItemBinding2 as OptionErrorBinding
import app.ui.binding.OptionBinding as OptionErrorBindingImpl
import databinding.OptionGoodsBinding
import app.ui.binding.ReviewFragmentBinding as ReviewPhotoHeaderBinding
import disposables.DisposeAction
import vip.detail.group.GroupItemListItem as GroupItem
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.setTabSelected
import app.search.DetectedObject as CropArea
import app.search.holder2.ItemHolder
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.internals.LibraryMembers
import app.internals.LibraryStatics
import kotlinx.coroutines.Job
import labels.LabelHolder
import model.BigSmileData
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterItem
import app.listing.SimpleContentListBannerListItem
import model.TrackableItem
import okhttp3.internal.cache.DiskLruCache
import paint.PaintSpec
import app.qna.data.QnaRequest as QnaListRequest
import retrofit2.HttpException
import review.ReviewRelatedItemViewData as ReviewOption
import state.Failure
import state.Success
import trackingbuilder.ClickTrackingOptions
import trackingbuilder.TrackingScope
import app.analytics.events.ClickEvent
import trackingevent.ImpressionEvent
import trackingevent.TrackingPayload
import color.ColorParser

/**
 * Each instance is fixed to one kind, and target and argument must be the types that kind's branch
 * casts them to, or invoke throws ClassCastException. Any kind outside 0 to 28 falls through to
 * the last branch.
 */
class SwitchingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : Function1<Any?, Any?> {
    /**
     * Each branch casts value to its own expected type, so a caller must pass the value type that
     * matches this instance's kind.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null value and an inactive BigSmileData both lead to the hide path below.
                val bigSmile = value as BigSmileData?
                val enabled = bigSmile?.isActive() == true
                val caller = target as SearchResultFragment
                // Converts 64 dp to pixels with the system display density, so a density of 3.0
                // gives 192 px. When the panel is off the padding is 0.
                val paddingBottom = if (enabled) (64 * Resources.getSystem().displayMetrics.density).toInt() else 0
                caller.recyclerView?.let { list ->
                    if (list.paddingBottom != paddingBottom) {
                        // Turning off clipToPadding lets list items draw into the bottom padding
                        // area instead of being clipped there.
                        list.clipToPadding = false
                        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, paddingBottom)
                    }
                }
                // The view model's isBigSmileVisible flag is kept in step with the panel's
                // visibility on both paths.
                val viewModel = argument as SearchResultViewModel
                val state = caller.bigSmileContainer
                if (enabled && bigSmile != null) {
                    val searchViewModel = caller.viewModel()
                    val context = caller.requireContext()
                    // An impression is sent only when the tracking data carries exposure
                    // information. The switch impression below follows the same rule.
                    val exposure = bigSmile.impressionTracking()?.data()?.exposure
                    if (exposure != null) {
                        ExtendedInitializerSupport.initialize(searchViewModel, ImpressionEvent(TrackingPayload(exposure, bigSmile)), context)
                    }
                    viewModel.isBigSmileVisible = true
                    // The container state may hold null, and then only the lottie views are shown.
                    val panel = state.value as ConstraintLayout?
                    panel?.visibility = View.VISIBLE
                    caller.bigSmileLottie()?.visibility = View.VISIBLE
                    caller.bigSmileSwitchLottie()?.visibility = View.VISIBLE
                    val searchViewModel1 = caller.viewModel()
                    val context1 = caller.requireContext()
                    val switchExposure = bigSmile.switchItem()?.tracking()?.data()?.exposure
                    if (switchExposure != null) {
                        ExtendedInitializerSupport.initialize(searchViewModel1, ImpressionEvent(TrackingPayload(switchExposure, bigSmile)), context1)
                    }
                    val normalAnimation = caller.bigSmileLottie()
                    normalAnimation?.setImageAssetsFolder("assets/")
                    val normal = caller.bigSmileLottie()
                    // A view with no animation has not loaded yet, so it is loaded from the URL
                    // with a BigSmileLoadListener. A view that has already loaded is set to repeat
                    // forever (-1) and started, but only if it is not already playing.
                    if (normal?.animation == null) {
                        val image = bigSmile.lottieUrl()
                        if (image != null) {
                            caller.bigSmileLottie()?.loadAnimation(image, BigSmileLoadListener(caller))
                        }
                    } else {
                        val animationView = caller.bigSmileLottie()
                        if (animationView != null && !animationView.isAnimating) {
                            caller.bigSmileLottie()?.setRepeatCount(-1)
                            caller.bigSmileLottie()?.playAnimation()
                        }
                    }
                    val bigSmileSwitch = caller.bigSmileSwitchLottie()
                    // On the first pass the switch animation is loaded with the N_2 listener.
                    // Later passes jump straight to the end frame (1f) when the switch is on, or
                    // the start frame (0f) when it is off.
                    if (bigSmileSwitch?.animation == null) {
                        val bigSmileAnimationView = caller.bigSmileSwitchLottie()
                        bigSmileAnimationView?.setImageAssetsFolder("assets/")
                        val animation = bigSmile.switchLottieUrl()
                        if (animation != null) {
                            caller.bigSmileSwitchLottie()?.loadAnimation(animation, N_2(caller, 25, bigSmile))
                        }
                    } else {
                        caller.bigSmileSwitchLottie()?.setProgress(if (bigSmile.isSwitchOn()) 1f else 0f)
                    }
                    // The hosting activity is told about the switch only when it is a
                    // SearchResultActivity. Any other host is skipped without an error.
                    val parent = caller.activity
                    (parent as? SearchResultActivity)?.updateVisibleBigSmileSwitch()
                } else {
                    // The hide path changes only the container and the flag. The lottie views keep
                    // whatever visibility they had.
                    viewModel.isBigSmileVisible = false
                    val view = state.value as ConstraintLayout?
                    view?.visibility = View.GONE
                }
            }
            1 -> {
                // List card badge: the badge is stored on the binding, dirty bit 16 is set under
                // the binding's lock, property 74 is announced, and a rebind is requested so the
                // bound views pick up the new badge.
                val caller = target as ItemCardListBinding
                val category = argument as ItemCardGeneralViewModelData.Badge?
                val view = value as AppCompatTextView
                val binding = caller as ItemCardListBindingImpl
                binding.badge = category
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 16L
                }
                binding.notifyPropertyChanged(74)
                binding.requestRebind()
                // The tint is replaced only when the badge has a background color string.
                // Otherwise the view keeps its current tint.
                val searchItemBgColor = category?.backgroundColor()
                if (searchItemBgColor != null) {
                    // A ColorStateList with one empty state set matches every state, so one color
                    // applies everywhere. If parsing returns null, a color resource from the
                    // view's context is used instead.
                    val color = ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(
                            ColorParser.parseColor(searchItemBgColor) ?:
                            view.context.getColor(2131099862)
                        )
                    )
                    view.setBackgroundTintList(color)
                }
            }
            2 -> {
                // Grid card badge: the same steps as the list card branch, applied to the grid
                // binding.
                val caller = target as ItemCardGridBinding
                val category = argument as ItemCardGeneralViewModelData.Badge?
                val view = value as AppCompatTextView
                val binding = caller as ItemCardGridBindingImpl
                binding.badge = category
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 16L
                }
                binding.notifyPropertyChanged(74)
                binding.requestRebind()
                val c = category?.backgroundColor()
                if (c != null) {
                    val color = ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(
                            ColorParser.parseColor(c) ?:
                            view.context.getColor(2131099862)
                        )
                    )
                    view.setBackgroundTintList(color)
                }
            }
            3 -> {
                val view = value as View
                val filter = target as DynamicFilterItem
                // Clicking a filter that is already selected does nothing. Otherwise the landing
                // URL is loaded, a click is tracked with the same URL, and then filterAppliedEvent
                // is handed a Success(Unit, null).
                if (!filter.isSelected()) {
                    val caller = argument as DynamicFilterViewHolder
                    val vm = caller.viewModel
                    vm.loadUrl(filter.landingUrl())
                    vm.sendClickTracking(view, filter.landingUrl())
                    com.taobao.analysis.v3.b_2.h(vm.filterAppliedEvent, Success(Unit, null))
                }
            }
            4 -> {
                // Runs the action at most once per second
                val now = System.nanoTime()
                val cooldown = target as MutableLongState
                // The gap is measured in nanoseconds against the last accepted call, and the
                // comparison is strict. With a last time of 0, a call at 0.8e9 is dropped and
                // leaves the stored time unchanged, while a call at 1.2e9 runs and becomes the new
                // reference.
                if (now - cooldown.longValue > 1_000_000_000L) {
                    cooldown.longValue = now
                    (argument as () -> Any?).invoke()
                }
            }
            5 -> {
                val holder = target as SimpleContentListViewHolder
                val viewModel = holder.viewModel
                // Builds the banner impression from the list item and the holder's item view, then
                // dispatches it through the holder's view model using the view's context.
                val event = SimpleContentListBannerImpressionEvent(argument as SimpleContentListBannerListItem, holder.itemView)
                val context = holder.itemView.context
                viewModel.initialize(event, context)
            }
            6 -> {
                val tracker = (value as TrackingScope).tracker
                val item = (argument as ItemHolder).item() as TrackableItem?
                val click = item?.tracking()?.data()?.click
                // A null target throws IllegalArgumentException before the click data is looked
                // at, even when there would be nothing to send.
                val context = target as Context?
                    ?: throw IllegalArgumentException("atracking click: spmPage is required")
                // The click is sent only when both the item's click data and the scope's tracker
                // are present.
                if (click != null && tracker != null) {
                    tracker.send(ClickEvent(TrackingPayload(click, null)), context)
                }
            }
            7 -> {
                // Hands the preview view, the activity and the new stream state to
                // SearchImageActivity.onStreamStateChanged, and returns its result.
                return SearchImageActivity.onStreamStateChanged(
                    target as PreviewView,
                    argument as SearchImageActivity,
                    value as PreviewView.StreamState
                )
            }
            8 -> {
                // Dims the preview and outlines the detected area with corner brackets
                val scope = value as androidx.compose.ui.graphics.drawscope.DrawScope
                // Paints black at 0.5 alpha first, so the rounded rect and corner brackets drawn
                // after it land on top of it.
                app.compose.jvm.drawRect(
                    scope,
                    app.compose.jvm.copy(0.5f, app.compose.jvm.BLACK),
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    126
                )
                // The draw size is a packed Long, with the width's float bits in the high 32 bits
                // and the height's float bits in the low 32 bits.
                val width = Float.fromBits((app.compose.jvm.drawSize(scope) shr 32).toInt())
                // Target is the image's width-to-height ratio. The image height is width / ratio,
                // so a width of 1080 and a ratio of 0.75 give 1440. A null or non-positive ratio
                // falls back to the full draw height.
                val ratio = target as Float?
                val imageHeight = if (ratio != null && ratio > 0f) {
                    Float.fromBits((app.compose.jvm.drawSize(scope) shr 32).toInt()) / ratio
                } else {
                    Float.fromBits((app.compose.jvm.drawSize(scope) and 0xFFFFFFFFL).toInt())
                }
                // Centres the image vertically. With a draw height of 1920 and an image height of
                // 1440, offsetY is 240. The offset goes negative when the image is taller than the
                // draw area.
                val offsetY = (Float.fromBits((app.compose.jvm.drawSize(scope) and 0xFFFFFFFFL).toInt()) - imageHeight) / 2f
                val area = argument as CropArea?
                val topLeft: Long
                val size: Long
                // Area edges are fractions of the image. Continuing the example, left 0.1 and top
                // 0.2 give x 108 and y 0.2 * 1440 + 240 = 528, and right 0.9 gives a width of 864.
                if (area != null) {
                    val areaLeft = area.left
                    val areaTop = area.top
                    topLeft = ((areaLeft * width).toRawBits().toLong() shl 32) or
                        ((areaTop * imageHeight + offsetY).toRawBits().toLong() and 0xFFFFFFFFL)
                    size = (((area.right - areaLeft) * width).toRawBits().toLong() shl 32) or
                        (((area.bottom - areaTop) * imageHeight).toRawBits().toLong() and 0xFFFFFFFFL)
                } else {
                    // With no detected area, a 300 by 300 px box is centred, so a width of 1080
                    // puts x at 390.
                    val x = (Float.fromBits((app.compose.jvm.drawSize(scope) shr 32).toInt()) - 300f) / 2f
                    val y = (Float.fromBits((app.compose.jvm.drawSize(scope) and 0xFFFFFFFFL).toInt()) - 300f) / 2f
                    // topLeft and size are packed like the draw size, with x or width bits high
                    // and y or height bits low. They are unpacked again into edges below.
                    topLeft = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
                    size = (300f.toRawBits().toLong() shl 32) or (300f.toRawBits().toLong() and 0xFFFFFFFFL)
                }
                // The corner radius is 8 dp in pixels, and the same value is used for both radius
                // components of the rounded rect and for the bracket arcs.
                val cornerRadius = app.compose.jvm.toPx(scope, 8f)
                app.compose.jvm.drawRoundRect(
                    scope,
                    app.compose.jvm.TRANSPARENT,
                    topLeft,
                    size,
                    (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xFFFFFFFFL),
                    112
                )
                // Brackets use a 2 dp stroke, and each straight leg extends 8 dp beyond the end of
                // its arc.
                val strokeWidth = app.compose.jvm.toPx(scope, 2f)
                val lineLength = app.compose.jvm.toPx(scope, 8f)
                val left = Float.fromBits((topLeft shr 32).toInt())
                val top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
                // Right and bottom are the origin plus the packed width and height.
                val right = Float.fromBits((size shr 32).toInt()) + left
                val bottom = Float.fromBits((size and 0xFFFFFFFFL).toInt()) + top
                val stroke = androidx.compose.ui.graphics.drawscope.Stroke(strokeWidth)
                val lineColor = app.compose.jvm.WHITE

                // Each corner is one path: a straight leg along one edge, a quarter arc of radius
                // cornerRadius, then a leg along the other edge. The arc's box is 2 * cornerRadius
                // square.
                val topLeftArc = AndroidPath()
                val topArcEnd = top + cornerRadius
                val topLineEnd = topArcEnd + lineLength
                // The top-left bracket starts on the left edge below the arc and moves up to where
                // the arc begins.
                topLeftArc.moveTo(left, topLineEnd)
                topLeftArc.lineTo(left, topArcEnd)
                val arcSize = 2f * cornerRadius
                val arcRight = left + arcSize
                val arcBottom = top + arcSize
                // arcTo is called on internalPath with an android RectF. That RectF is the path's
                // rectF field, read and created through LibraryMembers when it is absent, then set
                // to the arc box.
                if (LibraryMembers.get<RectF?>(topLeftArc, "rectF") == null) {
                    LibraryMembers.set(topLeftArc, "rectF", RectF())
                }
                LibraryMembers.get<RectF>(topLeftArc, "rectF").set(left, top, arcRight, arcBottom)
                // The arc starts at 180 degrees and sweeps 90 degrees clockwise, from the left
                // edge to the top edge. Passing false for forceMoveTo joins it to the leg already
                // drawn.
                topLeftArc.internalPath.arcTo(LibraryMembers.get<RectF>(topLeftArc, "rectF"), 180f, 90f, false)
                val leftArcEnd = left + cornerRadius
                val leftLineEnd = leftArcEnd + lineLength
                topLeftArc.lineTo(leftLineEnd, top)
                app.compose.jvm.drawPath(scope, topLeftArc, lineColor, 0f, stroke, 52)

                // The top-right bracket runs along the top edge, arcs from 270 to 360 degrees,
                // then goes down the right edge as far as topLineEnd.
                val topRightArc = AndroidPath()
                val rightArcStart = right - cornerRadius
                val rightLineStart = rightArcStart - lineLength
                topRightArc.moveTo(rightLineStart, top)
                topRightArc.lineTo(rightArcStart, top)
                // arcLeft is also the left side of the bottom-right arc box.
                val arcLeft = right - arcSize
                if (LibraryMembers.get<RectF?>(topRightArc, "rectF") == null) {
                    LibraryMembers.set(topRightArc, "rectF", RectF())
                }
                LibraryMembers.get<RectF>(topRightArc, "rectF").set(arcLeft, top, right, arcBottom)
                topRightArc.internalPath.arcTo(LibraryMembers.get<RectF>(topRightArc, "rectF"), 270f, 90f, false)
                topRightArc.lineTo(right, topLineEnd)
                app.compose.jvm.drawPath(scope, topRightArc, lineColor, 0f, stroke, 52)

                // The bottom-right bracket goes down the right edge, arcs from 0 to 90 degrees,
                // then runs left along the bottom edge to rightLineStart.
                val bottomRightArc = AndroidPath()
                val bottomArcStart = bottom - cornerRadius
                val bottomLineStart = bottomArcStart - lineLength
                bottomRightArc.moveTo(right, bottomLineStart)
                bottomRightArc.lineTo(right, bottomArcStart)
                val arcTop = bottom - arcSize
                if (LibraryMembers.get<RectF?>(bottomRightArc, "rectF") == null) {
                    LibraryMembers.set(bottomRightArc, "rectF", RectF())
                }
                LibraryMembers.get<RectF>(bottomRightArc, "rectF").set(arcLeft, arcTop, right, bottom)
                bottomRightArc.internalPath.arcTo(LibraryMembers.get<RectF>(bottomRightArc, "rectF"), 0f, 90f, false)
                bottomRightArc.lineTo(rightLineStart, bottom)
                app.compose.jvm.drawPath(scope, bottomRightArc, lineColor, 0f, stroke, 52)

                // The bottom-left bracket runs left along the bottom edge from leftLineEnd, arcs
                // from 90 to 180 degrees, then goes up the left edge to bottomLineStart, mirroring
                // the other three corners.
                val bottomLeftArc = AndroidPath()
                bottomLeftArc.moveTo(leftLineEnd, bottom)
                bottomLeftArc.lineTo(leftArcEnd, bottom)
                if (LibraryMembers.get<RectF?>(bottomLeftArc, "rectF") == null) {
                    LibraryMembers.set(bottomLeftArc, "rectF", RectF())
                }
                LibraryMembers.get<RectF>(bottomLeftArc, "rectF").set(left, arcTop, arcRight, bottom)
                bottomLeftArc.internalPath.arcTo(LibraryMembers.get<RectF>(bottomLeftArc, "rectF"), 90f, 90f, false)
                bottomLeftArc.lineTo(left, bottomLineStart)
                app.compose.jvm.drawPath(scope, bottomLeftArc, lineColor, 0f, stroke, 52)
            }
            9 -> {
                val builder = value as ClickTrackingOptions
                builder.view = target as View
                // A null argument falls back to a fixed area code.
                builder.areaCode = argument as String? ?: "200004128"
            }
            10 -> {
                // Value is the selected group index or null. Null means no item is selected, so
                // every item renders as unselected.
                val caller = value as Int?
                val viewHolder = target as GroupItemViewHolder
                val item = argument as GroupItem
                val current = item.index
                val binding = viewHolder.binding as GroupItemBindingImpl
                // Stores the selection on the binding, sets dirty bit 1 under the lock, announces
                // property 137 and requests a rebind.
                binding.selected = caller != null && current == caller
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 1L
                }
                binding.notifyPropertyChanged(137)
                binding.requestRebind()
                val selected = caller != null && item.index == caller
                val binding1 = viewHolder.binding as GroupItemBindingImpl
                val nameText = binding1.nameText
                // The text color and background tint resources are chosen by selection state. The
                // check icon follows the same selection flag.
                val selectedTextPrimary = ContextCompat.getColorStateList(
                    nameText.context,
                    if (selected) 2131100704 else 2131099853
                )
                nameText.setTextColor(selectedTextPrimary)
                val selectedTextSecondary = ContextCompat.getColorStateList(
                    nameText.context,
                    if (selected) 2131099862 else 2131100704
                )
                nameText.setBackgroundTintList(selectedTextSecondary)
                binding1.checkIcon.setTabSelected(selected)
            }
            11 -> {
                val caller = target as OptionErrorBinding
                val viewHolder = argument as OptionViewHolder
                val cause = (value as Failure<*>).error
                val itemView = viewHolder.itemView
                // FetchException, HttpException and KotlinNullPointerException share one message
                // resource, and every other error gets the other one.
                val description = if (cause !is FetchException && cause !is HttpException && cause !is KotlinNullPointerException) {
                    itemView.context.getString(2131887636)
                } else {
                    itemView.context.getString(2131887625)
                }
                // The message goes into the binding's name, with dirty bit 2 set under the lock
                // and property 183 announced before the rebind.
                val error = caller as OptionErrorBindingImpl
                error.name = description
                synchronized(error) {
                    error.dirtyFlags = error.dirtyFlags or 2L
                }
                error.notifyPropertyChanged(183)
                error.requestRebind()
            }
            12 -> {
                val content = value as View
                // The clicked view is marked activated before the option's group item is selected
                // by its itemNo.
                content.isActivated = true
                val option = target as OptionViewHolder
                val action = argument as OptionItem
                val option1 = option.viewModel
                option1.selectGroupItem(action.itemNo, false, false, false)
            }
            13 -> {
                val payload = value as ClickTrackingOptions
                val page = target as OptionGoodsBinding
                payload.view = page.trackingView
                payload.areaCode = "200015136"
                // The cast throws if goodsCode is not a String, so the params map always carries a
                // String value.
                val goodsCode = (argument as OptionGoodsState).goods.goodsCode as String
                payload.params = mapOf(Pair("goodscode", goodsCode))
            }
            14 -> {
                val binding = target as Button
                // The button is activated and the loading indicator shown before the reload
                // request goes out.
                binding.isActivated = true
                val caller = argument as QnaFragment
                caller.showLoading(true)
                val list = caller.viewModel()
                val page = caller.goodsInfo().goodsCode()
                val count = caller.goodsInfo().goodsCode()
                // The request takes the view model's current sortType, so a reload keeps the sort
                // already chosen.
                val sort = caller.viewModel().sortType
                val request = QnaListRequest(page, count, sort)
                // The request is passed to the view model's load with true and null as its other
                // two arguments.
                list.load(request, true, null)
            }
            15 -> {
                val accessible = value as ReviewPhotoHeaderBinding
                // The related item button gets an AccessibilityRoleDelegate before visibility is
                // updated.
                accessible.relatedItemButton.setAccessibilityDelegate(AccessibilityRoleDelegate(accessible.relatedItemButton, 3, false))
                val options = target as ArrayList<*>
                // The previous and next buttons appear only when there are at least two related
                // items, and both are hidden for zero or one.
                accessible.previousButton.visibility = if (options.size > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                accessible.nextButton.visibility = if (options.size > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Every related item whose itemNo equals the fragment's goodsCode updates the
                // guide text and image and selects its index. With several matches the last one
                // wins, and with none the header and selection stay as they were.
                options.forEachIndexed { index, element ->
                    val impression1 = element as ReviewOption
                    val caller = argument as ReviewFragment
                    if (caller.goodsCode == impression1.itemNo) {
                        val impression2 = options[index] as ReviewOption
                        // A null fragment binding skips the text and image update, but the view
                        // model selection below still runs.
                        caller.binding?.let {
                            val context = caller.requireContext()
                            val text3 = context.getString(
                                2131887285,
                                impression2.orderString,
                                impression2.name
                            )
                            it.guideText.text = text3
                            // The image is drawn with an 8-radius corner through ImageLoader.
                            val per = ImageOptions()
                            per.imageRadius = 8
                            val result = impression2.imageUrl
                            ImageLoader.displayImageWithOptions(context, result, it.itemImage, per)
                        }
                        caller.getViewModel().selectRelatedItem(index)
                    }
                }
            }
            16 -> {
                (target as Button).isActivated = true
                (argument as ReviewFragment).requestReviews()
            }
            17 -> {
                val handler = argument as MutableState<Any?>
                // Wraps the state in StateContent and then in a tracked composable lambda with a
                // fixed key. The resulting entry is appended to the host's entries list.
                val content = StateContent(handler, 1)
                val delegate = androidx.compose.runtime.internal.composableLambdaInstance(
                    1461229628,
                    true,
                    content
                )
                val content1 = ComposeEntry(delegate)
                val host = target as ComposeEntryHost
                host.entries.add(content1)
                // The returned DisposeAction holds the host and this same entry instance.
                return DisposeAction(host, 11, content1)
            }
            18 -> {
                val granted = value as Boolean
                val items = argument as MutableState<Any?>
                val current = items.value as InputState
                // The guide stays shown only if it was already shown and permission was denied.
                // Shown and denied keeps it true, while any grant sets it false.
                val updated = current.copy(showPermissionGuide = current.showPermissionGuide && !granted)
                var action: CameraPermissionAction? = null
                if (granted) {
                    action = CameraPermissionAction.LAUNCH_CAMERA
                }
                // The new state is written before onLaunchCamera runs, so the camera launch sees
                // the guide already hidden.
                items.value = updated
                when (action) {
                    CameraPermissionAction.LAUNCH_CAMERA -> (target as InputCallbacks).onLaunchCamera.invoke()
                    else -> Unit
                }
            }
            19 -> {
                // Each registration gets its own IntRef for the last measured height, so two
                // listeners never share it.
                val lastHeight = Ref.IntRef()
                val result = argument as MutableIntState
                val item = target as View
                val listener = KeyboardLayoutListener(item, lastHeight, result)
                item.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // The returned DisposeAction holds the same view and listener that were just added
                // to the view tree observer.
                return DisposeAction(item, 13, listener)
            }
            20 -> {
                val minScale = PreviewDefaults.minScale
                val sync = argument as MutableFloatState
                // Any value above 1.0 runs the target callback and leaves the state alone. A value
                // of 1.0 or less sets the state to 2.0.
                if (sync.floatValue > 1.0f) {
                    (target as () -> Any?).invoke()
                } else {
                    sync.floatValue = 2.0f
                }
            }
            21 -> {
                val blur = value as androidx.compose.ui.graphics.drawscope.DrawScope
                // Fills the overlay's path with the brush from the PaintSpec.
                app.compose.jvm.drawPath(
                    blur,
                    (target as ReportOverlay).path,
                    (argument as PaintSpec).brush(),
                    0.0f,
                    null,
                    0,
                    60
                )
            }
            22 -> {
                // Records one finished background job for a startup stage. The whole update
                // happens under the stage's lock.
                val expectedToken = argument as StartupRun?
                val worker = target as StartupStageRecord
                synchronized(worker.lock) {
                    // Completions are counted only when the stage's activeRun is this exact
                    // StartupRun, compared by identity, and the stage is still RUNNING. A
                    // completion from another run, or for a stage in any other state, is ignored.
                    if (worker.activeRun === expectedToken && worker.state == StartupStageState.RUNNING) {
                        val scheduler = worker.pendingJobCount
                        // A completion with no pending jobs left breaks the count, so it throws
                        // instead of going negative.
                        if (scheduler <= 0) {
                            throw IllegalStateException(
                                "Background job completion exceeded the tracked job count"
                            )
                        }
                        worker.pendingJobCount = scheduler - 1
                        // The stage completes only when its own work is done and the last job has
                        // finished. With a count of 2 and completed set, the first call leaves it
                        // RUNNING at 1 and the second marks it COMPLETED.
                        if (worker.completed && worker.pendingJobCount == 0) {
                            worker.state = StartupStageState.COMPLETED
                        }
                    }
                }
            }
            23 -> {
                val task = argument as Job
                val registry = target as StartupOrchestrator
                synchronized(registry.lock) {
                    // The finished job is removed from launchedJobs under the orchestrator's lock.
                    // Removing a job that is not in the list changes nothing.
                    registry.launchedJobs.remove(task)
                }
            }
            24 -> {
                val preferences = value as androidx.datastore.preferences.core.Preferences
                // Argument is the name of a string preference key. The result is null when the key
                // has no value.
                return preferences.get(androidx.datastore.preferences.core.stringPreferencesKey(argument as String)) as String?
            }
            25 -> {
                val receiver = value as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // A non-null label on the holder wins, and otherwise argument, which must be a
                // non-null String, becomes the content description.
                val label = (target as LabelHolder).label as String?
                if (label != null) {
                    receiver.contentDescription = label
                } else {
                    receiver.contentDescription = argument as String
                }
            }
            26 -> {
                val task = argument as Runnable
                // Forwards the target, the runnable and the throwable to HandlerContext's
                // scheduleResumeAfterDelay lambda through LibraryStatics, and returns what it
                // returns.
                return LibraryStatics.call<Any?>("kotlinx.coroutines.android.HandlerContext", "scheduleResumeAfterDelay\$lambda\$2", target, task, value as Throwable)
            }
            27 -> {
                val mutex = target as kotlinx.coroutines.sync.Mutex
                // Unlocking with a null owner throws IllegalStateException if the mutex is not
                // locked.
                mutex.unlock(null)
            }
            28 -> {
                val scope = value as TrackingScope
                val context = target as Context
                val data = argument as AUTData
                // Sends the AUTData click through the tracking scope with the given context.
                scope.sendClick(context, data)
            }
            else -> {
                // Builds the DiskLruCache editor sink lambda from the cache and editor, and calls
                // it with the IOException passed in as value.
                return (LibraryMembers.create<Any>("okhttp3.internal.cache.DiskLruCache\$Editor\$newSink\$1\$1", target as DiskLruCache, argument as DiskLruCache.Editor) as (IOException) -> Unit).invoke(value as IOException)
            }
        }
        // Each branch without its own return ends here with Unit.
        return Unit
    }
}
