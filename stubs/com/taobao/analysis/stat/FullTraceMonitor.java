// Stand-in for the Taobao network analysis SDK (com.taobao.analysis), which no registry serves:
// the monitor record committed beside the statistic of an important request (its URL, business
// id, result and error codes, server time).
package com.taobao.analysis.stat;

import anet.channel.statist.StatObject;

public class FullTraceMonitor extends StatObject {
    public final String url;
    public final String bizId;
    public final int ret;
    public final int netErrorCode;
    public final String bizErrorCode;
    public final long serverRT;

    public FullTraceMonitor(FullTraceStatistic statistic) {
        this.url = statistic.url;
        this.bizId = statistic.bizId;
        this.ret = statistic.ret;
        this.netErrorCode = statistic.netErrorCode;
        this.bizErrorCode = statistic.bizErrorCode;
        this.serverRT = statistic.serverRT;
    }
}
