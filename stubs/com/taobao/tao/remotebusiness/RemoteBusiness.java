// Stand-in for the MTOP remote-business SDK (com.taobao.tao.remotebusiness), which no registry
// serves: the MtopBusiness built on the default MTOP instance for a request and the app's ttid.
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.intf.Mtop;

public class RemoteBusiness extends MtopBusiness {
    protected RemoteBusiness(Mtop mtopInstance, MtopRequest request, String ttid) {
        super(mtopInstance, request, ttid);
    }

    public static RemoteBusiness build(MtopRequest request, String ttid) {
        return new RemoteBusiness(Mtop.instance("INNER", null, ttid), request, ttid);
    }
}
