// Stand-in for the Taobao network analysis SDK (com.taobao.analysis), which no registry serves:
// one stage's record of a request (network, mtop, picture, cache), whose values the full-trace
// statistic copies field for field.
package com.taobao.analysis.fulltrace;

public class RequestInfo {
    public String url;
    public String host;
    public int retryTimes;
    public String bizId;
    public String netType;
    public String protocolType;
    public int ret;
    public long bizReqStart;
    public long bizReqProcessStart;
    public long netReqStart;
    public long netReqServiceBindEnd;
    public long netReqProcessStart;
    public long netReqSendStart;
    public long netRspRecvEnd;
    public long netRspCbDispatch;
    public long netRspCbStart;
    public long netRspCbEnd;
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
    public String serverTraceId;
    public boolean isCbMain;
    public boolean isReqSync;
    public boolean isReqMain;
    public int netErrorCode;
    public String bizErrorCode;
    public String pTraceId;
    public String topic;
    public int pageIndex;
    public int multiNetworkStatus;
    public int useMultiPath;
    public String pageReferer;
}
