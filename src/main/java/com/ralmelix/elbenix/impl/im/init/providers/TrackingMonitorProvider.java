/*
 * Adapts the SDK's monitor and user-track callbacks to TrackService calls, turning each event's
 * data into a map of strings. The monitor and commit methods build a module, an event name and a
 * property map, then go through trackEvent, which copies the map and swallows any Throwable from
 * trackPerformance. commitCustomUTEvent and commitClickEvent instead call the tracker directly
 * after toLinkedHashMap, so their failures reach the caller. The only state is the tracker, so one
 * instance can act as both monitor and UT track provider.
 */
package com.ralmelix.elbenix.impl.im.init.providers;

import androidx.camera.camera2.internal.C_2;

import com.taobao.message.kit.provider.MonitorProvider;
import com.taobao.message.kit.provider.UTTrackProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.tracking4.TrackService;

/**
 * Combined [MonitorProvider] + [UTTrackProvider] impl forwarding SDK events to the
 * tracking service as string property maps.
 */
public final class TrackingMonitorProvider implements MonitorProvider, UTTrackProvider {

    public final TrackService tracker;

    public TrackingMonitorProvider(final TrackService tracker) {
        this.tracker = tracker;
    }

    @Override
    public void monitor(final int code, final Map stats) {
        // stats and each of its values must be non-null, because toString is called on every
        // value. The map is sized for the entry count so copying does not resize it.
        final Map<Object, String> props = new LinkedHashMap<Object, String>(kotlin.collections.MapsKt.mapCapacity(stats.size()));
        for (Object okentry : stats.entrySet()) {
            Map.Entry entry = (Map.Entry) okentry;
            props.put(entry.getKey(), entry.getValue().toString());
        }
        // Every monitor event uses the module "monitor"; code 3, for example, gives the event name
        // "monitor.3".
        trackEvent("monitor", ("monitor." + code), props);
    }

    @Override
    public void monitor(final int code, final Map stats, final long eventTime, final boolean success) {
        final Map<Object, String> props = new LinkedHashMap<Object, String>(kotlin.collections.MapsKt.mapCapacity(stats.size()));
        for (Object okentry : stats.entrySet()) {
            Map.Entry entry = (Map.Entry) okentry;
            props.put(entry.getKey(), entry.getValue().toString());
        }
        // These two puts come after the copy, so they overwrite any "eventTime" or "success" keys
        // already in stats. eventTime 1500 with success true yields "1500" and "true".
        props.put("eventTime", String.valueOf(eventTime));
        props.put("success", String.valueOf(success));
        trackEvent("monitor", ("monitor." + code), props);
    }

    @Override
    public void register(final String module,
                         final String eventId,
                         final List dimensions,
                         final List measures) {
        // No registration; every event carries its own data.
    }

    @Override
    public void commitSuccess(final String module, final String eventId) {
        // Success commits carry only "success" = "true"; Kotlin mapOf keeps the pairs in the order
        // given.
        trackEvent(module, C_2.A(module, ".", eventId),
                kotlin.collections.MapsKt.mapOf(new Pair<>("success", "true")));
    }

    @Override
    public void commitSuccess(final String module, final String eventId, final String arg) {
        trackEvent(module, C_2.A(module, ".", eventId),
                MapsKt.mapOf(new Pair<>("success", "true"), new Pair<>("arg", arg)));
    }

    @Override
    public void commitFail(final String module, final String eventId,
                           final String errorCode, final String errorMsg) {
        // A null errorCode or errorMsg is kept as a null value; trackEvent's String casts accept
        // null.
        trackEvent(module, C_2.A(module, ".", eventId), MapsKt.mapOf(
                new Pair<>("success", "false"),
                new Pair<>("errorCode", errorCode),
                new Pair<>("errorMsg", errorMsg)));
    }

    @Override
    public void commitFail(final String module, final String eventId, final String arg,
                           final String errorCode, final String errorMsg) {
        trackEvent(module, C_2.A(module, ".", eventId), MapsKt.mapOf(
                new Pair<>("success", "false"),
                new Pair<>("errorCode", errorCode),
                new Pair<>("errorMsg", errorMsg),
                new Pair<>("arg", arg)));
    }

    @Override
    public void commitCount(final String module, final String eventId, final double count) {
        // String.valueOf on a double always includes a fraction, so a count of 3 is sent as "3.0".
        trackEvent(module, C_2.A(module, ".", eventId),
                kotlin.collections.MapsKt.mapOf(new Pair<>("value", String.valueOf(count))));
    }

    @Override
    public void commitCount(final String module, final String eventId, final String arg, final double count) {
        trackEvent(module, C_2.A(module, ".", eventId),
                MapsKt.mapOf(new Pair<>("value", String.valueOf(count)), new Pair<>("arg", arg)));
    }

    @Override
    public void commitStat(final String module, final String eventId,
                           final Map dimensions, final Map measures) {
        final Map<Object, String> stats = toStringMap(measures);
        // MapsKt.plus lets a measure replace a dimension that has the same key. Dimension keys and
        // values must be Strings, or trackEvent's casts throw before its try block.
        trackEvent(module, C_2.A(module, ".", eventId), MapsKt.plus(dimensions, stats));
    }

    @Override
    public void commitCustomUTEvent(final String spm, final int eventId,
                                    final String arg1, final String arg2, final String arg3,
                                    final Map properties) {
        // toLinkedHashMap copies the map, so the puts below never touch the caller's map, and they
        // override any existing sdk_arg2 or sdk_arg3 keys.
        final Map<String, String> props = toLinkedHashMap(properties);
        props.put("sdk_arg2", arg2 == null ? "" : arg2);
        props.put("sdk_arg3", arg3 == null ? "" : arg3);
        // eventId 2101 with arg1 "Page_X" gives "ut.2101.Page_X", and a null arg1 gives
        // "ut.2101.". This call bypasses trackEvent, so its exceptions propagate.
        tracker.trackPerformance(spm == null ? "" : spm, "ut." + eventId + "." + (arg1 == null ? "" : arg1), props);
    }

    @Override
    public void commitClickEvent(final String page, final String controlName, final Map properties) {
        final Map<String, String> props = toLinkedHashMap(properties);
        // Every click is tagged with the fixed spm "im.sdk.bridge.spm-gap", and, like the custom
        // event, it is not wrapped in a try.
        tracker.traceClick(page == null ? "" : page, controlName == null ? "" : controlName, "im.sdk.bridge.spm-gap", props);
    }

    public void trackEvent(final String module, final String eventName, final Map props) {
        final LinkedHashMap<String, String> copy = new LinkedHashMap<String, String>(props.size());
        // Keys and values are cast to String here, outside the try, so a non-String entry throws
        // ClassCastException to the caller.
        for (Object okentry : props.entrySet()) {
            Map.Entry entry = (Map.Entry) okentry;
            copy.put((String) entry.getKey(), (String) entry.getValue());
        }
        // Only the trackPerformance call is guarded; the failure built from e is discarded, so the
        // caller gets no sign of it.
        try {
            tracker.trackPerformance(module, eventName, copy);
        } catch (Throwable e) {
            // Tracking failures are swallowed.
            kotlin.ResultKt.createFailure(e);
        }
    }

    public static LinkedHashMap<String, String> toLinkedHashMap(final Map properties) {
        // A null property map gives an empty map, so callers can add entries to the result without
        // a null check.
        if (properties == null) {
            return new LinkedHashMap<String, String>();
        }
        final LinkedHashMap<String, String> result = new LinkedHashMap<String, String>(properties.size());
        for (Object okentry : properties.entrySet()) {
            Map.Entry entry = (Map.Entry) okentry;
            result.put((String) entry.getKey(), (String) entry.getValue());
        }
        return result;
    }

    // Measures are numbers; each is written as its double value.
    private static Map<Object, String> toStringMap(final Map source) {
        final Map<Object, String> result = new LinkedHashMap<Object, String>(kotlin.collections.MapsKt.mapCapacity(source.size()));
        for (Object okentry : source.entrySet()) {
            Map.Entry entry = (Map.Entry) okentry;
            // An Integer 5 becomes "5.0" and a Long 12 becomes "12.0"; a non-Number value throws
            // ClassCastException.
            result.put(entry.getKey(), String.valueOf(((Number) entry.getValue()).doubleValue()));
        }
        return result;
    }

}
