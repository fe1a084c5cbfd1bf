package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.listener.GetResultListener;

/**
 * Both outcomes call updateEvent, so the adapter is notified and the event forwarded even when the
 * refresh reports an error.
 */
class ClearUnreadResultListener implements GetResultListener<Void, Void> {
    final ClearUnreadRunnable runnable;

    public ClearUnreadResultListener(ClearUnreadRunnable runnable) {
        this.runnable = runnable;
    }

    private void updateEvent() {
        NodeDataProvider.getDataManager((NodeDataProvider) runnable.listener.provider).notifyDataSetChanged(new ClearUnreadAdapterCallback(this));

    }

    @Override
    public void onError(String errorCode, String errorMsg, Void data) {
        updateEvent();
    }

    @Override
    public void onSuccess(Void data, Void arg1) {
        updateEvent();
    }
}
