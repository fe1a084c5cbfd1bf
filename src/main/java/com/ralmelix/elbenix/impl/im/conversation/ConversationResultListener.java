package com.ralmelix.elbenix.impl.im.conversation;

import android.os.SystemClock;

import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.pdo.ConversationDO;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.account.MultiResultListener;

/**
 * Refreshes a conversation adapter (kind 0) or forwards results to a MultiResultListener.
 */
public final class ConversationResultListener implements GetResultListener {
    /**
     * Kind 0 expects target to be a ConversationDataAdapter; any other kind expects a
     * MultiResultListener.
     */
    public final int kind;
    public final Object target;

    public ConversationResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(String errorCode, String errorMsg, Object extraData) {
        if (this.kind != 0) {
            Void output = (Void) extraData;
            ((MultiResultListener) this.target).onError(errorCode, errorMsg, output);
            return;
        }
        // On error the adapter snapshot is republished as on success, but enrichment is never
        // triggered.
        Void output = (Void) extraData;
        ((ConversationDataAdapter) this.target).publishSnapshot();
    }

    @Override
    public void onSuccess(Object target, Object rawData) {
        if (this.kind != 0) {
            List output = (List) target;
            Void receiver = (Void) rawData;
            // A null result counts as empty and is forwarded as EmptyList. Otherwise the listener
            // gets the same number of new ConversationDO objects.
            int index = (output == null ? EmptyList.INSTANCE : output).size();
            Object emptyList;
            if (index == 0) {
                emptyList = EmptyList.INSTANCE;
            } else {
                ArrayList mItems = new ArrayList(index);
                for (int loopIndex = 0; loopIndex < index; loopIndex++) {
                    mItems.add(new ConversationDO());
                }
                emptyList = mItems;
            }
            ((MultiResultListener) this.target).onSuccess(emptyList, receiver);
            return;
        }
        Void receiver = (Void) target;
        Void output = (Void) rawData;
        ((ConversationDataAdapter) this.target).publishSnapshot();
        // snapshotVersion holds the elapsedRealtime of the last enrichment. Last run at 12000 ms
        // and now 15000 ms gives 3000 < 5000, so this call is skipped.
        long currentTime = SystemClock.elapsedRealtime();
        long size = ((ConversationDataAdapter) this.target).snapshotVersion;
        // Enrichment runs at most once every five seconds.
        if (currentTime - size < 5000L) {
            return;
        }
        ((ConversationDataAdapter) this.target).snapshotVersion = currentTime;
        ConversationDataAdapter.triggerEnrichment((ConversationDataAdapter) this.target);
    }
}
