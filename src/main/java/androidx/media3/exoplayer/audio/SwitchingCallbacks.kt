/*
 * A single object implements many small callback interfaces, and the `kind` fixed at construction
 * picks the branch when one interface method serves several uses. Methods with only one use, such
 * as the easing curve, the page transform, `accept` and the crash and init listeners, ignore
 * `kind`. Each branch casts its argument to the type that use expects, then either passes it on or
 * maps it to a return value. A `kind` that does not match the calling interface fails at that
 * cast, and in `onEvent` at an explicit throw. `apply_2` kinds 3 and 6 build a
 * `SwitchingCallbacks(8)` as their element mapper, so one kind feeds another.
 */
package androidx.media3.exoplayer.audio

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.core.view.I0_2
import androidx.media3.common.f0_2
import androidx.media3.exoplayer.source.e0_2

import co.ab180.airbridge.common.OnSuccess

import com.alibaba.wireless.security.open.umid.IUMIDInitListenerEx
import com.ebay.kr.ralmelix.RalmelixActivity
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.im.ImsServiceManager
import com.ebay.kr.picturepicker.editor.ImageTransformActivity
import com.ralmelix.elbenix.impl.im.conversation.ConversationSession
import com.google.common.collect.ImmutableList
import com.google.common.collect.Z1_2
import com.ut.mini.crashhandler.IUTCrashCaughtListner

import eventbus.EventSubscriber
import eventbus.LogRegistry
import app.event.DetailParams
import app.event.Event2
import app.event.UnreadCountChangedEvent
import id3.FrameIdFilter
import media.ExtractorHolder
import versions.AppVersionExtractor

import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.LinkedHashMap

import mtopsdk.mtop.common.MtopInitFinishListener
import mtopsdk.mtop.intf.Mtop
import mtopsdk.mtop.intf.MtopSetting

/**
 * Implements several small callback interfaces; [kind] picks the behaviour
 * where one method serves more than one use.
 */
class SwitchingCallbacks(@JvmField val kind: Int) : androidx.media3.common.util.n_2, com.google.common.base.q_2,
    androidx.media3.common.util.i_2, FrameIdFilter, androidx.core.view.A_2,
    OnSuccess, IUTCrashCaughtListner, EventSubscriber, androidx.viewpager2.widget.ViewPager2.PageTransformer, androidx.compose.animation.core.x_2,
    MtopInitFinishListener, IUMIDInitListenerEx, com.google.android.material.textfield.u_2, AppVersionExtractor {
    /**
     * Cubic ease-out, 1 − (1 − t)³: for t = 0.5, remaining is 0.5, its cube is 0.125 and the
     * result is 0.875; the ends map 0 to 0 and 1 to 1.
     */
    override fun b(input: Float): Float {
        val remaining = 1.0f - input
        return 1.0f - remaining * remaining * remaining
    }

    /**
     * Forwards the page and its position unchanged, whatever `kind` is.
     */
    override fun d(page: View, position: Float) {
        ImageTransformActivity.applyPageTransform(page, position)
    }


    /**
     * Same for every kind; a value of any other type throws ClassCastException before `release()`
     * is reached.
     */
    override fun accept(value: Any?) {
        (value as e0_2).b.release()
    }

    /**
     * Only kinds 0, 1, 2 and 11 have their own branches; every other kind, including kinds built
     * for other interfaces, treats the value as a Uri.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val callback = value as E_2
                val a = callback.a
                // Kinds 0 and 1 act only when the callback equals the one its owner holds in `j`;
                // any other callback is ignored.
                if (callback == a.j) {
                    val n = a.n
                    // Both a non-null `n` and the `P` flag are required before `J` is looked up,
                    // and `a()` is skipped when `J` is null.
                    if (n != null && app.device.P) {
                        val e = (n.a as M).J
                        if (e != null) {
                            e.a()
                        }
                    }
                }
            }
            1 -> {
                val callback = value as E_2
                val a = callback.a
                if (callback == a.j) {
                    // `O` is set only while `N` is already true; otherwise nothing changes.
                    if (app.device.N) {
                        app.device.O = true
                    }
                }
            }
            2 -> {
                val n = (value as D).a.n
                if (n != null) {
                    val renderer = n.a as M
                    // `s` is read while holding `renderer.a`'s monitor, and the lock is released
                    // before the null check below.
                    val listenerHolder = synchronized(renderer.a) { renderer.s }
                    if (listenerHolder != null) {
                        listenerHolder.listener.javaClass
                    }
                }
            }

            11 -> {
                RalmelixActivity.handleEmptyDynamicLink(value as Uri)
            }
            else -> {
                sydaRenRalmelixActivity.ignoreDeepLinkUri(value as Uri)
            }
        }
    }

    override fun apply_2(value: Any?): Any? {
        return when (kind) {
            // Tests for the Class object itself, so a parameter list from the default branch such
            // as [String, int] gives true.
            25 -> (value as List<*>).contains(String::class.java)
            26 -> (value as List<*>).contains(Throwable::class.java)
            3 -> {
                val wrapper = value as androidx.media3.exoplayer.hls.r_2
                // `w()` runs before `I` is read, so the groups come from the state after that
                // call.
                wrapper.w()
                val groups = wrapper.I
                // Each element of `groups.b` goes through a `SwitchingCallbacks(8)`, which returns
                // that element's `c`, and the results are copied into an immutable list.
                ImmutableList.copyOf(Z1_2.o0(groups.b, SwitchingCallbacks(8)))
            }

            5 -> (value as ExtractorHolder).underlying().javaClass.simpleName

            6 -> {
                val groups = (value as androidx.media3.exoplayer.source.C_2).p()
                ImmutableList.copyOf(Z1_2.o0(groups.b, SwitchingCallbacks(8)))
            }
            8 -> {
                value as f0_2
                val a = value.c
                a
            }
            else -> {
                // `parameterTypes` returns a fresh array, so the list is a view of that copy; a
                // (String, Throwable) constructor gives [String, Throwable], which kinds 25 and 26
                // would both report as true.
                Arrays.asList(*(value as Constructor<*>).parameterTypes)
            }
        }
    }

    // Accepts COMM and MLLT frame ids; the last letter is not checked for major version 2.
    override fun isMatchingSignature(i1: Int, i2: Int, i3: Int, i4: Int, i5: Int): Boolean {
        if (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i1 == 2)) return true
        // Reached only when the first test fails; any other five-value combination returns false.
        return i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i1 == 2)
    }

    /**
     * Only kinds 15 and 19 handle events; any other kind throws, whatever the event.
     */
    override fun onEvent(event: Event2) {
        when (kind) {
            15 -> {
                val countEvent = event as UnreadCountChangedEvent
                val countFlow = ImsServiceManager.servicesFlow
                val total = countEvent.total
                // The total from the event is passed as the second argument, with null as the
                // first.
                countFlow.m(null, total)
            }
            19 -> {
                // Exact topic match; every other topic leaves the session flag as it is.
                if ((event as DetailParams).topic == "login_topic_logout") {
                    ConversationSession.isInitialized = false
                }
            }
            else -> {
                throw ClassCastException()
            }
        }
    }


    /**
     * Adds no crash data: each call returns a new, empty, mutable map, and the thread and
     * throwable are unused.
     */
    override fun onCrashCaught(thread: Thread?, e: Throwable?): Map<String, String> {
        return LinkedHashMap()
    }

    /**
     * Kind 28 returns the target SDK as text, for example "34"; other kinds need API 24 or later.
     * Both branches return "" when `applicationInfo` is null.
     */
    override fun describeApp(context: Context): String {
        val applicationInfo = context.applicationInfo
        return when(kind) {
            28 -> {
                applicationInfo?.targetSdkVersion?.toString() ?: ""
            }
            else -> {
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    com.facebook.gamingservices.cloudgaming.a_2.a(applicationInfo).toString()
                } else {
                    ""
                }
            }
        }
    }

    override fun onInitFinish(mtop: Mtop?) {
        LogRegistry.logger?.info("MtopInitializer", "MTOP init finished")
    }

    override fun onUMIDInitFinishedEx(token: String?, statusCode: Int) {
        // Only status 200 counts as success, and the token is stored as a header parameter even if
        // it is null; every other code only logs a warning.
        if (statusCode == 200) {
            MtopSetting.setParam(
                "INNER",
                "HEADER",
                "x-umidtoken",
                token
            )
            LogRegistry.logger?.info("MtopInitializer", "UMID init OK, token set")
        } else {
            val msg = "UMID init finished with error code=$statusCode"
            LogRegistry.logger?.warn("MtopInitializer", msg, null)
        }
    }

    /**
     * Kinds 13, 10 and 16 have their own handling, and all other kinds pad the top and bottom.
     */
    override fun H(v: View, insets: I0_2): I0_2 {
        when(kind) {
            13 -> {
                return sydaRenRalmelixActivity.applyWindowInsetsPadding(v, insets)
            }
            10 -> {
                v.setPadding(0, 0, 0, 0)
                // Clears all padding and returns `I0_2.b` instead of the incoming insets.
                return I0_2.b
            }
            16 -> {
                // Only bottom padding is taken from the insets that `g(519)` returns; the other
                // sides are set to zero.
                v.setPadding(0, 0, 0, insets.a.g(519).bottom)
                return insets
            }
            else -> {
                val systemInsets = insets.a.g(519)
                // Top and bottom come from the same `g(519)` insets, and left and right are
                // zeroed.
                v.setPadding(0, systemInsets.top, 0, systemInsets.bottom)
                return insets
            }
        }
    }
}
