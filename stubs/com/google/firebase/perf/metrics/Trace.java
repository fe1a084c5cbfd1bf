package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance Monitoring's custom code trace (com.google.firebase:firebase-perf,
 * not on Maven Central): it keeps its name and its start and stop times; nothing is reported.
 */
public class Trace {
    private final String name;
    private long startTimeNanos;
    private long endTimeNanos;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public String getName() {
        return name;
    }

    public void start() {
        startTimeNanos = System.nanoTime();
        endTimeNanos = 0L;
    }

    public void stop() {
        if (startTimeNanos != 0L && endTimeNanos == 0L) {
            endTimeNanos = System.nanoTime();
        }
    }
}
