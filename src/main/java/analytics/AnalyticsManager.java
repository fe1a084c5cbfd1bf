package analytics;

import android.os.Bundle;

import app.analytics.EcommerceEvents;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.media3.exoplayer.audio.L_2;

import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.S_2;

import connector.EventValidator;
import connector.ListenerBridge;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;

import app.util3.SqlBuilder;

import listeners.ClxListener;

import web.WebLauncher;

public final class AnalyticsManager implements BuyerEnrichment {
    public static volatile AnalyticsManager instance;
    public final L_2 measurement;
    public final ConcurrentHashMap listeners;

    public AnalyticsManager(L_2 measurement) {
        m_2.j(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }

    /** The app's analytics client that screens log their own events to (EcommerceEvents' client). */
    public static FirebaseAnalytics tracker() {
        return EcommerceEvents.getAnalytics();
    }

    public final void logEvent(Bundle bundle,
            String str,
            String str2) {
        // A null bundle is replaced by an empty one, so the checks and the client always get a
        // bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The event is sent only when all three checks pass. Otherwise it is dropped without
        // notice.
        if (EventValidator.isOriginAllowed(str)) {
            if (EventValidator.isEventAllowed(bundle, str2)) {
                if (EventValidator.isAllowedForOrigin(bundle, str, str2)) {
                    // This writes "_r"=1 into the caller's bundle itself before it is sent.
                    if ("clx".equals(str)
                            && "_ae".equals(str2)) {
                        bundle.putLong("_r", 1L);
                    }
                    O_2 client = (O_2) measurement.a;
                    client.e(new S_2(client, str, str2, bundle, true, 2));
                }
            }
        }
    }

    public final WebLauncher registerListener(String str,
            SqlBuilder sqlBuilder) {
        // Returns null for a disallowed origin, for an origin that already has a listener, and for
        // origins other than "fiam" and "clx". An empty origin never counts as already registered.
        if (!EventValidator.isOriginAllowed(str)) {
            return null;
        } else if (!str.isEmpty()
                && listeners.containsKey(str)
                && listeners.get(str) != null) {
            return null;
        } else {
            Object listener;
            if ("fiam".equals(str)) {
                SqlBuilder sqlBuilder2 = new SqlBuilder(17, false);
                listener = sqlBuilder2;
                sqlBuilder2.payload = sqlBuilder;
                measurement.v(new ListenerBridge(listener, 0));
                sqlBuilder2.state = new HashSet();
            } else if ("clx".equals(str)) {
                ClxListener clxListener = new ClxListener();
                listener = clxListener;
                clxListener.callback = sqlBuilder;
                measurement.v(new ListenerBridge(listener, 1));
            } else {
                listener = null;
            }
            if (listener != null) {
                // A map entry is written only after a listener was handed to the measurement, so
                // each origin keeps one listener.
                listeners.put(str,
                        listener);
                return new WebLauncher(3);
            }
            return null;
        }
    }
}
