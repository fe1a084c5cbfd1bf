// Stand-in for firebase-perf's NetworkRequestMetricBuilderUtil (Firebase Performance Monitoring, which
// no registry here serves): a request that failed while its response was read is marked failed on
// its builder; nothing is reported.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {
    private NetworkRequestMetricBuilderUtil() {}

    public static void logError(NetworkRequestMetricBuilder builder) {
        builder.setNetworkClientErrorReason();
    }
}
