package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance Monitoring's network request metric builder
 * (com.google.firebase:firebase-perf, not on Maven Central): it keeps the times it is given;
 * nothing is reported.
 */
public final class NetworkRequestMetricBuilder {
    private long timeToResponseCompletedMicros = -1L;
    private boolean failed;

    /** The time from the request's start until its response was read to the end. */
    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        this.timeToResponseCompletedMicros = micros;
        return this;
    }

    public long getTimeToResponseCompletedMicros() {
        return timeToResponseCompletedMicros;
    }

    /** Marks the request as failed on the client side. */
    public NetworkRequestMetricBuilder setNetworkClientErrorReason() {
        this.failed = true;
        return this;
    }

    public boolean isFailed() {
        return failed;
    }
}
