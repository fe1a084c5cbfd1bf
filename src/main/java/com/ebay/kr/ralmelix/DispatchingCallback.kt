// SessionEvents.SESSION_EVENT_ENCODER is internal to firebase-sessions, whose event logger this branch copies.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ebay.kr.ralmelix

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.foundation.text.E0_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.WebMainBinding
import app.event.Event2
import app.event.PushEvent
import app.events.Transformer
import app.hash.ShortHashes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.eventbus.TopicEventListener
import tracing.Tracer
import util.ViewUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.mage.arch.MagePagingFragmentHilt
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselLimitedQuantityDealViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselTimeDealViewHolder
import com.ebay.kr.main.domain.home.main.HomeFragment
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment
import com.ralmelix.elbenix.impl.push.PushRegistry
import com.ralmelix.elbenix.impl.push.fcm.FcmTokenReporter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.base.Function
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.common.collect.Multimap
import app.internals.LibraryMembers
import app.internals.LibraryStatics
import com.google.firebase.sessions.SessionEvent
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

/**
 * Callback shared by many listener types; [tag] selects which behaviour runs for [target].
 */
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField val tag: Int,
) : OnFailureListener, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener<Any?>, ViewPager2.PageTransformer, OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy, TopicEventListener, Function<Any?, Any?>, com.google.common.collect.Maps.EntryTransformer<Any?, Any?, Any?>,
    Continuation<Any?, Any?>, OnCompleteListener<Any?>, Transformer<Any?, Any?>, androidx.media3.common.util.Consumer<Any?>,
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, EventListener.Factory {
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (tag) {
            // The target must be a SessionReportingCoordinator. The task's outcome becomes true or
            // false.
            14 -> {
                callback14ContinueWith(task)
            }

            // The task is not inspected, so any thread waiting on the latch is released whether
            // the task succeeded or failed.
            15 -> {
                (target as CountDownLatch).countDown()
                null
            }

            // Chains a new task by calling the target. If the value it returns is not a Task, the
            // cast throws ClassCastException.
            16 -> {
                (target as java.util.concurrent.Callable<*>).call() as Task<*>
            }

            // Runs the target and then returns an already completed task with a null result, so
            // the chain moves on at once.
            17 -> {
                (target as Runnable).run()
                com.google.android.gms.tasks.Tasks.forResult(null)
            }
            else -> {
                // The task's result, after checks in a fixed order: completion first, then
                // cancellation, then failure. An IOException failure is rethrown unchanged, any
                // other is wrapped in RuntimeExecutionException.
                val result = task.getResult(IOException::class.java)
                // A null result is reported the same way as an unreachable service.
                val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are tried in order. A registration_id wins; if it is absent, the
                // unregistered value is returned; errors are looked at only when both are missing.
                // For example, {unregistered: "x", error: "E"} returns "x" and throws nothing.
                bundle.getString("registration_id")
                    ?: bundle.getString("unregistered")
                    ?: run {
                        val error = bundle.getString("error")
                        // "RST" maps to INSTANCE_ID_RESET, while any other error text, such as
                        // "E", becomes the exception message as it stands.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        } else if (error != null) {
                            throw IOException(error)
                        } else {
                            // The fresh Throwable adds the current stack trace to the warning
                            // before the generic failure is thrown.
                            Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }
                    }
            }
        }
    }

    /**
     * Tag 1 expects a WebMainBinding. Any other tag expects a paging fragment, and a target of the
     * wrong type fails with ClassCastException.
     */
    override fun onRefresh() {
        if (tag == 1) {
            CommonWebViewActivity.reloadBinding(target as WebMainBinding)
        } else {
            // The fragment refreshes its paging view model and observes the first refresh.
            (target as MagePagingFragmentHilt<*>).refresh(true)
        }
    }

    /**
     * There is no tag check here, so every instance forwards the value unchanged.
     */
    override fun accept(value: Any) {
        // Nothing in the tree makes this consumer; it hands the value on to the target's consumer.
        @Suppress("UNCHECKED_CAST")
        (target as androidx.media3.common.util.Consumer<Any?>).accept(value)
    }

    /**
     * This one method serves both the Guava Function and the Transformer interfaces. Tag 11
     * completes the target's futureValue with obj and returns obj unchanged.
     */
    override fun apply(obj: Any?): Any? {
        return if (tag == 11) {
            LibraryMembers.get<com.google.common.util.concurrent.SettableFuture<Any?>>(target, "futureValue").set(obj)
            obj
        } else if (tag == 12) {
            // Guava's Multimaps.AsMap.EntrySet iterator function: the outer AsMap's multimap.get(key).
            (LibraryMembers.get<Any>(LibraryMembers.get<Any>(target, "this\$0"), "multimap") as Multimap<Any?, Any?>).get(obj)
        } else {
            // These casts only check types: a wrong event or target throws ClassCastException
            // before anything is encoded.
            obj as SessionEvent
            target as com.google.firebase.sessions.EventGDTLogger
            // The file-level suppression is what allows this internal encoder to be used. The
            // bytes returned are the UTF-8 form of the same string that is logged.
            val serialized = com.google.firebase.sessions.SessionEvents.SESSION_EVENT_ENCODER.encode(obj)
            Log.d("EventGDTLogger", "Session Event: $serialized")
            serialized.toByteArray(Charsets.UTF_8)
        }
    }

    /**
     * Every failure is passed on with no filtering, together with the activity held as the target.
     */
    override fun onFailure(exception: Exception) {
        RalmelixActivity.handleProcessIntentFailure(target as RalmelixActivity, exception)
    }

    /**
     * The tag is ignored. The value comes from a reflective call to the target's transform with
     * the key and value, and the with block only asserts that the target is a ListMultimap.
     */
    override fun transformEntry(key: Any?, value: Any?): Any? {
        with(target as com.google.common.collect.ListMultimap<*, *>) {
            val transformed = LibraryMembers.call<Any?>(target, "transform", key, value)
            return transformed
        }
    }

    /**
     * This is not an interface override. landingUrl may be absent, in which case null is passed
     * on.
     */
    fun onResult(bundle: Bundle) {
        (target as SameItemLayerDialogFragment).viewModel.initDataPartialLink(bundle.getString("landingUrl"))
    }

    /**
     * The same EventListener instance is returned for every call, so one listener receives the
     * events of all calls made through this factory.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * The success result, which may be null, is handed to the target's invoke.
     */
    override fun onSuccess(obj: Any?) {
        (target as E0_2).invoke(obj)
    }

    /**
     * Returns true once the report is enqueued, even if its file cannot be deleted, since that
     * only logs a warning. Returns false, logging the task's exception, when enqueueing fails.
     */
    private fun callback14ContinueWith(task: Task<Any?>): Any? {
        target as SessionReportingCoordinator
        if (task.isSuccessful) {
            val reportWithSessionId = task.result as CrashlyticsReportWithSessionId
            val logger = Logger.getLogger()
            logger.d("Crashlytics report successfully enqueued to DataTransport: ${reportWithSessionId.sessionId}")
            val file = reportWithSessionId.reportFile
            // The file is deleted only after a successful enqueue, so a report that failed to
            // enqueue keeps its file on disk.
            if (file.delete()) {
                logger.d("Deleted report file: ${file.path}")
            } else {
                logger.w("Crashlytics could not delete report file: ${file.path}", null)
            }
            return true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            return false
        }
    }

    /**
     * This runs on any completion, whether success, failure or cancellation. Tag 19 calls the
     * static completeWakefulIntent with the intent.
     */
    override fun onComplete(task: Task<Any?>) {
        if (tag == 19) {
            LibraryStatics.call<Unit>("com.google.firebase.messaging.WakeLockHolder", "completeWakefulIntent", target as Intent)
        } else if (tag == 20) {
            // trySetResult does not throw if the source has already been completed elsewhere.
            LibraryMembers.get<com.google.android.gms.tasks.TaskCompletionSource<Void?>>(target, "taskCompletionSource").trySetResult(null)
        } else {
            (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * The page is shifted by the sum of spacing and padding, converted to Int, times the negated
     * position. With spacing 8 and padding 16, a page at position 1 moves by -24 px and one at -1
     * moves by +24.
     */
    override fun transformPage(view: View, position: Float) {
        if (tag == 4) {
            with(target as CarouselLimitedQuantityDealViewHolder) {
                view.translationX = -(pageSpacing + pagePadding).toInt() * position
            }
        } else {
            with(target as CarouselTimeDealViewHolder) {
                view.translationX = -(pageSpacing + pagePadding).toInt() * position
            }
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // The top edge is taken from the combined insets of the types in the mask.
        val insets = windowInsets.getInsets(519)
        with(target as HomeFragment) {
            searchBar.setPadding(0, insets.top, 0, 0)
            // The refresh indicator sits below the dimension plus the top inset. For example, 56 +
            // 24 gives 80 px.
            val paddingTop = resources.getDimensionPixelSize(R.dimen.home_top_gap_height) + insets.top
            ViewUtils.setRefreshViewOffset(binding.refreshLayout, paddingTop)
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    /**
     * Any other event name falls through the when and is ignored without error.
     */
    override fun onEvent(event: Event2) {
        val registry = target as PushRegistry
        event as PushEvent
        when (event.name) {
            "push_topic_received" -> {
                // Fields are validated in a fixed order: fcmData, g_acid, payload, then the array
                // itself. Each one that is missing, blank or of the wrong type throws
                // IllegalArgumentException.
                val fcmData = event.data?.get("fcmData") as? Map<*, *>
                    ?: throw IllegalArgumentException("PushEvent fcmData must be a map")
                val gAcid = (fcmData["g_acid"] as? String)?.takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException("PushEvent fcmData.g_acid must be a non-blank string")
                val payload = (fcmData["payload"] as? String)?.takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException("PushEvent fcmData.payload must be a non-blank string")
                // A parse failure becomes null, so malformed JSON gets the same error as an empty
                // array.
                val payloadArray = runCatching { JSON.parseArray(payload) }.getOrNull()
                if (payloadArray == null || payloadArray.isEmpty() || !payloadArray.all { it is JSONObject }) {
                    throw IllegalArgumentException("PushEvent fcmData.payload must be a non-empty JSON object array")
                }
                // Tag every message with the account id before handing it to the push ingress.
                payloadArray.filterIsInstance<JSONObject>().forEach { item ->
                    val ext = item.getJSONObject("ext") ?: JSONObject().also { item["ext"] = it }
                    // ext and biz are created when absent. Other keys already in biz are kept and
                    // only g_acid is overwritten. For example, {"i":"a"} becomes
                    // {"i":"a","ext":{"biz":{"g_acid":…}}}.
                    val biz = ext.getJSONObject("biz") ?: JSONObject().also { ext["biz"] = it }
                    biz["g_acid"] = gAcid
                }
                // The array is serialized again so the handoff carries the added g_acid fields.
                val message = payloadArray.toJSONString()
                val handoff: Result<Unit> = if (message.isNotBlank()) {
                    val ingress = registry.ingress
                    // Each element's non-blank "i" string is shortened by ShortHashes. If parsing
                    // fails or no ids are found, the single id "unknown" is used, so each stage
                    // still logs one line.
                    val traceIds = runCatching {
                        JSON.parseArray(message).mapNotNull { element ->
                            ((element as? JSONObject)?.get("i") as? String)
                                ?.takeIf { it.isNotBlank() }
                                ?.let { ShortHashes.shortHash(it) }
                        }
                    }.getOrDefault(emptyList()).ifEmpty { listOf("unknown") }
                    // Each log call is wrapped in runCatching, and a null logger skips it, so
                    // tracing can never stop delivery.
                    traceIds.forEach { traceId ->
                        runCatching {
                            Tracer.logger?.log(
                                "AgooFcmIngress",
                                "stage=agoo_accept trace=$traceId result=attempted",
                            )
                        }
                    }
                    // A delivery failure is captured rather than thrown at once, so the handoff
                    // log can record success or failure before it propagates.
                    val delivery = runCatching<Unit> {
                        ingress.ingress.invoke(message.toByteArray(StandardCharsets.UTF_8), "gcm", null)
                    }
                    traceIds.forEach { traceId ->
                        runCatching {
                            Tracer.logger?.log(
                                "AgooFcmIngress",
                                "stage=agoo_handoff trace=$traceId result=" +
                                    (if (delivery.isSuccess) "success" else "failure"),
                            )
                        }
                    }
                    delivery
                } else {
                    Result.failure(IllegalArgumentException("FCM payload must not be blank"))
                }
                // Rethrows the delivery failure, or the blank-payload error, to the caller once
                // all logging is done.
                handoff.getOrThrow()
            }

            "push_topic_token_refreshed" -> {
                val fcmToken = (event.data?.get("fcmToken") as? String)?.takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException("PushEvent fcmToken must be a non-blank string")
                // A failed token report is rethrown from the Result rather than returned.
                FcmTokenReporter.reportToken(registry.config().appKey, fcmToken).getOrThrow()
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs are matched by enum ordinal. A position that matches none of the three keeps its
        // current text but still gets the click listener below.
        if (position == SearchFragment.SearchTabType.AllService.ordinal) {
            tab.text = (target as SearchFragment).getString(R.string.search_tab_service)
        } else if (position == SearchFragment.SearchTabType.Keyword.ordinal) {
            tab.text = (target as SearchFragment).getString(R.string.search_tab_keyword)
        } else if (position == SearchFragment.SearchTabType.Category.ordinal) {
            tab.text = (target as SearchFragment).getString(R.string.search_tab_category)
        }
        // A new listener with tag 13 is attached on every configuration and keeps a reference to
        // this tab.
        tab.view.setOnClickListener(SectionClickListener(target as SearchFragment, 13, tab))
    }

    /**
     * The completer is stored in the target, by reflection or through its AtomicReference, before
     * returning, so the target can resolve the future afterwards. The returned string is only a
     * debug label.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any {
        if (tag == 25) {
            LibraryMembers.set(target, "mCompleter", completer)
            return "SettableFuture hashCode: ${target.hashCode()}"
        } else if (tag == 26) {
            LibraryMembers.set(target, "mCloseFutureCompleter", completer)
            return "SurfaceOutputImpl close future complete"
        } else {
            LibraryMembers.get<java.util.concurrent.atomic.AtomicReference<Any?>>(target, "mNextFrameCompleter").set(completer)
            return "textureViewImpl_waitForNextFrame"
        }
    }
}
