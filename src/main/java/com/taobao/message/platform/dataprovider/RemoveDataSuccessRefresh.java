/*
 * Final step of a content removal, telling the original listener of success, with null data and
 * extra, once the nodes are gone.
 */
package com.taobao.message.platform.dataprovider;

class RemoveDataSuccessRefresh implements RefreshToAdapter {
    final RemoveDataRunnable runnable;

    public RemoveDataSuccessRefresh(RemoveDataRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void notifyDataSetChanged() {
        if (runnable.observer.task.parent.listener != null) {
            runnable.observer.task.parent.listener.onSuccess(null, null);
        }
    }
}
