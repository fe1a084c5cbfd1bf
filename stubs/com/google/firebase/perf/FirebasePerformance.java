package com.google.firebase.perf;

import android.util.Log;

import com.google.firebase.perf.metrics.Trace;

/**
 * Stand-in for Firebase Performance Monitoring's entry point (com.google.firebase:firebase-perf, not
 * on Maven Central). Traces are made and timed locally; nothing is reported.
 */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    private Boolean performanceCollectionEnabled;

    /** Keeps the setting and logs it, as the SDK does; nothing is collected here either way. */
    public synchronized void setPerformanceCollectionEnabled(Boolean enable) {
        this.performanceCollectionEnabled = enable;
        if (Boolean.TRUE.equals(enable)) {
            Log.i("FirebasePerformance", "Firebase Performance is Enabled");
        } else if (Boolean.FALSE.equals(enable)) {
            Log.i("FirebasePerformance", "Firebase Performance is Disabled");
        }
    }

    public Trace newTrace(String traceName) {
        return Trace.create(traceName);
    }
}
