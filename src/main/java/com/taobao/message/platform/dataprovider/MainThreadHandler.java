package com.taobao.message.platform.dataprovider;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Applies each posted batch on the looper it was built with, which the binder sets to the main
 * looper.
 */
class MainThreadHandler extends Handler {

    final ObserverListUIThreadTransformBinder binder;

    public MainThreadHandler(ObserverListUIThreadTransformBinder binder , Looper looper){
        super(looper);
        this.binder = binder;
    }

    @Override
    public void handleMessage(Message msg) {
        // An exception is printed and swallowed, so later messages still run, but the rest of that
        // batch and its adapter callback are skipped.
        try {
            ObserverListUIThreadTransformBinder.MsgData msgData = (ObserverListUIThreadTransformBinder.MsgData) msg.obj;
            if (msgData.listChanges != null) {
                for (Object o : msgData.listChanges) {
                    ObserverListUIThreadTransformBinder.dispatchChanges(binder, (ObserverListUIThreadTransformBinder.ListChanges) o);
                }
            }
            if (msgData.adapter != null) {
                msgData.adapter.notifyDataSetChanged();
            }
            ObserverListUIThreadTransformBinder.getListChangesPool(binder).release(msgData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
