/*
 * Builds the layout-info flow for a Context from the WindowInfoTrackerImpl$windowLayoutInfo$1
 * producer block, which receives this tracker and so can reach its backend, then applies j_2.u
 * with kotlinx.coroutines.internal.m_2.a before returning the flow.
 */
package androidx.window.layout;

import android.content.Context;

import app.layout.WindowLayoutSource;

import dispatch.SharedDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.L_2;
import kotlinx.coroutines.channels.BufferOverflow;

public final class j_2 implements g_2 {
    public final WindowLayoutSource b;

    public j_2(WindowLayoutSource backend) {
        this.b = backend;
    }

    public final kotlinx.coroutines.flow.h_2 a(Context context) {
        // The value -2 is passed as the buffer argument with BufferOverflow.SUSPEND, so a full
        // buffer makes the producer wait rather than drop values.
        kotlinx.coroutines.flow.b_2 flow = new kotlinx.coroutines.flow.b_2(new WindowInfoTrackerImpl$windowLayoutInfo$1(this, context, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
        SharedDispatcher dispatcher = L_2.a;
        return kotlinx.coroutines.flow.j_2.u(flow, kotlinx.coroutines.internal.m_2.a);
    }
}
