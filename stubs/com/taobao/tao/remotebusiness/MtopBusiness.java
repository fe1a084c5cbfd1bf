// Stand-in for the MTOP remote-business SDK (com.taobao.tao.remotebusiness), which no registry
// serves: an MtopBuilder whose outcome goes to an IRemoteListener. startRequest tells the listener
// at once (on the calling thread) the reply syncRequest gives: the messaging server stand-in's
// success for its calls, else the no-network error.
package com.taobao.tao.remotebusiness;

import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

public class MtopBusiness extends MtopBuilder {
    protected IRemoteListener remoteListener;
    protected boolean showLoginUI = true;

    protected MtopBusiness(Mtop mtopInstance, MtopRequest request, String ttid) {
        super(mtopInstance, request, ttid);
    }

    public static MtopBusiness build(Mtop mtopInstance, MtopRequest request) {
        return new MtopBusiness(mtopInstance, request, mtopInstance == null ? null : mtopInstance.getTtid());
    }

    public static MtopBusiness build(Mtop mtopInstance, MtopRequest request, String ttid) {
        return new MtopBusiness(mtopInstance, request, ttid);
    }

    public MtopBusiness registerListener(IRemoteListener listener) {
        this.remoteListener = listener;
        return this;
    }

    public MtopBusiness showLoginUI(boolean showLoginUI) {
        this.showLoginUI = showLoginUI;
        return this;
    }

    @Override
    public MtopBusiness reqMethod(MethodEnum method) {
        super.reqMethod(method);
        return this;
    }

    @Override
    public MtopBusiness reqContext(Object requestContext) {
        super.reqContext(requestContext);
        return this;
    }

    @Override
    public MtopBusiness headers(Map<String, String> headers) {
        super.headers(headers);
        return this;
    }

    @Override
    public MtopBusiness addHttpQueryParameter(String key, String value) {
        super.addHttpQueryParameter(key, value);
        return this;
    }

    @Override
    public MtopBusiness setConnectionTimeoutMilliSecond(int timeout) {
        super.setConnectionTimeoutMilliSecond(timeout);
        return this;
    }

    @Override
    public MtopBusiness setSocketTimeoutMilliSecond(int timeout) {
        super.setSocketTimeoutMilliSecond(timeout);
        return this;
    }

    @Override
    public MtopBusiness retryTime(int retryTimes) {
        super.retryTime(retryTimes);
        return this;
    }

    @Override
    public MtopBusiness useWua() {
        super.useWua();
        return this;
    }

    /** Runs the call; the listener is told the outcome. */
    public void startRequest() {
        startRequest(null);
    }

    /** Runs the call, whose reply data would be read as outputClass; the listener is told the outcome. */
    public void startRequest(Class<?> outputClass) {
        MtopResponse response = syncRequest();
        IRemoteListener listener = remoteListener;
        if (listener != null) {
            if (response.isApiSuccess()) {
                listener.onSuccess(0, response, outputClass == null ? null : mtopsdk.mtop.util.MtopConvert.jsonToOutputDO(response.getBytedata(), outputClass), requestContext);
            } else {
                listener.onError(0, response, requestContext);
            }
        }
    }
}
