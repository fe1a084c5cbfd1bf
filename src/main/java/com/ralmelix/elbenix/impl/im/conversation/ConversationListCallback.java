package com.ralmelix.elbenix.impl.im.conversation;

import androidx.camera.camera2.internal.C_2;
import androidx.databinding.ObservableList;

import com.ralmelix.elbenix.impl.im.message.LazadaMessageSession;

import format.IntText;
import app.dispatch3.LoggerService;
import logging.AppLogger;

/**
 * Forwards list changes either to a conversation adapter (kind 0) or to a message session.
 */
public final class ConversationListCallback extends ObservableList.OnListChangedCallback {
    /**
     * Kind 0 expects target to be a ConversationDataAdapter; any other kind expects a message
     * session. A mismatched target throws ClassCastException at the first event.
     */
    public final int kind;
    public final Object target;

    public ConversationListCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(ObservableList bytes) {
        // On the session side, each event republishes the whole list instead of applying the
        // range. Positions and counts are only logged.
        if (this.kind != 0) {
            String message = "[DIAG] listCallback.onChanged size=" + bytes.size();
            LoggerService logger = AppLogger.logger;
            // AppLogger.logger may be unset. Logging is then skipped, but the snapshot is still
            // published.
            if (logger != null) {
                logger.info("LazadaMsgSession", message);
            }
            ((LazadaMessageSession) this.target).publishSnapshot(bytes);
            return;
        }
        ConversationDataAdapter.applyRawList((ConversationDataAdapter) this.target, bytes);
    }

    @Override
    public void onItemRangeChanged(ObservableList bytes, int position, int start) {
        if (this.kind != 0) {
            Integer count = bytes.size();
            String message = C_2.H(position, start, "[DIAG] listCallback.onItemRangeChanged pos=", " count=", " size=").append(count).toString();
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.info("LazadaMsgSession", message);
            }
            ((LazadaMessageSession) this.target).publishSnapshot(bytes);
            return;
        }
        // Only range changes and inserts schedule enrichment, after the list is reapplied. Moves,
        // removals and full changes just reapply the list.
        ConversationDataAdapter dataAdapter = (ConversationDataAdapter) this.target;
        ConversationDataAdapter.applyRawList(dataAdapter, bytes);
        ConversationDataAdapter.scheduleEnrichment(dataAdapter);
    }

    @Override
    public void onItemRangeInserted(ObservableList bytes, int position, int start) {
        if (this.kind != 0) {
            Integer count = bytes.size();
            String message = C_2.H(position, start, "[DIAG] listCallback.onItemRangeInserted pos=", " count=", " size=").append(count).toString();
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.info("LazadaMsgSession", message);
            }
            ((LazadaMessageSession) this.target).publishSnapshot(bytes);
            return;
        }
        ConversationDataAdapter dataAdapter = (ConversationDataAdapter) this.target;
        ConversationDataAdapter.applyRawList(dataAdapter, bytes);
        ConversationDataAdapter.scheduleEnrichment(dataAdapter);
    }

    @Override
    public void onItemRangeMoved(ObservableList bytes, int position, int start, int output) {
        if (this.kind != 0) {
            String message = IntText.join(position, output, "[DIAG] listCallback.onItemRangeMoved from=", " to=0 count=");
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.info("LazadaMsgSession", message);
            }
            ((LazadaMessageSession) this.target).publishSnapshot(bytes);
            return;
        }
        ConversationDataAdapter.applyRawList((ConversationDataAdapter) this.target, bytes);
    }

    @Override
    public void onItemRangeRemoved(ObservableList bytes, int position, int start) {
        if (this.kind != 0) {
            String message = IntText.join(position, start, "[DIAG] listCallback.onItemRangeRemoved pos=", " count=");
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.info("LazadaMsgSession", message);
            }
            ((LazadaMessageSession) this.target).publishSnapshot(bytes);
            return;
        }
        ConversationDataAdapter.applyRawList((ConversationDataAdapter) this.target, bytes);
    }
}
