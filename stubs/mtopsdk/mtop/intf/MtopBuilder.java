// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: one API call over an
// MtopRequest, with its method, context, headers, query parameters, timeouts, retries and
// listeners. A call answers at once (on the calling thread): the messaging server stand-in
// (stubs/imserver) answers its calls; any other gets the no-network error, returned by syncRequest
// and handed to the listeners by asyncRequest.
package mtopsdk.mtop.intf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.common.DefaultMtopListener;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.ErrorConstant;

public class MtopBuilder {
    protected final Mtop mtopInstance;
    protected final MtopRequest request;
    protected final String ttid;
    protected MethodEnum method = MethodEnum.GET;
    protected Object requestContext;
    protected final List<MtopListener> listeners = new ArrayList<>();
    protected final Map<String, String> requestHeaders = new LinkedHashMap<>();
    protected final Map<String, String> queryParameters = new LinkedHashMap<>();
    protected int connectionTimeoutMilliSecond;
    protected int socketTimeoutMilliSecond;
    protected int retryTimes;
    protected boolean useWua;

    public MtopBuilder(Mtop mtopInstance, MtopRequest request, String ttid) {
        this.mtopInstance = mtopInstance;
        this.request = request;
        this.ttid = ttid;
    }

    public MtopRequest getMtopRequest() {
        return request;
    }

    public MtopBuilder reqMethod(MethodEnum method) {
        if (method != null) {
            this.method = method;
        }
        return this;
    }

    public MtopBuilder reqContext(Object requestContext) {
        this.requestContext = requestContext;
        return this;
    }

    public MtopBuilder addListener(MtopListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public MtopBuilder headers(Map<String, String> headers) {
        if (headers != null) {
            requestHeaders.putAll(headers);
        }
        return this;
    }

    public MtopBuilder addHttpQueryParameter(String key, String value) {
        if (key != null && value != null) {
            queryParameters.put(key, value);
        }
        return this;
    }

    public MtopBuilder setConnectionTimeoutMilliSecond(int timeout) {
        this.connectionTimeoutMilliSecond = timeout;
        return this;
    }

    public MtopBuilder setSocketTimeoutMilliSecond(int timeout) {
        this.socketTimeoutMilliSecond = timeout;
        return this;
    }

    public MtopBuilder retryTime(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public MtopBuilder useWua() {
        this.useWua = true;
        return this;
    }

    /**
     * The reply of this call: the messaging server stand-in's (imserver.ImServer) for its calls,
     * else the no-network error, as no other server answers.
     */
    public MtopResponse syncRequest() {
        MtopResponse answer = imserver.ImServer.answer(request);
        if (answer != null) {
            return answer;
        }
        MtopResponse response = new MtopResponse(ErrorConstant.ERRCODE_NO_NETWORK, "No MTOP server");
        return response;
    }

    /** Runs the call and tells every DefaultMtopListener added that it finished. */
    public void asyncRequest() {
        MtopFinishEvent event = new MtopFinishEvent(syncRequest());
        for (MtopListener listener : new ArrayList<>(listeners)) {
            if (listener instanceof DefaultMtopListener) {
                ((DefaultMtopListener) listener).onFinished(event, requestContext);
            }
        }
    }
}
