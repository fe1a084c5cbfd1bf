/*
 * Helpers for an mtop-style network layer. buildRequest copies a Request2 into a RequestImpl.
 * splitLines and regionMatches work on raw bytes, as the log tag and the field prefixes for
 * server-sent events suggest. toNetworkStats copies channel statistics into NetworkStats. Each
 * method depends only on its arguments and shares no state.
 */
package net.misalin.util;

import android.text.TextUtils;
import android.util.Pair;

import anetwork.channel.Header;
import anetwork.channel.entity.BasicHeader;
import anetwork.channel.entity.RequestImpl;
import anetwork.channel.statist.StatisticData;

import request.Request2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.network.domain.NetworkStats;
import mtopsdk.network.domain.ParcelableRequestBodyImpl;
import mtopsdk.network.impl.ParcelableRequestBodyEntry;

public abstract class RequestUtils {
    /** Line prefixes of server-sent event fields. */
    public static final String[] PREFIXES = {"id: ", "event: ", "data: ", ": ", "retry: "};

    public static RequestImpl buildRequest(Request2 request2) {
        String key;
        RequestImpl impl;
        impl = new RequestImpl(request2.url);
        impl.setSeqNo(request2.seqNo);
        impl.setRetryTime(request2.retryTimes);
        impl.setConnectTimeout(request2.connectTimeout);
        impl.setReadTimeout(request2.readTimeout);
        // A non-empty string biz id is used in preference to the other bizId field.
        key = request2.bizIdString;
        if (!TextUtils.isEmpty(key)) {
            impl.setBizId(key);
        } else {
            impl.setBizId(request2.bizId);
        }
        impl.setExtProperty("f-pTraceId", request2.pTraceId);

        // key now holds the method, and the POST check at the end uses it.
        key = request2.method;
        impl.setMethod(key);

        if (request2.headers != null && !request2.headers.isEmpty()) {
            ArrayList<Header> headerList = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) request2.headers.entrySet()) {
                // Null entries and entries with blank keys are dropped, and a map that is null or
                // empty sets the headers to null rather than to an empty list.
                if (entry != null && StringUtils.isNotBlank((String)entry.getKey())) {
                    headerList.add(new BasicHeader((String)entry.getKey(), (String)entry.getValue()));
                }
            }
            impl.setHeaders(headerList);
        } else {
            impl.setHeaders(null);
        }
        impl.setExtProperty("APPKEY", request2.appKey);
        impl.setExtProperty("AuthCode", request2.authCode);
        impl.setFollowRedirects(true);
        if (!TextUtils.isEmpty(request2.traceId)) {
            impl.setExtProperty("f-traceId", request2.traceId);
        }
        if (request2.traceContext != null && !request2.traceContext.isEmpty()) {
            impl.setTraceContext(request2.traceContext);
        }
        if (request2.zstdEnabled) {
            impl.setExtProperty("zstd", "enable");
        }
        // Only 0, 1 and 2 set ENVIRONMENT, to online, pre and test in that order. Any other value
        // leaves it unset, and case 2 ends the switch without needing a break.
        switch (request2.env) {
            case 0: {
                impl.setExtProperty("ENVIRONMENT", "online");
                break;
            }
            case 1: {
                impl.setExtProperty("ENVIRONMENT", "pre");
                break;
            }
            case 2: {
                impl.setExtProperty("ENVIRONMENT", "test");
            }
        }
        // The check ignores case, and a null method is never treated as POST. Only POST gets a
        // body and a Content-Type header, and Content-Length is added only when the length is
        // positive.
        if ("POST".equalsIgnoreCase(key)) {
            ParcelableRequestBodyImpl body = request2.body;
            impl.setBodyEntry(new ParcelableRequestBodyEntry(body));
            String contentType = body.contentType();
            impl.addHeader("Content-Type", contentType);
            long length = body.contentLength();
            if (length > 0L) {
                impl.addHeader("Content-Length", String.valueOf(length));
            }
        }

        return impl;
    }

    /** Splits the first i bytes at '\n' into (offset, length) pairs. */
    public static ArrayList splitLines(int i, byte[] b2) {
        ArrayList arrayList;
        int j;

        arrayList = new ArrayList();
        if (b2 == null) return arrayList;
        if (b2.length == 0) return arrayList;
        j = 0;
        while (true) {
            int k, m, n;

            if (j >= i) break;
            // Looks for the next '\n' at or after j, logging each index found. When none is left
            // before i, n falls back to k, which is -1.
            for (k = -1, n = j; ; n++) {
                m = i;
                if (n >= i) {
                    n = k;
                    break;
                }
                if (b2[n] == '\n') {
                    TBSdkLog.e("mtopsdk.SSEProtocolParser", "[------indexOf] index = " + n);
                    break;
                }
            }
            // With no newline, the segment runs to i. For "ab\ncd" with i=5 this gives (0,2) and
            // then (3,2). A trailing newline adds no empty final segment, and two newlines in a
            // row give a length-0 pair.
            if (n != -1) {
                m = n;
            }
            arrayList.add(new Pair(j, m - j));
            // The next segment starts just past the newline.
            j = m + 1;
        }
        return arrayList;
    }

    public static NetworkStats toNetworkStats(StatisticData statisticData) {
        NetworkStats networkStats;
        // A null input gives a null result rather than an empty NetworkStats.
        if (statisticData == null) {
            return null;
        }
        networkStats = new NetworkStats();
        networkStats.resultCode = statisticData.resultCode;
        networkStats.isRequestSuccess = statisticData.isRequestSuccess;
        networkStats.host = statisticData.host;
        networkStats.ip_port = statisticData.ip_port;
        networkStats.connectionType = statisticData.connectionType;
        networkStats.isSSL = statisticData.isSSL;
        networkStats.oneWayTime_ANet = statisticData.oneWayTime_ANet;
        networkStats.processTime = statisticData.processTime;
        networkStats.firstDataTime = statisticData.firstDataTime;
        // Most fields are copied under the same name. sendBeforeTime, totalSize and retryTime go
        // to sendWaitTime, recvSize and retryTimes.
        networkStats.sendWaitTime = statisticData.sendBeforeTime;
        networkStats.recDataTime = statisticData.recDataTime;
        networkStats.sendSize = statisticData.sendSize;
        networkStats.recvSize = statisticData.totalSize;
        networkStats.serverRT = statisticData.serverRT;
        networkStats.dataSpeed = statisticData.dataSpeed;
        networkStats.retryTimes = statisticData.retryTime;

        return networkStats;
    }

    public static boolean regionMatches(byte[] b1, byte[] b2, int o, int n) {
        int i;
        // Two null arrays count as matching, and a single null array counts as a mismatch.
        if (b1 == null && b2 == null) {
            return true;
        }
        if (b1 == null || b2 == null) {
            return false;
        }
        // b1 must be exactly n bytes long, and each byte is then compared with b2 starting at
        // offset o.
        if (b1.length != n) {
            return false;
        }
        i = 0;
        for (; ; ) {
            if (i < b1.length) {
                if (b1[i] != b2[i + o]) {
                    return false;
                }
                i++;
                continue;
            }

            break;
        }
        return true;
    }
}
