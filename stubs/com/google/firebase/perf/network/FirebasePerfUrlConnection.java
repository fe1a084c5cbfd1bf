// Stand-in for firebase-perf's FirebasePerfUrlConnection (Firebase Performance Monitoring, which no
// registry here serves): hands the connection back without recording a trace.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
