package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance Monitoring's timer (com.google.firebase:firebase-perf, not on
 * Maven Central): it notes when it was made (or last reset) and gives the time passed since.
 */
public class Timer {
    private long startNanos;

    public Timer() {
        reset();
    }

    /** Starts the timer again from now. */
    public void reset() {
        startNanos = System.nanoTime();
    }

    /** The microseconds passed since the timer was made or last reset. */
    public long getDurationMicros() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
