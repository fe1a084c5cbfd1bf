/*
 * Sends Firebase Analytics connector calls to one AppMeasurementSdk. Events, user properties and
 * conditional user properties go to the measurement only after the library's zzd checks accept
 * them, and conditional properties coming back are converted from Bundles. Listener holders are
 * kept per origin in a concurrent map, and only "fiam" and "clx" get one. An origin that already
 * has a holder is refused. Two entry points fill the map: registerListener returns a WebLauncher,
 * and registerAnalyticsConnectorListener returns a handle whose methods look the holder up again
 * by origin.
 */
package analytics;

import android.os.Bundle;

import app.analytics.EcommerceEvents;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.analytics.connector.internal.zza;
import com.google.firebase.analytics.connector.internal.zzc;

import com.google.firebase.analytics.connector.internal.zzd;
import com.google.firebase.analytics.connector.internal.zze;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util3.SqlBuilder;

import web.WebLauncher;

public final class AnalyticsManager implements AnalyticsConnector {
    public static volatile AnalyticsManager instance;
    public final AppMeasurementSdk measurement;
    /**
     * Maps an origin to its holder (zzc for fiam, zze for clx). The map is raw-typed, so values
     * are cast to zza when read back. As a ConcurrentHashMap it cannot store a null key or value,
     * which is why both puts happen only after a holder was built.
     */
    public final ConcurrentHashMap listeners;

    /**
     * A null measurement fails here, at construction, so no later call needs its own check.
     */
    public AnalyticsManager(AppMeasurementSdk measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }

    /** The app's analytics client that screens log their own events to (EcommerceEvents' client). */
    public static FirebaseAnalytics tracker() {
        return EcommerceEvents.getAnalytics();
    }

    /**
     * The parameters come as (params, origin, name). A null bundle becomes an empty one, so the
     * checks and the measurement always get a Bundle. If any of the three zzd checks fails, the
     * event is dropped with no error.
     */
    public final void logEvent(Bundle bundle,
            String str,
            String str2) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (zzd.zzf(str)) {
            if (zzd.zza(str2, bundle)) {
                if (zzd.zzb(str, str2, bundle)) {
                    // Only for origin "clx" with event "_ae", "_r" = 1L is put into the bundle
                    // before logging, which changes the caller's own Bundle when one was passed.
                    if ("clx".equals(str)
                            && "_ae".equals(str2)) {
                        bundle.putLong("_r", 1L);
                    }
                    measurement.logEvent(str, str2, bundle);
                }
            }
        }
    }

    /** AnalyticsConnector's order (origin, name, params): the same checks and client as above. */
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        logEvent(params, origin, name);
    }

    /**
     * Returns null if the origin fails zzd.zzf, already has a holder, or is neither "fiam" nor
     * "clx". On success it stores the holder and returns a new WebLauncher(3).
     */
    public final WebLauncher registerListener(String str,
            AnalyticsConnectorListener sqlBuilder) {
        if (!zzd.zzf(str)) {
            return null;
        } else if (!str.isEmpty()
                && listeners.containsKey(str)
                && listeners.get(str) != null) {
            return null;
        } else {
            Object listener;
            if ("fiam".equals(str)) {
                // The library's fiam holder keeps the listener, registers its event bridge with the
                // measurement and starts an empty event-name set.
                zzc sqlBuilder2 = new zzc(measurement, sqlBuilder);
                listener = sqlBuilder2;
            } else if ("clx".equals(str)) {
                // The library's clx holder keeps the listener and registers its event bridge.
                zze clxListener = new zze(measurement, sqlBuilder);
                listener = clxListener;
            } else {
                listener = null;
            }
            if (listener != null) {
                listeners.put(str,
                        listener);
                return new WebLauncher(3);
            }
            return null;
        }
    }

    // The other AnalyticsConnector members, as the library's connector does them over the same
    // measurement: each origin and name goes through the library's own checks first.

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        // The call is dropped with no error unless both the origin and the property name pass; the
        // value itself is not checked here.
        if (zzd.zzf(origin) && zzd.zza(origin, name)) {
            measurement.setUserProperty(origin, name, value);
        }
    }

    @Override
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        // Passes null for both the origin and the name prefix; which properties come back is left
        // to the measurement.
        return measurement.getUserProperties(null, null, includeInternal);
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return measurement.getMaxUserProperties(origin);
    }

    @Override
    public void setConditionalUserProperty(ConditionalUserProperty property) {
        // A property that fails zzd.zzb is dropped. An accepted one is converted to the Bundle
        // form the measurement takes.
        if (zzd.zzb(property)) {
            measurement.setConditionalUserProperty(zzd.zza(property));
        }
    }

    @Override
    public List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyNamePrefix) {
        List<ConditionalUserProperty> result = new ArrayList<>();
        // Each Bundle is converted back to a ConditionalUserProperty; no matches give a new, empty
        // list.
        for (Bundle bundle : measurement.getConditionalUserProperties(origin, propertyNamePrefix)) {
            result.add(zzd.zza(bundle));
        }
        return result;
    }

    @Override
    public void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams) {
        // Clearing without a clear event skips the check; with one, the event name and its params
        // must pass zzd.zza first.
        if (clearEventName == null || zzd.zza(clearEventName, clearEventParams)) {
            measurement.clearConditionalUserProperty(userPropertyName, clearEventName, clearEventParams);
        }
    }

    @Override
    public AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
        // A null listener throws before the map is touched.
        Preconditions.checkNotNull(listener);
        if (!zzd.zzf(origin) || isRegistered(origin)) {
            return null;
        }
        zza connectorListener;
        if ("fiam".equals(origin)) {
            connectorListener = new zzc(measurement, listener);
        } else if ("clx".equals(origin)) {
            connectorListener = new zze(measurement, listener);
        } else {
            return null;
        }
        listeners.put(origin, connectorListener);
        // Each handle method checks isRegistered(origin) again and reads the map by origin. After
        // unregister they do nothing, and if the origin is registered again they act on the new
        // holder.
        return new AnalyticsConnectorHandle() {
            @Override
            public void registerEventNames(Set<String> eventNames) {
                // Only fiam holders take event names; a null or empty set is ignored.
                if (isRegistered(origin) && "fiam".equals(origin) && eventNames != null && !eventNames.isEmpty()) {
                    ((zza) listeners.get(origin)).zza(eventNames);
                }
            }

            @Override
            public void unregister() {
                if (isRegistered(origin)) {
                    // Before the entry is removed, the holder's listener, if it still has one,
                    // receives onMessageTriggered(0, null).
                    AnalyticsConnectorListener registered = ((zza) listeners.get(origin)).zza();
                    if (registered != null) {
                        registered.onMessageTriggered(0, null);
                    }
                    listeners.remove(origin);
                }
            }

            @Override
            public void unregisterEventNames() {
                if (isRegistered(origin) && "fiam".equals(origin)) {
                    ((zza) listeners.get(origin)).zzb();
                }
            }
        };
    }

    private boolean isRegistered(String origin) {
        // An empty origin never counts as registered, and this test runs before the map lookups.
        return !origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null;
    }
}
