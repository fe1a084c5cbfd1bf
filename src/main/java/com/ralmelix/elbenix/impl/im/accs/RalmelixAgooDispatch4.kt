package com.ralmelix.elbenix.impl.im.accs

import com.ralmelix.elbenix.impl.push.PushTrackingLogger
import app.im.host.ElbeNixInstanceHolder

/**
 * Tracks an inbound Agoo message: reports an `agoo_arrive` event carrying the string-valued
 * `exts` fields, then records the push arrival.
 */
internal class RalmelixAgooDispatch4(private val receiver: PushTrackingLogger) : (String, Map<*, *>, String) -> Unit {
    override fun invoke(agooMessageId: String, payload: Map<*, *>, errorCode: String) {
        // A missing `exts` value, or one that is not a map, becomes empty, so the event still
        // carries both id attributes.
        val exts: Map<*, *> = payload["exts"] as? Map<*, *> ?: emptyMap<Any?, Any?>()
        // The event is only reported when the services are installed.
        val tracker = runCatching {
            // Missing services make this throw, which leaves the tracker null; only the event is
            // skipped.
            requireNotNull(ElbeNixInstanceHolder.instance) {
                "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
            }.analyticsClient
        }.getOrNull()
        if (tracker != null) {
            val attrs = LinkedHashMap<String, String>()
            for ((key, value) in exts) {
                // Non-string keys, and values that stringValue turns into null, are left out.
                val name = key as? String ?: continue
                val text = PushTrackingLogger.stringValue(value) ?: continue
                attrs[name] = text
            }
            // These are written after the exts copy, so they replace any exts entries with the
            // same names.
            attrs["agooMessageId"] = agooMessageId
            attrs["pushMessageId"] = agooMessageId
            tracker.trackCustomEvent(
                19999,
                "AgooNotifyReporter",
                "agoo_arrive",
                "",
                attrs,
            )
        }
        // This runs whether or not the event was sent. Blank ids are passed on as null.
        PushTrackingLogger.logArrival(
            "on_message",
            (payload["shortMsgID"] as? String)?.takeIf { it.isNotBlank() },
            exts["messageId"]?.toString()?.takeIf { it.isNotBlank() },
            (payload["templateType"] as? String)?.takeIf { it.isNotBlank() },
            exts,
            errorCode,
            agooMessageId,
        )
    }
}
