/*
 * Reports a failed tree-engine removal to the listener of the originating ContentRemovalListener,
 * passing code, message and extra through unchanged. Nothing is removed from the data manager on
 * this path.
 */
package com.taobao.message.platform.dataprovider;

class RemoveDataErrorRefresh implements RefreshToAdapter {
    final ContentRemovalObserver observer;
    final String code;
    final String message;
    final Object extra;

    public RemoveDataErrorRefresh(ContentRemovalObserver observer, String code, String message, Object extra) {
        this.observer = observer;
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public void notifyDataSetChanged() {
        if (observer.task.parent.listener != null) {
            observer.task.parent.listener.onError(code, message, extra);
        }
    }
}
