/*
 * Does one of three jobs, chosen by mode, and each job reads the loosely typed fields in its own
 * way. Mode 0 works out an offset for the snack bar from counter and the view height, stores it on
 * the fragment and plays a slide-in animation unless an animation is running or a hide is pending.
 * Mode 1 stores a result into the AtomicReference held in target while holding its lock, uses an
 * empty list on failure and calls notify on the reference in every case. Other modes fetch an
 * ArrayList of bundles and pass it, even when empty, to counter's zzq() together with snackBar.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ebay.kr.ralmelix.lupin.popcorn

import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.ebay.kr.ralmelix.common.AnimationCallbacks
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed
import com.google.android.gms.internal.measurement.zzdl
import app.internals.LibraryMembers
import com.google.android.gms.measurement.internal.zzlp
import com.google.android.gms.measurement.internal.zzop
import com.google.android.gms.measurement.internal.zzgb
import com.google.android.gms.measurement.internal.zzp
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref.IntRef

/**
 * Mode 0 runs the snack bar entrance animation. Other modes query conditional properties through
 * counter as zzlp. What each field holds depends on the mode.
 */
class LupinTaskRunnable(
    // 분기용
    private val mode: Int,
    private val target: Any?,
    private val view: Any?,
    private val payload: Any?,
    private val snackBar: Any?,
    private val counter: Any?
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // 스낵바 등장 애니메이션
                val animation: Animation
                // In mode 0, payload is the fragment, snackBar the state, counter an IntRef and
                // view the view being measured.
                val fraMeant = payload as LupinFragment
                val bottom = (snackBar as LupinUiStateSealed.SnackBarUiState).isBottomPosition
                // For example, counter 40 with view height 120 gives 160 for a bottom snack bar
                // and -160 for a top one, so the animation starts 160 px below or above the final
                // place.
                val pendingCount = if (bottom) {
                    ((counter as IntRef).element + (view as View).height)
                } else {
                    -((counter as IntRef).element + (view as View).height)
                }
                // The offset is stored on the fragment even when the guard below skips the
                // animation.
                fraMeant.pendingCount = pendingCount
                if (fraMeant.isAnimating || fraMeant.pendingHide) return
                // isAnimating is set here, and nothing in this method clears it.
                fraMeant.isAnimating = true
                val snackBarView = fraMeant.snackBarView
                if (snackBarView != null) {
                    // Slides from pendingCount to 0 over 500 ms after a 500 ms delay, so the
                    // animation ends one second after it starts.
                    animation = TranslateAnimation(0f, 0f, fraMeant.pendingCount.toFloat(), 0f).apply {
                        duration = 500L
                        startOffset = 500L
                        setAnimationListener(AnimationCallbacks(1, snackBarView, fraMeant))
                    }
                    snackBarView.startAnimation(animation)
                }
            }

            1 -> {
                // Threads waiting on this same reference are woken by the notify in finally,
                // whatever the outcome.
                val reference: AtomicReference<Any?> = target as AtomicReference<Any?>
                synchronized(reference) {
                    try {
                        val eventHandler = counter as zzlp
                        // Reads counter's zzb member by name through LibraryMembers, and a null
                        // result is taken as not connected to the service.
                        val innerEventHandler: zzgb? = LibraryMembers.get<zzgb?>(eventHandler, "zzb")
                        if (innerEventHandler == null) {
                            eventHandler.zzj()
                                .zzg()
                                .zza("(legacy) Failed to get conditional properties; not connected to service", null, view, payload)
                            reference.set(Collections.emptyList<Any?>())
                            return
                        } else {
                            if (TextUtils.isEmpty(null)) {
                                reference.set(innerEventHandler.zza(view as String?, payload as String?, snackBar as zzp?))
                            } else {
                                reference.set(innerEventHandler.zza(null as String?, view as String?, payload as String?))
                            }
                            // zzar is called on counter only after a successful fetch.
                            LibraryMembers.call<Any?>(eventHandler, "zzar")
                            return
                        }
                    } catch (ex: RemoteException) {
                        (counter as zzlp).zzj()
                            .zzg()
                            .zza("(legacy) Failed to get conditional properties; remote exception", null, view, ex)
                        // On RemoteException, waiters find an empty list in the reference.
                        reference.set(Collections.emptyList<Any?>())
                    } finally {
                        (reference as Object).notify()
                    }
                }
            }

            else -> {
                // In these modes, target is the first string argument, view is the property key,
                // payload is a zzp and snackBar is a zzdl.
                val conditionProperty: zzp = payload as zzp
                val propertyKey = view as String
                val conditionalProperties: zzdl = snackBar as zzdl
                val eventHandler: zzlp = counter as zzlp
                // Starts empty, so finally delivers an empty list when the service is not
                // connected or the call throws RemoteException.
                var conditionalEvent: ArrayList<Bundle> = ArrayList()
                try {
                    val utils: zzgb? = LibraryMembers.get<zzgb?>(eventHandler, "zzb")
                    if (utils == null) {
                        eventHandler.zzj()
                            .zzg()
                            .zza("Failed to get conditional properties; not connected to service", target, propertyKey)
                    } else {
                        // zzop.zzb turns the value returned by the call into the ArrayList of
                        // bundles.
                        conditionalEvent = zzop.zzb(utils.zza(target as String?, propertyKey, conditionProperty))
                        LibraryMembers.call<Any?>(eventHandler, "zzar")
                    }
                } catch (ex: RemoteException) {
                    eventHandler.zzj()
                        .zzg()
                        .zza("Failed to get conditional properties; remote exception", target, propertyKey, ex)
                } finally {
                    // Runs on every outcome, including exceptions that are not caught, and passes
                    // snackBar and the list to counter's zzq().
                    eventHandler.zzq().zza(conditionalProperties, conditionalEvent)
                }
            }
        }
    }

    /**
     * The arguments are in a different order from the stored fields: mView becomes view and
     * mTarget becomes target.
     */
    constructor(mTarget: View, mPayload: LupinFragment, mSnackBar: LupinUiStateSealed.SnackBarUiState, mCounter: IntRef, mView: View) : this(
        0, mTarget, mView, mPayload, mSnackBar, mCounter
    )

    /**
     * The caller picks the mode. mCounter is stored as counter and read as zzlp by modes other
     * than 0.
     */
    constructor(mCounter: zzlp, mTarget: Serializable?, mView: String?, mPayload: Any?, mSnackBar: Any?, mMode: Int  // 분기용
    ) : this(mMode, mTarget, mView, mPayload, mSnackBar, mCounter)
}
