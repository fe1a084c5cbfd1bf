/*
 * Mutable carrier for the parts of one mtop call: instance, API id, request, builder, network
 * properties, listener, statistics, response and response headers. It also holds a retry count and
 * an extras map. The fields are public and unchecked, so any caller can set them in any order.
 */
package app.mtop.context;

import java.util.HashMap;

import network.Request2;
import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.common.b_2;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;
import mtopsdk.mtop.util.MtopStatistics;

public final class MtopCallContext {
    public Mtop mtop;
    public ApiID apiId;
    public MtopRequest request;
    public Request2 responseHeaders;
    public b_2 listener;
    public String requestKey;
    public int retryTimes;
    public HashMap extras;
    public MtopStatistics statistics;
    public MtopBuilder builder;
    public MtopNetworkProp networkProp;
    public MtopResponse response;

    /**
     * Returns ", headerFields=" followed by the header map's string form, ready to append to a
     * description, or an empty string when no headers are set.
     */
    public final String describeHeaderFields() {
        return responseHeaders != null ? ", headerFields=" + this.responseHeaders.headerFields : "";
    }
}
