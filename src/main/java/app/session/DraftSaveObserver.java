package app.session;

import android.util.Log;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.TaskObserver;

/**
 * Told the outcome of saving a conversation's draft (kind 6: the text in draft) through the
 * message engine; the draft is kept by the engine, so only a failure is logged.
 */
public final class DraftSaveObserver implements TaskObserver<Object> {
    public final String draft;
    public final int kind;

    public DraftSaveObserver(String draft, int kind) {
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public void onData(Object data, DataInfo dataInfo) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(String errorCode, String errorMessage, Object extraData) {
        Log.w("DraftSaveObserver", "draft save failed: " + errorCode + " " + errorMessage);
    }
}
