// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a connection the SDK's requests go over (the push channel or the API gateway).
package com.taobao.message.kit.network;

import com.taobao.message.kit.result.Result;
import com.taobao.tao.remotebusiness.IRemoteListener;

import mtopsdk.mtop.domain.MtopRequest;

import java.util.Map;

public interface IBaseConnectionAdapter {
    void asyncRequest(Map<String, Object> params, IResultListener listener);
    Result syncRequest(MtopRequest mtopRequest, Class clazz, JsonObjectConvert jsonObjectConvert, boolean isWuKong);
    void asyncRequest(MtopRequest mtopRequest, Class clazz, IRemoteListener listener);
    void onResponse(int requestCode, Map<String, Object> params);
    void onReceive(String identifier, Map<String, Object> params);

    /** A request answered on the calling thread; channels that cannot answer this way return null. */
    default Map<String, Object> syncRequest(Map<String, Object> params) {
        return null;
    }
}
