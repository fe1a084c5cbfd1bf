/*
 * Runnable with a kind in a, a target in b, an argument in d and a timestamp in c. Kind 0
 * re-submits itself as kind 1 onto the Crashlytics disk-write worker with the same timestamp and
 * string. Kind 1 appends that string to the controller's log file unless the crash handler is
 * busy. Any other kind, set by the video constructor to 2, reports a rendered first frame to the
 * player's analytics collector and, for the current video output, to its player listeners. Private
 * members are read and invoked by name through LibraryMembers, so a missing member fails only at
 * run time.
 */
package com.google.firebase.crashlytics.internal.common;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ListenerSet;
import app.internals.LibraryMembers;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import com.google.firebase.crashlytics.internal.metadata.LogFileManager;

/**
 * A runnable that performs one of several small timestamped tasks, selected by {@link #a}.
 */
public final class n_2 implements Runnable {
    public final int a;
    public final Object d;
    public final long c;
    public final Object b;

    /**
     * The video constructor always sets kind 2. The argument is the rendered output object and the
     * timestamp is passed to listeners as is.
     */
    public n_2(VideoRendererEventListener.EventDispatcher target, Object argument, long timestamp) {
        this.a = 2;
        this.b = target;
        this.d = argument;
        this.c = timestamp;
    }

    @Override
    public final void run() {
        long timestamp = this.c;
        Object argument = d;
        Object target = b;
        switch (a) {
            case 0:
                {
                    CrashlyticsCore core = (CrashlyticsCore) target;
                    // The timestamp is copied from this task, so the log line keeps the time at
                    // which kind 0 was created, not the time the disk worker runs it.
                    LibraryMembers.<CrashlyticsWorkers>get(core, "crashlyticsWorkers").diskWrite.submit(new n_2(core, this.c, (String) argument, 1));
                    return;
                }
            case 1:
                {
                    CrashlyticsController controller = LibraryMembers.get((CrashlyticsCore) target, "controller");
                    CrashlyticsUncaughtExceptionHandler handler = LibraryMembers.get(controller, "crashHandler");
                    // The log write is skipped only while a crash handler exists and its
                    // isHandlingException flag is true. A null handler allows the write.
                    if (handler == null || !LibraryMembers.<java.util.concurrent.atomic.AtomicBoolean>get(handler, "isHandlingException").get()) {
                        LibraryMembers.<LogFileManager>get(controller, "logFileManager").writeToLog(timestamp, (String) argument);
                    }
                    return;
                }
            default:
                {
                    VideoRendererEventListener.EventDispatcher listener = (VideoRendererEventListener.EventDispatcher) target;
                    String info = Util.DEVICE_DEBUG_INFO;
                    Object player = LibraryMembers.get(LibraryMembers.get(listener, "listener"), "this$0");
                    DefaultAnalyticsCollector collector = LibraryMembers.get(player, "analyticsCollector");
                    // The event time is taken from the reading media period before the event is
                    // sent, and the same value is captured by the listener lambda.
                    AnalyticsListener.EventTime eventTime = LibraryMembers.call(collector, "generateReadingMediaPeriodEventTime");
                    // Event id 26 is sent to every analytics listener with the output object and
                    // the timestamp.
                    LibraryMembers.call(collector, "sendEvent", eventTime, 26, (ListenerSet.Event<AnalyticsListener>) analyticsListener -> analyticsListener.onRenderedFirstFrame(eventTime, argument, timestamp));
                    // Player listeners are notified only when the rendered output is the same
                    // instance as the player's current videoOutput. Frames from a replaced output
                    // reach analytics only.
                    if (LibraryMembers.get(player, "videoOutput") == argument) {
                        ListenerSet.Event<Player.Listener> renderedFirstFrame = Player.Listener::onRenderedFirstFrame;
                        LibraryMembers.<ListenerSet<Player.Listener>>get(player, "listeners").sendEvent(26, renderedFirstFrame);
                    }
                    return;
                }
        }
    }

    /**
     * General constructor. The caller picks the kind, which should be 0 or 1 for a CrashlyticsCore
     * target, and the string becomes the log message that kind 1 writes.
     */
    public n_2(CrashlyticsCore core, long timestamp, String sessionId, int kind) {
        this.a = kind;
        this.b = core;
        this.c = timestamp;
        this.d = sessionId;
    }
}
