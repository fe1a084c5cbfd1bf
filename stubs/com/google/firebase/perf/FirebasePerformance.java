package com.google.firebase.perf;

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

    public Trace newTrace(String traceName) {
        return Trace.create(traceName);
    }
}
