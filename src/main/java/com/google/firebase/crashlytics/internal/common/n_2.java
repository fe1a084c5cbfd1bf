package com.google.firebase.crashlytics.internal.common;

import analytics.EventCollector;
import analytics.EventTime;

import androidx.camera.camera2.internal.M;
import androidx.media3.common.util.I_2;
import androidx.media3.exoplayer.B_2;
import androidx.media3.exoplayer.w_2;

import com.google.android.gms.internal.measurement.p1_2;

import events.RenderedFrameEvent;

import logs.SessionLog;

/**
 * A runnable that performs one of several small timestamped tasks, selected by {@link #a}.
 */
public final class n_2 implements Runnable {
    public final int a;
    public final Object d;
    public final long c;
    public final Object b;

    /**
     * This constructor fixes kind 2, which reaches the default branch of run.
     */
    public n_2(p1_2 target, Object argument, long timestamp) {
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
                    p_2 core = (p_2) target;
                    // Re-posts the same timestamp and session id as a kind 1 task through core.o.b
                    // instead of writing here.
                    core.o.b.a(new n_2(core, this.c, (String) argument, 1));
                    return;
                }
            case 1:
                {
                    l controller = ((p_2) target).g;
                    r_2 handler = controller.n;
                    // The write is skipped while handler.e is set, the same guard as the non-fatal
                    // path in i_2.
                    if (handler == null || !handler.e.get()) {
                        ((SessionLog) controller.i.b).write(timestamp, (String) argument);
                    }
                    return;
                }
            default:
                {
                    p1_2 listener = (p1_2) target;
                    String info = I_2.a;
                    B_2 player = ((w_2) listener.c).a;
                    EventCollector collector = player.t;
                    EventTime eventTime = collector.currentEventTime();
                    // Event 26 is sent for every frame. The extra notification below fires only
                    // when the argument is the same object as player.Z.
                    collector.sendEvent(eventTime, 26, new RenderedFrameEvent(eventTime, argument, timestamp));
                    if (player.Z == argument) {
                        M m = new M(27);
                        player.n.h(26, m);
                    }
                    return;
                }
        }
    }

    /**
     * kind 0 re-posts this work as kind 1, and kind 1 writes the session log entry.
     */
    public n_2(p_2 core, long timestamp, String sessionId, int kind) {
        this.a = kind;
        this.b = core;
        this.c = timestamp;
        this.d = sessionId;
    }
}
