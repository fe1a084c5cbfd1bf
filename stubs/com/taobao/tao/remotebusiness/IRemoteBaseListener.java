// Stand-in for the MTOP remote-business SDK (com.taobao.tao.remotebusiness), which no registry
// serves: a remote listener that is also told of system (network or gateway) errors.
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.domain.MtopResponse;

public interface IRemoteBaseListener extends IRemoteListener {
    void onSystemError(int requestType, MtopResponse response, Object context);
}
