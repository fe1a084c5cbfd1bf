// Stand-in for the ACCS push channel SDK (com.taobao.accs), which no registry serves:
// told of the results of binding the app and user and of data that arrives.
package com.taobao.accs;

import java.util.Map;

public interface IAppReceiver {
    String getService(String serviceId);
    Map<String, String> getAllServices();
    void onBindApp(int errorCode);
    void onUnbindApp(int errorCode);
    void onBindUser(String userId, int errorCode);
    void onUnbindUser(int errorCode);
    void onSendData(String dataId, int errorCode);
    void onData(String userId, String dataId, byte[] data);
}
