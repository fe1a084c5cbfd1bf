// Stand-in for the Taobao network analysis SDK (com.taobao.analysis), which no registry serves:
// the full-trace analysis that collects one statistic per request id (falco id) until the
// request's target stage finishes it. The field names are descriptive (the SDK's own are not
// known). Nothing is uploaded: a finished trace is written to the awcn log.
package com.taobao.analysis.fulltrace;

import anet.channel.util.ALog;

import com.taobao.analysis.stat.FullTraceStatistic;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FullTraceAnalysis {
    private static final FullTraceAnalysis instance = new FullTraceAnalysis();

    /** The open statistics by falco id. */
    public final Map<String, FullTraceStatistic> requests = new ConcurrentHashMap<>();
    /** Values added to every finished statistic's extra JSON. */
    @SuppressWarnings("rawtypes")
    public final Map extras = new ConcurrentHashMap();
    /** URL keywords whose requests also commit a monitor record (matched case-sensitively). */
    public final List<String> monitoredUrlKeywords = new CopyOnWriteArrayList<>();
    /** URL keywords of important requests (matched against the lower-cased URL). */
    public final List<String> importantUrlKeywords = new CopyOnWriteArrayList<>();
    /** Whether every request commits a monitor record. */
    public volatile boolean monitorAll;

    public static FullTraceAnalysis getInstance() {
        return instance;
    }

    /** Writes a finished request's trace line. */
    public void logTrace(String falcoId, String pTraceId, int netErrorCode, int ret, String bizErrorCode, String traceLog) {
        ALog.i("analysis.FullTraceAnalysis", traceLog, falcoId, "pTraceId", pTraceId, "netErrorCode", netErrorCode,
                "ret", ret, "bizErrorCode", bizErrorCode);
    }
}
