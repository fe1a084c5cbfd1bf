/*
 * Base ACCS data listener whose only behaviour is forwarding pushed data. onData packs the service
 * id, user id, data id, payload bytes and extra info into a map and hands it to the connection
 * that ConnectionAdapterManager returns for key 2. Every other callback is an empty override, so a
 * concrete subclass only overrides the ones it needs.
 */
package com.taobao.message.platform.init;

import com.taobao.accs.base.AccsDataListener;
import com.taobao.accs.base.TaoBaseService;
import com.taobao.message.kit.network.ConnectionAdapterManager;

import java.util.HashMap;
import java.util.Map;

public abstract class IMAccsDataListener implements AccsDataListener {
    @Override
    public void onBind(String s, int i, TaoBaseService.ExtraInfo extraInfo) {

    }

    @Override
    public void onUnbind(String s, int i, TaoBaseService.ExtraInfo extraInfo) {

    }

    @Override
    public void onSendData(String s, String s1, int i, TaoBaseService.ExtraInfo extraInfo) {

    }

    @Override
    public void onData(String serviceId, String userId, String dataId, byte[] deflatedData, TaoBaseService.ExtraInfo extraInfo) {
        // The map keys are what the receiving connection reads from; the byte payload goes in as
        // received, with no decoding or inflating here.
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId", serviceId);
        params.put("userId", userId);
        params.put("dataId", dataId);
        params.put("data", deflatedData);
        params.put("extraInfo", extraInfo);
        ConnectionAdapterManager.instance().getConnection(2).
                onReceive(serviceId, params);
    }

    @Override
    public void onResponse(String s, String s1, int i, byte[] bytes, TaoBaseService.ExtraInfo extraInfo) {

    }

    @Override
    public void onConnected(TaoBaseService.ConnectInfo connectInfo) {

    }

    @Override
    public void onDisconnected(TaoBaseService.ConnectInfo connectInfo) {

    }

    @Override
    public void onAntiBrush(boolean b, TaoBaseService.ExtraInfo extraInfo) {

    }
}
