/*
 * Sends a push_arrive_detail custom event for one stage of push delivery. The track service and
 * the timestamp come from two LazyValueSupplier instances created once for the class. An event
 * with no id, or one sent before the services are installed, is dropped silently.
 */
package com.ralmelix.elbenix.impl.push;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import app.tracking4.TrackService;

import tracker.PdsTracker;

/**
 * Sends the detailed push-arrival tracking event.
 */
public final class PushTrackingLogger {
    public static final PushTrackingLogger INSTANCE = new PushTrackingLogger();
    /** The same logger (INSTANCE), under the name the Agoo dispatch registry reads. */
    public static final PushTrackingLogger instance = INSTANCE;
    /**
     * Kind 0 returns null when the services are missing. Kind 1 gives the current time in
     * milliseconds as text.
     */
    public static final LazyValueSupplier trackServiceSupplier = new LazyValueSupplier(0);
    public static final LazyValueSupplier logTimeSupplier = new LazyValueSupplier(1);

    /** Returns strings as they are, numbers and booleans as text, and null for anything else. */
    public static String stringValue(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        if (!(value instanceof Number) && !(value instanceof Boolean)) {
            return null;
        }
        return value.toString();
    }

    public static void logArrival(String stage, String id, String messageId, String templateType, Map extras,
            String messageSource, String pushMessageId) {
        // A null or empty id ends the call before anything is built.
        if (id != null && id.length() != 0) {
            TrackService tracker = (TrackService) trackServiceSupplier.invoke();
            if (tracker != null) {
                Pair idPair = new Pair<>("id", id);
                Pair messageIdPair = new Pair<>("message_id", messageId);
                Pair templateTypePair = new Pair<>("template_type", templateType);
                // extras must not be null. stringValue keeps strings, numbers and booleans, and
                // turns any other value, including a missing key, into null.
                String bizUnique = stringValue(extras.get("bizUnique"));
                Pair bizUniquePair = new Pair<>("biz_unique", bizUnique);
                String tag = stringValue(extras.get("tag"));
                // linkedMapOf keeps insertion order, so the parameters reach the tracker in the
                // listed order.
                LinkedHashMap params = kotlin.collections.MapsKt.linkedMapOf(idPair, messageIdPair, templateTypePair, bizUniquePair,
                        new Pair<>("msg_tag", tag), new Pair<>("message_source", messageSource),
                        new Pair<>("pushMessageId", pushMessageId));
                // Only the after_notify stage carries log_time.
                if (stage.equals("after_notify")) {
                    params.put("log_time", logTimeSupplier.invoke());
                }
                tracker.trackCustomEvent(19999, "push_arrive_detail", stage, "", params);
            }
        }
    }
}
