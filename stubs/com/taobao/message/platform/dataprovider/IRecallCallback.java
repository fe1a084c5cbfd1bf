// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// told whether recalling messages succeeded (the server took the recall and the messages left the
// screen) or failed.
package com.taobao.message.platform.dataprovider;

public interface IRecallCallback {
    void onSuccess();

    void onFailed();
}
