// Stand-in for the MTOP remote-business SDK (com.taobao.tao.remotebusiness), which no registry
// serves: told the outcome of an asynchronous API call.
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

public interface IRemoteListener {
    void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object context);
    void onError(int requestType, MtopResponse response, Object context);
}
