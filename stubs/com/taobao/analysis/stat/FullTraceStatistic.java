// Stand-in for the Taobao network analysis SDK (com.taobao.analysis), which no registry serves:
// one request's full-trace statistic (its stages' timings, sizes and error codes, the launch
// scene, the modules it went through), committed to the awcn AppMonitor when the request finishes.
package com.taobao.analysis.stat;

import anet.channel.statist.StatObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class FullTraceStatistic extends StatObject {
    public String reqType;
    public String falcoId;
    public String bizId;
    public String topic;
    public String url;
    public String host;
    public String protocolType;
    public String netType;
    public String pageName;
    public String speedBucket;
    public String landingUrl;
    public String extra;
    public String pTraceId;
    public String moduleTrace;
    public String serverTraceId;
    public String pageReferer;
    public String bizErrorCode;
    public int ret;
    public int pageIndex;
    public int isReqMain;
    public int isReqSync;
    public int isCbMain;
    public int retryTimes;
    public int netErrorCode;
    public int multiNetworkStatus;
    public int useMultiPath;
    public int startType;
    public int isFromExternal;
    public int deviceLevel;
    public int isBg;
    public int userType;
    public long netReqStart;
    public long netReqServiceBindEnd;
    public long netReqProcessStart;
    public long netReqSendStart;
    public long netRspRecvEnd;
    public long netRspCbDispatch;
    public long netRspCbStart;
    public long netRspCbEnd;
    public long bizReqStart;
    public long bizReqProcessStart;
    public long bizRspProcessStart;
    public long bizRspCbDispatch;
    public long bizRspCbStart;
    public long bizRspCbEnd;
    public long reqInflateSize;
    public long reqDeflateSize;
    public long rspDeflateSize;
    public long rspInflateSize;
    public long serverRT;
    public long sendDataTime;
    public long firstDataTime;
    public long recvDataTime;
    public long deserializeTime;
    public long appLaunch;
    public long lastAppLaunch;
    public long homeCreate;
    public long pageResumeTime;
    public long pageCreateTime;
    public long landingCreate;
    public long landingCompletion;
    public boolean isTargetFinished;
    /** The modules the request went through, by name, with their timings. */
    public final Map<String, Object> modules = new LinkedHashMap<>();

    /** The modules as "name=value" entries joined by commas; empty without modules. */
    public String buildModuleTrace() {
        StringBuilder trace = new StringBuilder();
        for (Map.Entry<String, Object> module : modules.entrySet()) {
            if (trace.length() > 0) trace.append(',');
            trace.append(module.getKey()).append('=').append(module.getValue());
        }
        return trace.toString();
    }

    /** The one-line trace written for a finished request. */
    public String toTraceLog() {
        return "falcoId=" + falcoId + ",pTraceId=" + pTraceId + ",url=" + url + ",bizId=" + bizId + ",ret=" + ret
                + ",netErrorCode=" + netErrorCode + ",bizErrorCode=" + bizErrorCode + ",serverRT=" + serverRT
                + ",moduleTrace=" + moduleTrace;
    }

    @Override
    public String toString() {
        return "FullTraceStatistic{" + toTraceLog() + ",host=" + host + ",protocolType=" + protocolType + ",netType="
                + netType + ",isCbMain=" + isCbMain + ",extra=" + extra + "}";
    }
}
