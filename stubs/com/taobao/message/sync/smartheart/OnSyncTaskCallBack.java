// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the callback a
// sync task reports its start, success and failure to, each with the type of sync that ran.
package com.taobao.message.sync.smartheart;

public interface OnSyncTaskCallBack {
    void onStart(int fromType);

    void onSuccess(int fromType);

    void onError(int fromType);
}
