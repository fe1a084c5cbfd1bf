package com.ralmelix.elbenix.impl.push.notification;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.D0_2;

import experiment.ExperimentConfig;
import inapp.InAppNotification;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;
import app.dispatch3.LoggerService;

/**
 * Emits in-app notifications while the app is in the foreground; for the first minute after
 * construction only the latest message is held back.
 */
public final class InAppNotificationDispatcher {
    public final D0_2 remoteConfig;
    public final ExperimentConfig dispatchContext;
    public final LoggerService logger;

    public final StateFlow inAppFlow;
    public volatile boolean isBuffering;
    public volatile boolean isAppInForeground;

    public final androidx.core.view.d_2 bufferSlot;

    public InAppNotificationDispatcher(D0_2 remoteConfig, ExperimentConfig dispatchContext, LoggerService logger) {
        Object defaultDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        this.remoteConfig = remoteConfig;
        this.dispatchContext = dispatchContext;
        this.logger = logger;

        this.inAppFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        // Buffering starts on; only the delayed task below turns it off.
        this.isBuffering = true;
        this.bufferSlot = new androidx.core.view.d_2(17, false);
        // Ends the launch stage after one minute and flushes the buffered notification.
        new Handler(Looper.getMainLooper()).postDelayed(this::endLaunchStage, 60000L);
    }

    /**
     * Whether dispatch takes a message in-app now: the app is in the foreground and the remote
     * config enables the in-app banner (a message buffered during the launch stage counts, as it
     * is flushed when the stage ends).
     */
    public final boolean getWasAccepted() {
        return this.isAppInForeground && ((Boolean) ((StateFlow) this.remoteConfig.d).getValue()).booleanValue();
    }

    public final void dispatch(MessageNotificationData data) {
        // Background and config checks run before buffering, so a skipped message is never
        // buffered.
        if (!this.isAppInForeground) {
            this.logger.debug("InAppNotificationDispatcher", "dispatch skipped: app in background");
            return;
        }
        if (!((Boolean) ((StateFlow) this.remoteConfig.d).getValue()).booleanValue()) {
            this.logger.debug("InAppNotificationDispatcher", "dispatch skipped: in_app disabled by Orange");
            return;
        }
        synchronized (this) {
            if (this.isBuffering) {
                // The slot holds one message; a later one replaces it, so only the latest is flushed.
                this.bufferSlot.b = data;
                this.logger.debug("InAppNotificationDispatcher", "launch stage buffered: " + data.getMessageId());
                return;
            }
        }
        emitInApp(data);
    }

    /**
     * Ends the launch stage: later dispatches emit directly, and the buffered message, if any, is
     * emitted now. Buffering is cleared before the slot is read, so a dispatch during the flush
     * emits directly rather than landing in a slot nothing reads again.
     */
    public final synchronized void endLaunchStage() {
        this.isBuffering = false;
        MessageNotificationData bufferedData = (MessageNotificationData) this.bufferSlot.b;
        if (bufferedData != null) {
            emitInApp(bufferedData);
        }
        this.logger.info("InAppNotificationDispatcher", "launch stage flushed");
    }

    public final void emitInApp(MessageNotificationData data) {
        // A value that fails to parse falls back to group 0.
        Integer parsedGroup = StringsKt.toIntOrNull("0");
        int abGroup = parsedGroup != null ? parsedGroup.intValue() : 0;

        // Group 1 is logged and never emitted.
        if (abGroup == 1) {
            LoggerService skipLogger = this.logger;
            skipLogger.debug("InAppNotificationDispatcher", "ab-control: skipped " + data.getMessageId());
            return;
        }

        String messageId = data.getMessageId();
        String conversationId = data.getConversationId();
        String senderName = data.getSenderName();
        String summary = data.getSummary();
        String avatarUrl = data.getAvatarUrl();
        String value = (String) ((StateFlow) this.remoteConfig.e).getValue();
        long sendTime = data.getSendTime();
        InAppNotification notification = new InAppNotification(messageId, conversationId, senderName, summary, avatarUrl, value, sendTime, abGroup, data.getUrl(), data.getTitle());
        ((kotlinx.coroutines.flow.MutableStateFlow) this.inAppFlow).setValue(notification);
        LoggerService emitLogger = this.logger;
        emitLogger.info("InAppNotificationDispatcher", "in-app emitted: " + data.getSenderName() + "/" + data.getMessageId() + " ab=" + abGroup);
    }
}
