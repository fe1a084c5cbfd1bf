/*
 * A Runnable whose `run()` switches on `kind` and casts `target` and `payload` to the types that
 * kind expects, so the constructor arguments must match the kind or the run fails with
 * ClassCastException. Some branches queue further instances: kind 0 posts a kind 1 to a Handler,
 * and kind 10 hands a kind 14 to the dispatcher's executor, so one task can continue on another
 * thread. The capture branches 9 to 12 follow the same order: main-thread check, abort check,
 * state check where present, marking the final result, then delivery on the dispatcher's executor.
 * Any kind without its own branch falls into the default, which runs a Callable.
 */
package androidx.media3.exoplayer.audio

import android.animation.ValueAnimator
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.net.Uri
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout

import androidx.camera.core.ImageCaptureException
import androidx.core.view.V_2
import androidx.media3.common.C
import androidx.media3.exoplayer.source.Z_2
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g0

import app.animation2.AnimatorUpdateHandler
import app.ui.binding.DealTabBinding
import binding.GroupCarouselBinding
import capture.CaptureCallbackAdapter
import capture.CaptureRequestRegistry
import capture.CaptureRequestTracker
import capture.CaptureResultDispatcher
import capture.ResultDeliveryTask
import carousel.GroupCarouselItem
import app.messaging.MessagingHelper
import dispatch.FrameInvalidator
import animation.BezierInterpolator
import listeners.ListResultListener
import media.StreamInfo
import relay.KeyedListRelay
import app.ui2.SnapScroller
import tasks.BitmapDeliveryTask
import app.ui.listeners.FragmentAnimationListener
import util.ViewUtils

import com.ebay.kr.ralmelix.main.manager.coachmark.ModeAnimatorListener
import com.ebay.kr.main.domain.home.content.section.data.PromotionType
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.AreaTrackingViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselBaseViewHolder
import com.ebay.kr.main.domain.search.result.ui.SrpStickyHeadersGridLayoutManager
import com.ebay.kr.vip.presentation.group.ui.GroupFragment
import com.ebay.kr.vip.presentation.option.view.stock.StockQuantityEditText
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionDetailViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.OptionDetailItem
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.ralmelix.elbenix.impl.push.notification.OverlayNotificationHelper

import java.util.Date
import java.util.Objects
import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several small tasks, chosen by [kind],
 * on [target] with [payload] as its argument.
 */
class SwitchingRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Runnable {
    /**
     * Most branches return right after their work; those that do not still end the method, because
     * a `when` runs only one branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val audioRouting = payload as AudioRouting
                val routingListener = target as com.google.firebase.messaging.n_2
                val audioDeviceInfo = audioRouting.routedDevice
                // A null routed device posts nothing. Otherwise the kind 1 follow-up runs on the
                // thread of Handler `d`.
                if (audioDeviceInfo != null) {
                    (routingListener.d as Handler).post(SwitchingRunnable(routingListener, 1, audioDeviceInfo))
                }
                return
            }
            1 -> {
                val routingListener = target as com.google.firebase.messaging.n_2
                if ((routingListener.e as u_2?) != null) {
                    val tracker = ((routingListener.c as androidx.core.view.E_2).a as A_2).i
                    if (tracker != null) {
                        val audioDeviceInfo = payload as AudioDeviceInfo
                        // Work is redone only when the device changes, and the new device is
                        // stored first, so a repeat run with the same device stops here.
                        if (!audioDeviceInfo.equals(tracker.i)) {
                            tracker.i = audioDeviceInfo
                            val attributes = tracker.j
                            val devices = tracker.a()
                            val filter = IntentFilter("android.media.action.HDMI_AUDIO_PLUG")
                            val context = tracker.a
                            // Passing a null receiver returns the current sticky intent for the
                            // action without registering a listener, and that intent may be null.
                            val intent = context.registerReceiver(null, filter)
                            tracker.b(b_2.b(context, intent, attributes, audioDeviceInfo, devices))
                        }
                    }
                }
                return
            }
            2 -> {
                val loader = target as androidx.media3.exoplayer.hls.j_2
                com.google.common.base.y_2.v(loader.k)
                // The payload key is removed first; `e(C.TIME_UNSET)` then runs only if `m` is
                // non-null.
                loader.i.remove(payload as String)
                if (loader.m != null) {
                    loader.e(C.TIME_UNSET)
                }
                return
            }
            3 -> {
                val holder = (target as androidx.media3.exoplayer.hls.r_2).c
                val chunk = payload as androidx.media3.exoplayer.hls.k_2
                val hashMap = (holder.b as androidx.media3.exoplayer.hls.l).b.d
                val uri = chunk.m
                // The lookup uses the chunk's Uri, and a Uri with no entry does nothing.
                val entry = hashMap[uri] as androidx.media3.exoplayer.hls.playlist.c_2?
                if (entry != null) {
                    androidx.media3.exoplayer.hls.playlist.c_2.b(entry, uri, true)
                }
                return
            }
            4 -> {
                val tracker = target as androidx.media3.exoplayer.hls.playlist.b_2
                // `j` is cleared unconditionally, before the condition below decides whether `b`
                // runs.
                tracker.j = false
                val currentUri = tracker.m.r
                // `b(payload)` runs only when `a` equals the current Uri or `l` is set.
                if (tracker.a.equals(currentUri) || tracker.l) {
                    tracker.b(payload as Uri)
                }
                return
            }
            5 -> {
                (target as androidx.media3.common.util.i_2).accept(payload as androidx.media3.exoplayer.source.M)
                return
            }
            6 -> {
                (target as Z_2).E(payload as StreamInfo)
                return
            }
            7 -> {
                PlayerView.a(target as PlayerView, payload as Bitmap)
                return
            }
            8 -> {
                val runnable = target as Runnable
                val resource = payload as androidx.appcompat.app.l
                try {
                    // The `finally` makes `resource.b()` run even if the runnable throws; the
                    // exception still propagates after that.
                    runnable.run()
                } finally {
                    resource.b()
                }
                return
            }
            9 -> {
                val request = (target as CaptureCallbackAdapter).request
                ViewUtils.checkMainThread()
                // On abort the image is closed here and nothing is dispatched. Kind 9 is the only
                // capture branch that releases its payload on abort.
                if (request.aborted) {
                    (payload as androidx.camera.core.H_2).close()
                    return
                }
                // The final result may be marked only after `captureState.future` is done, and the
                // marking happens before delivery is queued.
                MessagingHelper.checkState("onImageCaptured() must be called before onFinalResult()", request.captureState.future.isDone)
                request.markFinalResult()
                val dispatcher = request.dispatcher
                // The trailing 1 goes with the image result, while kind 12 passes 0 with an
                // exception.
                dispatcher.executor.execute(ResultDeliveryTask(dispatcher, payload as androidx.camera.core.H_2, 1))
                return
            }
            10 -> {
                val request = (target as CaptureCallbackAdapter).request
                ViewUtils.checkMainThread()
                // Unlike kind 9, an aborted request returns without closing the payload.
                if (request.aborted) return
                MessagingHelper.checkState("onImageCaptured() must be called before onFinalResult()", request.captureState.future.isDone)
                request.markFinalResult()
                val dispatcher = request.dispatcher
                // Delivery continues as a kind 14 run on the dispatcher's executor.
                dispatcher.executor.execute(SwitchingRunnable(dispatcher, 14, payload as androidx.camera.core.J_2))
                return
            }
            11 -> {
                val request = (target as CaptureCallbackAdapter).request
                ViewUtils.checkMainThread()
                if (request.aborted) return
                val dispatcher = request.dispatcher
                // Kind 11 skips the state check and does not mark a final result, so the bitmap
                // can be delivered before the final result.
                dispatcher.executor.execute(BitmapDeliveryTask(dispatcher, payload as Bitmap))
                return
            }
            12 -> {
                val request = (target as CaptureCallbackAdapter).request
                ViewUtils.checkMainThread()
                if (request.aborted) return
                MessagingHelper.checkState("onImageCaptured() must be called before onFinalResult()", request.captureState.future.isDone)
                request.markFinalResult()
                ViewUtils.checkMainThread()
                val dispatcher = request.dispatcher
                // The exception is delivered through the same task type as kind 9's image, with 0
                // as its mode.
                dispatcher.executor.execute(ResultDeliveryTask(dispatcher, payload as ImageCaptureException, 0))
                return
            }
            13 -> {
                (target as CaptureRequestRegistry).activeRequests.remove(payload as CaptureRequestTracker)
                return
            }
            14 -> {
                val dispatcher = target as CaptureResultDispatcher
                val listener = dispatcher.listener
                // Either null throws NullPointerException before `listener.g()`. The payload is
                // checked but not passed on.
                Objects.requireNonNull(listener)
                Objects.requireNonNull(payload as androidx.camera.core.J_2)
                listener.g()
                return
            }
            15 -> {
                val relay = target as KeyedListRelay
                val listener = relay.listener as ListResultListener
                val key = relay.key as String
                val list = payload as List<*>
                // Pairs the relay's stored key and listener with the list carried as payload.
                listener.onResult(key, list)
                return
            }
            16 -> {
                // Kinds 16 and 17 are identical: each passes the listener's `previousAlpha` with
                // the target view to `V_2.o`.
                val disposeAction = payload as FragmentAnimationListener
                val alpha = disposeAction.previousAlpha
                V_2.o(target as View, alpha)
                return
            }
            17 -> {
                val disposeAction = payload as FragmentAnimationListener
                val alpha = disposeAction.previousAlpha
                V_2.o(target as View, alpha)
                return
            }
            18 -> {
                val view = target as View
                val activity = view.context.findAppCompatActivity()
                // Nothing is announced when no activity is found, when it is finishing, or when
                // accessibility is disabled.
                if (activity != null && !activity.isFinishing) {
                    val systemService = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                    val accessibilityManager = systemService as AccessibilityManager
                    if (accessibilityManager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        // announcement event
                        event.eventType = 16384
                        // The payload string is the whole announced text.
                        event.text.add(payload as String)
                        accessibilityManager.sendAccessibilityEvent(event)
                    }
                }
                return
            }
            19 -> {
                val tabBinding = target as DealTabBinding

                // Both resources are resolved through the payload view holder's context, not the
                // binding's.
                tabBinding.imageView1.background = (payload as AreaTrackingViewHolder).itemView.context.getDrawable(2131232110)
                tabBinding.imageView2.imageTintList =
                    ColorStateList.valueOf((payload as AreaTrackingViewHolder).itemView.context.getColor(2131100704))

            }
            20 -> {
                val view = target as GroupCarouselBinding
                // A carousel that is not attached to a window is left untouched.
                if (view.carouselView.isAttachedToWindow == true) {
                    val defaultIndex = GroupItemCarouselBaseViewHolder.DEFAULT_INDEX
                    val data = payload as GroupItemCarouselBaseViewHolder
                    // Any null in the chain gives a null promotion, which is still passed on for
                    // the image and video types.
                    val item = (data.item as GroupCarouselItem).componentModel?.components?.get((data.item as GroupCarouselItem).position)
                    val promotion = item?.promotion()
                    when (data.promotionType) {
                        PromotionType.PROMOTION_IMAGE,
                        PromotionType.PROMOTION_VIDEO -> {
                            data.bindPromotion(promotion)
                        }
                        else -> {}
                    }
                    val group = data.carouselContainer()
                    // The FrameInvalidator is handed over only after the promotion is bound.
                    androidx.core.view.C_2.a(
                        group,
                        FrameInvalidator(group, data, 25))
                }

            }
            21 -> {
                val manager = (target as SrpStickyHeadersGridLayoutManager)
                // `stickyAnimating` is cleared before the update, so the update sees no animation
                // running.
                manager.stickyAnimating = false
                manager.updateStickyHeaders(payload as g0)
            }

            22 -> {
                val providerFuture =
                    androidx.camera.lifecycle.f_2.a(payload as Context).get()
                (target as Function1).invoke(providerFuture)
            }

            23 -> {
                val targetLm = (target as GroupFragment)
                val imageSize = targetLm.imageSize
                val recyclerView = (payload as RecyclerView)
                val layoutManager = recyclerView?.layoutManager

                val smoothScroller = SnapScroller(recyclerView.context, 4)


                val childCount: Int = layoutManager?.J() ?: 0
                var heightTotal = 0
                var visibleCount = 0

                for (i in 0 until childCount) {
                    val child = layoutManager?.I(i) // 자식 View 가져오기
                    if (child != null) {
                        heightTotal += child.height // 자식 아이템의 높이 더하기
                        visibleCount++
                    }
                }

                // Integer average of attached children: heights 100, 120 and 110 give 330 / 3 =
                // 110, and zero children give 0 instead of dividing by zero.
                val averageItemHeight = if (visibleCount > 0) {
                    heightTotal / visibleCount
                } else {
                    0
                }

                val dy = when (layoutManager) {
                    is GridLayoutManager -> {
                        // Integer division: an `imageSize` of 10 with `F` of 3 gives 3 rows, and 3
                        // × 110 = 330 px.
                        val rowCount = imageSize / layoutManager.F
                        rowCount * averageItemHeight
                    }
                    is LinearLayoutManager -> {
                        imageSize * averageItemHeight
                    }
                    else -> {
                        0
                    }
                }

                // The smooth scroll toward position `imageSize` is started first, and the `dy`
                // pixel scroll is issued right after it.
                smoothScroller.a = imageSize
                layoutManager?.Z0(smoothScroller)
                recyclerView.scrollBy(0, dy)
            }

            24 -> {
                val targetEditText = (target as StockQuantityEditText)
                val text = (payload as String)
                targetEditText.setText(text)
                // The content description mirrors the text, so assistive services read the same
                // value.
                targetEditText.contentDescription = text
            }

            25 -> {
                val targetHolder = (target as OptionDetailViewHolder)
                // Runs only while selected. The flag is cleared before animating, so a second run
                // does nothing.
                if ((targetHolder.item as OptionDetailItem).isSelected) {
                    (targetHolder.item as OptionDetailItem).isSelected = false
                    ValueAnimator.ofArgb(
                        targetHolder.itemView.context.getColor(2131099861),
                        targetHolder.itemView.context.getColor(2131099845),
                    )?.apply {
                        // Fades between the two colors in ARGB space over 400 ms.
                        duration = 400
                        interpolator = BezierInterpolator(0.4, 0.0, 0.2)

                        val ref = payload as Ref.ObjectRef<*>
                        // Both listeners receive the same ref, so they act on one shared object.
                        addUpdateListener(AnimatorUpdateHandler(ref, 6))
                        addListener(ModeAnimatorListener(ref, 2))
                        start()
                    }
                }
            }
            26 -> {
                OverlayNotificationHelper.removeOverlay(target as WindowManager, payload as LinearLayout)
            }
            27 -> {
                val watcher = (target as com.google.android.material.datepicker.g_2)
                val textInputLayout = watcher.a
                val context = textInputLayout.context
                val errorTitle =
                    context.getString(2131887121)
                // Replacing spaces with non-breaking spaces keeps the format hint on one line in
                // the error text; kind 27 does the same for the example below.
                val format = String.format(
                    context.getString(2131887123),
                    (payload as String).replace(' ', '\u00A0')
                )
                val exampleFormat = context.getString(2131887122)
                // The example comes from the timestamp `B_2.h()` returns, formatted with
                // `watcher.c`.
                val date = Date(com.google.android.material.datepicker.B_2.h().timeInMillis)
                val example = String.format(
                    exampleFormat,
                    watcher.c.format(date)
                        .replace(' ', '\u00A0')
                )
                // The error is the title, the expected format and the example, joined by newlines;
                // `a()` runs only after it is set.
                textInputLayout.error = "$errorTitle\n$format\n$example"
                watcher.a()
                return
            }
            28 -> {
                val threadConfig = (target as com.google.firebase.concurrent.a_2)
                // Priority and, if `d` is non-null, the thread policy are applied to the executing
                // thread before the payload runs, and they stay in place afterwards.
                Process.setThreadPriority(threadConfig.c)
                threadConfig.d?.let { policy ->
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run()
            }
            else -> {
                val callable = target as Callable<*>
                val g = ((payload as androidx.core.view.d_2).b as com.google.firebase.concurrent.g_2)
                try {
                    // The call's result goes to `g.j` and any Exception to `g.k`. Errors are not
                    // caught, because only Exception is handled.
                    g.j(callable.call())
                } catch (e: Exception) {
                    g.k(e)
                }
            }
        }
    }
}
