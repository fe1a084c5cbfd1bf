// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the MTOP reply
// of a sync data request.
package com.taobao.message.sync.network.syncdata;

import mtopsdk.mtop.domain.BaseOutDo;

public class SyncDataResponse extends BaseOutDo {
    private NetworkSyncDataModel data;

    @Override
    public NetworkSyncDataModel getData() { return data; }

    public void setData(NetworkSyncDataModel data) { this.data = data; }
}
