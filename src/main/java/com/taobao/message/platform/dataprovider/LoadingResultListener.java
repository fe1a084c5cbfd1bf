/*
 * First callback in the unread-session load chain. A success schedules an UnreadSessionLoadTask
 * with the returned code. An error is logged, clears the provider's loading flag and is forwarded
 * to the wrapped listener.
 */
package com.taobao.message.platform.dataprovider;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.GetResultListener;

class LoadingResultListener implements GetResultListener<Code, Void> {
    final NodeDataProvider provider;
    final GetResultListener listener;

    public LoadingResultListener(NodeDataProvider provider, GetResultListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onError(String code, String message, Void extra) {
        ImUtils.log3(4,"NodeDataProvider", ImUtils.concatWithNewline(code,message));
        // Because the flag is cleared before the callback, the provider no longer counts as
        // loading when the caller's onError runs.
        NodeDataProvider.clearLoadingDataFlag(provider);
        if (listener != null) {
            listener.onError(code, message, extra);
        }
    }

    @Override
    public void onSuccess(Code data, Void extra) {
        NodeDataProvider.getScheduler(provider).run(new UnreadSessionLoadTask(this, data));
    }
}
