/*
 * Stand-in for com.taobao.accs.IAppReceiver of the ACCS push SDK (Alibaba), which no public
 * registry serves: the callbacks an app registers when it binds to the push channel.
 */
package com.taobao.accs;

import java.util.Map;

public interface IAppReceiver {
    Map<String, String> getAllServices();

    String getService(String serviceId);

    void onBindApp(int errorCode);

    void onUnbindApp(int errorCode);

    void onBindUser(String userId, int errorCode);

    void onUnbindUser(int errorCode);

    void onSendData(String dataId, int errorCode);

    void onData(String userId, String dataId, byte[] data);
}
