/*
 * Passes the code and message stored on an ErrorTask to the processor's listener as an error, with
 * null extra, if a listener is set.
 */
package com.taobao.message.platform.dataprovider;

class ErrorRefresh implements RefreshToAdapter {
    final ErrorTask task;

    public ErrorRefresh(ErrorTask task) {
        this.task = task;
    }

    @Override
    public void notifyDataSetChanged() {
        if (task.processor.listener != null) {
            task.processor.listener.onError(task.code, task.message, null);
        }
    }
}
