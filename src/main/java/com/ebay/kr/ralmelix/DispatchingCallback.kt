package com.ebay.kr.ralmelix

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.y0_2
import androidx.compose.foundation.text.E0_2
import androidx.core.view.A_2
import androidx.core.view.I0_2
import androidx.viewpager2.widget.ViewPager2
import app.action.ActionListener
import app.camera.processing.OutputSurface
import app.camera.processing.ProcessingSurface
import app.camera.view.TexturePreview
import app.crashlog.ReportLog
import app.ui.binding.WebMainBinding
import app.event.Event2
import app.event.PushEvent
import app.events.Transformer
import app.hash.ShortHashes
import app.playback.PlaybackItem
import app.report.ReportUploader
import app.tabs.TabEntry
import app.tabs.TabTitleBinder
import app.topic.TopicEventListener
import app.topic.TraceLogging
import app.ui.ViewUtils
import app.wrapper.Continuation
import app.wrapper.DynamicLinkTask
import app.wrapper.OnCompleteListener
import app.wrapper.OnFailureListener
import app.wrapper.OnSuccessListener
import app.wrapper.Task2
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
import com.google.android.gms.cloudmessaging.n_2
import com.google.android.gms.common.internal.m_2
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.common.base.q_2
import com.google.common.collect.B_2
import com.google.common.collect.K2_2
import com.google.common.collect.R3_2
import com.google.common.collect.Z1_2
import com.google.common.collect.c1
import com.google.common.collect.c3_2
import com.google.firebase.messaging.x_2
import com.google.firebase.sessions.z_2
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

/**
 * Callback shared by many listener types; [tag] selects which behaviour runs for [target].
 */
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField val tag: Int,
) : OnFailureListener, ActionListener, OnSuccessListener, ViewPager2.PageTransformer, A_2, TabTitleBinder, TopicEventListener, q_2, K2_2,
    Continuation, OnCompleteListener, Transformer, androidx.media3.common.util.i_2,
    androidx.concurrent.futures.i_2, EventListener.Factory {
    @Throws(IOException::class)
    override fun continueWith(task: Task2): Any? {
        return when (tag) {
            14 -> {
                callback14ContinueWith(task)
            }

            // Releases any thread waiting on the latch and yields no continuation result.
            15 -> {
                (target as CountDownLatch).countDown()
                null
            }

            16 -> {
                (target as com.google.firebase.crashlytics.internal.common.j_2).call() as Task2
            }

            17 -> {
                (target as Runnable).run()
                androidx.camera.core.c_2.t(null)
            }
            else -> {
                target as y0_2
                task as DynamicLinkTask
                // Reads the task state under its lock and checks in a fixed order: completion
                // first, then cancellation, then failure, and only then the result.
                val result = synchronized(task.lock) {
                    m_2.l("Task is not yet complete", task.complete)
                    if (task.canceled) {
                        throw CancellationException("Task is already canceled.")
                    }
                    // An IOException is rethrown unchanged so it passes through this method's
                    // declared IOException. Any other failure is wrapped in
                    // RuntimeExecutionException.
                    if (IOException::class.java.isInstance(task.failure)) {
                        throw IOException::class.java.cast(task.failure)
                    }
                    val exception = task.failure
                    if (exception != null) {
                        throw RuntimeExecutionException(exception)
                    }
                    task.resultValue
                }
                // A null result is reported as SERVICE_NOT_AVAILABLE rather than returned.
                val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // registration_id takes precedence, then unregistered. Only when both are absent
                // does the error key decide which IOException is thrown.
                bundle.getString("registration_id")
                    ?: bundle.getString("unregistered")
                    ?: run {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        } else if (error != null) {
                            throw IOException(error)
                        } else {
                            // With no error key, the whole bundle is logged before failing, so the
                            // unexpected response can be seen.
                            Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }
                    }
            }
        }
    }

    override fun runAction() {
        // Tag 1 reloads the web binding. Every other tag treats the target as a paging fragment.
        if (tag == 1) {
            CommonWebViewActivity.reloadBinding(target as WebMainBinding)
        } else {
            (target as MagePagingFragmentHilt).let {
                // Refresh is requested before onPagingReady is signalled.
                it.getMageViewModel()?.refresh(true)
                it.onPagingReady()
            }
        }
    }

    override fun accept(obj: Any?) {
        (target as c1).d(obj as PlaybackItem)
    }

    override fun apply_2(obj: Any?): Any? {
        // Tag 11 passes the input on and returns the same object.
        return if (tag == 11) {
            (target as com.google.common.cache.v_2).b.m(obj)
            obj
        } else if (tag == 12) {
            (((target as com.google.common.collect.h_2).c as R3_2).e as B_2).get(obj)
        } else {
            obj as z_2
            target as com.google.firebase.sessions.j_2
            val serialized = com.google.firebase.sessions.A_2.b.a(obj)
            Log.d("EventGDTLogger", "Session Event: $serialized")
            serialized.toByteArray(kotlin.text.c_2.a)
        }
    }

    override fun onFailure(exception: Exception) {
        RalmelixActivity.handleProcessIntentFailure(target as RalmelixActivity, exception)
    }

    override fun b(obj: Any?, obj2: Any?): Any? {
        with(target as c3_2) {
            val transformed = Z1_2.o0(obj2 as List<*>, n_2(b, 8, obj))
            return transformed
        }
    }

    fun onResult(bundle: Bundle) {
        (target as SameItemLayerDialogFragment).viewModel.openLanding(bundle.getString("landingUrl"))
    }

    override fun create(call: Call): EventListener {
        return _UtilJvmKt.b(target as EventListener, call)
    }

    override fun onSuccess(obj: Any?) {
        (target as E0_2).invoke(obj)
    }

    private fun callback14ContinueWith(task: Task2): Any? {
        target as ReportUploader
        if (task.isSuccessful) {
            val reportWithSessionId = task.result as com.google.firebase.crashlytics.internal.common.a_2
            val crashlytics = ReportLog.instance
            crashlytics.debug("Crashlytics report successfully enqueued to DataTransport: ${reportWithSessionId.b}")
            val file = reportWithSessionId.c
            // The report file is deleted only after a successful enqueue. A failed delete is only
            // warned about, and true is still returned.
            if (file.delete()) {
                crashlytics.debug("Deleted report file: ${file.path}")
            } else {
                crashlytics.warn("Crashlytics could not delete report file: ${file.path}", null)
            }
            return true
        } else {
            // On failure the file is left in place and false is returned.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            return false
        }
    }

    override fun onComplete(task: Task2) {
        // Runs whatever the task outcome is. Only the tag picks the action, and the fallback
        // cancels without interrupting.
        if (tag == 19) {
            com.google.firebase.messaging.v_2.b(target as Intent)
        } else if (tag == 20) {
            (target as x_2).b.d(null)
        } else {
            (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun d(view: View, position: Float) {
        if (tag == 4) {
            with(target as CarouselLimitedQuantityDealViewHolder) {
                // Shifts each page against its position. For example, spacing plus padding of 24
                // at position 0.5 gives translationX = -12.
                view.translationX = -(pageSpacing + pagePadding).toInt() * position
            }
        } else {
            with(target as CarouselTimeDealViewHolder) {
                view.translationX = -(pageSpacing + pagePadding).toInt() * position
            }
        }
    }

    override fun H(view: View, windowInsets: I0_2): I0_2 {
        val insets = windowInsets.a.g(519)
        with(target as HomeFragment) {
            // Only the top inset is applied, and the other sides are reset to 0.
            searchBar.setPadding(0, insets.top, 0, 0)
            // Offset is the home top gap plus the top inset. For example, a 40 px gap with a 24 px
            // inset gives 64.
            val paddingTop = resources.getDimensionPixelSize(R.dimen.home_top_gap_height) + insets.top
            ViewUtils.setRefreshViewOffset(binding.refreshLayout, paddingTop)
        }
        // The insets are returned unchanged, not consumed.
        return windowInsets
    }

    override fun handlePushEvent(event: Event2) {
        val registry = target as PushRegistry
        event as PushEvent
        // Event names other than these two are ignored.
        when (event.name) {
            "push_topic_received" -> {
                val fcmData = event.data?.get("fcmData") as? Map<*, *>
                    ?: throw IllegalArgumentException("PushEvent fcmData must be a map")
                val gAcid = (fcmData["g_acid"] as? String)?.takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException("PushEvent fcmData.g_acid must be a non-blank string")
                val payload = (fcmData["payload"] as? String)?.takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException("PushEvent fcmData.payload must be a non-blank string")
                val payloadArray = runCatching { JSON.parseArray(payload) }.getOrNull()
                // Rejects an empty array and any non-object element, so the tagging loop below
                // reaches every element.
                if (payloadArray == null || payloadArray.isEmpty() || !payloadArray.all { it is JSONObject }) {
                    throw IllegalArgumentException("PushEvent fcmData.payload must be a non-empty JSON object array")
                }
                // Tag every message with the account id before handing it to the push ingress.
                payloadArray.filterIsInstance<JSONObject>().forEach { item ->
                    val ext = item.getJSONObject("ext") ?: JSONObject().also { item["ext"] = it }
                    // Missing ext or biz objects are created and attached, so g_acid is always
                    // written. An existing g_acid is overwritten.
                    val biz = ext.getJSONObject("biz") ?: JSONObject().also { ext["biz"] = it }
                    biz["g_acid"] = gAcid
                }
                // Serialized after tagging, so the handoff carries the g_acid-tagged payload.
                val message = payloadArray.toJSONString()
                val handoff: Result<Unit> = if (message.isNotBlank()) {
                    val ingress = registry.ingress
                    // One trace id per element with a non-blank "i", hashed. If parsing fails or
                    // no id is found, the single id "unknown" is used, so each stage still logs
                    // once.
                    val traceIds = runCatching {
                        JSON.parseArray(message).mapNotNull { element ->
                            ((element as? JSONObject)?.get("i") as? String)
                                ?.takeIf { it.isNotBlank() }
                                ?.let { ShortHashes.hash(it) }
                        }
                    }.getOrDefault(emptyList()).ifEmpty { listOf("unknown") }
                    // Logged before delivery. Each log call is wrapped in runCatching, so a
                    // logging failure never blocks or fails delivery.
                    traceIds.forEach { traceId ->
                        runCatching {
                            TraceLogging.logger?.log(
                                "AgooFcmIngress",
                                "stage=agoo_accept trace=$traceId result=attempted",
                            )
                        }
                    }
                    // A delivery failure is captured instead of thrown, so the handoff stage is
                    // logged with its result first.
                    val delivery = runCatching<Unit> {
                        ingress.handler.invoke(message.toByteArray(StandardCharsets.UTF_8), "gcm", null)
                    }
                    traceIds.forEach { traceId ->
                        runCatching {
                            TraceLogging.logger?.log(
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
                // Rethrows the captured delivery failure only after both stages have been logged.
                handoff.getOrThrow()
            }

            "push_topic_token_refreshed" -> {
                val fcmToken = (event.data?.get("fcmToken") as? String)?.takeIf { it.isNotBlank() }
                    ?: throw IllegalArgumentException("PushEvent fcmToken must be a non-blank string")
                // A failed token report propagates to the caller through getOrThrow.
                FcmTokenReporter.reportToken(registry.config().appKey, fcmToken).getOrThrow()
            }
        }
    }

    override fun bindTabTitle(tab: TabEntry, position: Int) {
        if (position == SearchFragment.SearchTabType.AllService.ordinal) {
            tab.setTitle((target as SearchFragment).getString(R.string.search_tab_service))
        } else if (position == SearchFragment.SearchTabType.Keyword.ordinal) {
            tab.setTitle((target as SearchFragment).getString(R.string.search_tab_keyword))
        } else if (position == SearchFragment.SearchTabType.Category.ordinal) {
            tab.setTitle((target as SearchFragment).getString(R.string.search_tab_category))
        }
        // The click listener is attached for every position, including ones that match none of the
        // three tab types and get no title.
        tab.view.setOnClickListener(SectionClickListener(target as SearchFragment, 13, tab))
    }

    override fun j(completer: androidx.concurrent.futures.h_2): Any {
        if (tag == 25) {
            (target as ProcessingSurface).completer = completer
            // The returned strings only label the future for debugging. The completer is stored
            // for later completion.
            return "SettableFuture hashCode: ${target.hashCode()}"
        } else if (tag == 26) {
            (target as OutputSurface).closeCompleter = completer
            return "SurfaceOutputImpl close future complete"
        } else {
            (target as TexturePreview).nextFrameCompleter.set(completer)
            return "textureViewImpl_waitForNextFrame"
        }
    }
}
