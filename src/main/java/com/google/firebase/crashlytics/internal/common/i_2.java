/*
 * Runnable that carries an integer kind in a, a target in b and an argument in c. run() switches
 * on the kind and casts b and c to the types that branch needs. A kind paired with the wrong
 * objects fails with ClassCastException at run time. The branches are unrelated small jobs:
 * recording a non-fatal Crashlytics event, completing messaging tasks, preparing camera surfaces,
 * forwarding media playback metrics, and updating views. The second constructor always builds kind
 * 8.
 */
package com.google.firebase.crashlytics.internal.common;

import analytics.MetricsReporter;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.g0;
import androidx.camera.core.impl.U_2;
import androidx.compose.animation.core.C0_2;
import androidx.compose.foundation.lazy.layout.N_2;
import androidx.fragment.app.strictmode.Violation;

import callbacks.DispatchConsumer;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.main.domain.search.result.viewmodel.SearchResultViewModel;
import com.ebay.kr.mage.ui.widget.ViewPagerPointView;
import com.ralmelix.elbenix.impl.im.accs.AccsLifecycleCallbacks;
import com.google.android.datatransport.Priority;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;

import comparator.PendingCallback;

import app.ui.binding.ImagePagerBinding;
import app.ui.binding.SettingsItemBinding;

import drm.SessionManager;
import drm.SessionReference;

import dual.DualRenderer;
import dual.DualSurfaceProcessor;
import dual.DualSurfaceReleaser;

import gl.GlChecks;

import holder.ValueHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import perf.PerfEvent;
import perf.PerfEventHolder;

import persistence.FileStore;

import preview.PreviewSurface;

import processing.OutputSurface;
import jalbenia.PendingSnapshot;
import processing.SurfaceProcessor;
import jalbenia.SurfaceReleaser;

import render.FrameProcessor;
import render.LockedQueue;
import render.RenderController;

import reports.ReportSender;

import runnables.DispatchTask;

import app.search.viewholder.SearchSwitchViewHolder;

import state.RenderState;

import com.google.android.gms.tasks.TaskCompletionSource;

import transport.TransportService;
import transport.TransportTarget;

import util.ViewUtils;

/**
 * A runnable that performs one of several small tasks, selected by {@link #a},
 * on the target {@link #b} with the argument {@link #c}.
 */
public final class i_2 implements Runnable {
    public final Object c;
    public final int a;
    public final Object b;

    /**
     * Parameter order differs from field order: target goes to b, kind to a and argument to c.
     */
    public i_2(Object target, int kind, Object argument) {
        a = kind;
        b = target;
        c = argument;
    }

    @Override
    public final void run() {
        // Any kind not listed below falls through to the default render computation, including
        // negative numbers and numbers above 28.
        switch (this.a) {
            case 0:
                ((l) this.b).c((String) this.c, Boolean.FALSE);
                return;
            // Kind 1 records the Throwable in c as a non-fatal event for the current session of
            // the controller reached through b's field g.
            case 1:
                {
                    l controller = ((p_2) this.b).g;
                    Thread thread = Thread.currentThread();
                    long currentTimeMillis = System.currentTimeMillis();
                    r_2 handler = controller.n;
                    // Nothing is recorded while the controller's handler n exists and its flag e
                    // is set. A null handler does not block recording.
                    if (handler == null || !handler.e.get()) {
                        // Integer division truncates milliseconds to whole seconds, for example
                        // 12,999 ms becomes 12.
                        long timestampSeconds = currentTimeMillis / 1000L;
                        String sessionId = controller.e();
                        // If no session is open, the event is dropped after a warning and nothing
                        // reaches the store.
                        if (sessionId == null) {
                            Log.w("FirebaseCrashlytics",
                                    "Tried to write a non-fatal exception while no session was open.", null);
                        } else {
                            FileStore store = controller.m;
                            String message = "Persisting non-fatal event for session ".concat(sessionId);
                            // Level 2 is Log.VERBOSE, so the message is built up front but logged
                            // only when verbose logging is enabled for the tag.
                            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                                Log.v("FirebaseCrashlytics", message, null);
                            }
                            store.persistEvent((Throwable) this.c, thread, sessionId, "error", timestampSeconds, false);
                        }
                    }
                    return;
                }
            case 2:
                ((AccsLifecycleCallbacks) this.b).handleNotificationIntent((Intent) this.c);
                return;
            // Kind 3 completes the task source in c with the result of messaging.a(), or with the
            // exception if that call throws, so the task always finishes.
            case 3:
                {
                    TaskCompletionSource source = (TaskCompletionSource) this.c;
                    androidx.core.view.d_2 store = FirebaseMessaging.k;
                    FirebaseMessaging messaging = (FirebaseMessaging) this.b;
                    // getClass() here only forces a NullPointerException early when b is null.
                    messaging.getClass();
                    try {
                        source.setResult(messaging.a());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                    return;
                }
            // Kind 4 does the same as kind 3, but the result comes from target.f().
            case 4:
                {
                    TaskCompletionSource source = (TaskCompletionSource) this.c;
                    com.google.firebase.messaging.k_2 target = (com.google.firebase.messaging.k_2) this.b;
                    try {
                        source.setResult(target.f());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                    return;
                }
            // Kind 5 opens the shared preferences lazily. If they are already loaded or the
            // context is null, it returns without change, so running it again is harmless. Mode 0
            // is Context.MODE_PRIVATE.
            case 5:
                {
                    com.google.firebase.perf.config.v_2 target = (com.google.firebase.perf.config.v_2) this.b;
                    Context context = (Context) this.c;
                    if (target.a == null && context != null) {
                        target.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    }
                    return;
                }
            // Kind 6 builds the event from the holder in c and passes it to the trace's b.c tagged
            // with FOREGROUND_BACKGROUND.
            case 6:
                {
                    Timer timer = AppStartTrace.v;
                    AppStartTrace trace = (AppStartTrace) this.b;
                    PerfEvent event = (PerfEvent) ((PerfEventHolder) this.c).build();
                    ApplicationProcessState processState = ApplicationProcessState.FOREGROUND_BACKGROUND;
                    trace.b.c(event, processState);
                    return;
                }
            // Kind 7 first completes the completer in b with null, then cancels the future in c
            // with interruption allowed.
            case 7:
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.b).a(null);
                ((androidx.concurrent.futures.k_2) this.c).cancel(true);
                return;
            // Kind 8 logs the strict-mode violation with the fragment name and then rethrows it,
            // so the thread running this task dies on purpose.
            case 8:
                {
                    String message = "Policy violation with PENALTY_DEATH in " + (String) this.c;
                    Violation violation = (Violation) this.b;
                    Log.e("FragmentStrictMode", message, violation);
                    throw violation;
                }
            // Kind 9 starts an upload for the sender's transport at the highest priority.
            case 9:
                {
                    ReportSender sender = (ReportSender) this.b;
                    sender.getClass();
                    // Every exception from the upload is swallowed, so the latch in c is always
                    // counted down and any waiter is released even when the upload fails.
                    try {
                        ValueHolder transportHolder = sender.transport;
                        Priority priority = Priority.HIGHEST;
                        TransportTarget target = ((TransportTarget) transportHolder.value).withPriority(priority);
                        TransportService.getInstance().uploader.upload(target, 1);
                    } catch (Exception ignored) {
                    }
                    ((CountDownLatch) this.c).countDown();
                    return;
                }
            // Kind 10 only queues the snapshot on the processor. It is handled elsewhere.
            case 10:
                ((SurfaceProcessor) this.b).pendingSnapshots.add((PendingSnapshot) this.c);
                return;
            // Kind 11 obtains the output's Surface on the processor's executor with a kind-2
            // DispatchConsumer callback. It then registers the surface with the renderer and
            // records the output-to-surface mapping.
            case 11:
                {
                    SurfaceProcessor processor = (SurfaceProcessor) this.b;
                    androidx.camera.core.impl.utils.executor.d_2 executor = processor.executor;
                    OutputSurface output = (OutputSurface) this.c;
                    Surface surface = output.getSurface(executor, new DispatchConsumer(processor, 2, output));
                    processor.renderer.l(surface);
                    processor.outputSurfaces.put(output, surface);
                    return;
                }
            // Kind 12 creates the input surface for one g0 request and counts it in inputCount.
            case 12:
                {
                    SurfaceProcessor processor = (SurfaceProcessor) this.b;
                    processor.inputCount++;
                    C0_2 renderer = processor.renderer;
                    // These checks require the renderer to be initialized and this code to run on
                    // its GL thread. Otherwise the SurfaceTexture would be created outside the
                    // renderer's context.
                    GlChecks.checkInitialized((AtomicBoolean) renderer.c, true);
                    GlChecks.checkThread((Thread) renderer.e);
                    int textureName = renderer.b;
                    SurfaceTexture texture = new SurfaceTexture(textureName);
                    g0 request = (g0) this.c;
                    Size resolution = request.b;
                    // The texture buffer takes the width and height of the Size in the request's
                    // field b.
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    DispatchTask task = new DispatchTask(processor, 24, request);
                    androidx.camera.core.impl.utils.executor.d_2 executor = processor.executor;
                    request.b(executor, task);
                    // The Surface is handed over with a SurfaceReleaser that knows both the
                    // texture and the surface, so both can be released together when the request
                    // is done.
                    request.a(surface, executor, new SurfaceReleaser(processor, request, texture, surface));
                    // Frame-available callbacks go to the processor on its own handler, which
                    // drives rendering from this input.
                    texture.setOnFrameAvailableListener(processor, processor.handler);
                    return;
                }
            // Kind 13 reads the Consumer from the AtomicReference when the task runs, not when it
            // is built, so the consumer current at that moment receives the wrapped output.
            case 13:
                {
                    OutputSurface output = (OutputSurface) this.b;
                    output.getClass();
                    ((androidx.core.util.Consumer) ((AtomicReference) this.c).get()).accept(new androidx.camera.core.i_2(output));
                    return;
                }
            // Kind 14 is the dual-input version of kind 12. The request's flag e chooses the
            // primary or the secondary texture id.
            case 14:
                {
                    DualSurfaceProcessor processor = (DualSurfaceProcessor) this.b;
                    processor.inputCount++;
                    g0 request = (g0) this.c;
                    DualRenderer renderer = processor.renderer;
                    GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
                    GlChecks.checkThread((Thread) renderer.glThread);
                    boolean primary = request.e;
                    int textureName = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                    SurfaceTexture texture = new SurfaceTexture(textureName);
                    Size resolution = request.b;
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    DualSurfaceReleaser releaser = new DualSurfaceReleaser(processor, texture, surface);
                    request.a(surface, processor.executor, releaser);
                    // Only the secondary texture gets a frame-available listener. The primary
                    // texture is stored but does not trigger callbacks itself.
                    if (primary) {
                        processor.primaryTexture = texture;
                    } else {
                        processor.secondaryTexture = texture;
                        texture.setOnFrameAvailableListener(processor, processor.handler);
                    }
                    return;
                }
            // Kind 15 matches kind 11 for the dual processor, using a kind-3 DispatchConsumer and
            // the renderer's registerOutput.
            case 15:
                {
                    DualSurfaceProcessor processor = (DualSurfaceProcessor) this.b;
                    androidx.camera.core.impl.utils.executor.d_2 executor = processor.executor;
                    OutputSurface output = (OutputSurface) this.c;
                    Surface surface = output.getSurface(executor, new DispatchConsumer(processor, 3, output));
                    processor.renderer.registerOutput(surface);
                    processor.outputSurfaces.put(output, surface);
                    return;
                }
            case 16:
                ((androidx.camera.view.d_2) this.b).a.l.b((g0) this.c);
                return;
            // Kind 17 clears the pending request and surface only if the stored request is the
            // same instance as c. A task for an older request therefore cannot wipe a newer one.
            case 17:
                {
                    PreviewSurface previewSurface = (PreviewSurface) this.b;
                    g0 request = previewSurface.request;
                    if (request != null && request == (g0) this.c) {
                        previewSurface.request = null;
                        previewSurface.pendingSurface = null;
                    }
                    PendingCallback callback = previewSurface.pendingCallback;
                    // Any pending callback runs once and is then cleared, whether or not the
                    // request matched.
                    if (callback != null) {
                        callback.invoke();
                        previewSurface.pendingCallback = null;
                    }
                    return;
                }
            case 18:
                GMKTNavigationBar.applyLayout((RelativeLayout) this.b, (GMKTNavigationBar) this.c);
                return;
            case 19:
                ((TextView) this.b).setText((String) this.c);
                return;
            // Kinds 20 to 24 each forward one media metrics object from c to the reporter's
            // playback session unchanged.
            case 20:
                {
                    TrackChangeEvent event = (TrackChangeEvent) this.c;
                    ((MetricsReporter) this.b).playbackSession.reportTrackChangeEvent(event);
                    return;
                }
            case 21:
                {
                    NetworkEvent event = (NetworkEvent) this.c;
                    ((MetricsReporter) this.b).playbackSession.reportNetworkEvent(event);
                    return;
                }
            case 22:
                {
                    PlaybackErrorEvent event = (PlaybackErrorEvent) this.c;
                    ((MetricsReporter) this.b).playbackSession.reportPlaybackErrorEvent(event);
                    return;
                }
            case 23:
                {
                    PlaybackMetrics metrics = (PlaybackMetrics) this.c;
                    ((MetricsReporter) this.b).playbackSession.reportPlaybackMetrics(metrics);
                    return;
                }
            case 24:
                {
                    PlaybackStateEvent event = (PlaybackStateEvent) this.c;
                    ((MetricsReporter) this.b).playbackSession.reportPlaybackStateEvent(event);
                    return;
                }
            // Kind 25 resets the content view only while resetPending is set and then clears the
            // flag, so later runs do nothing until it is set again.
            case 25:
                {
                    SearchResultViewModel viewModel = ((SearchSwitchViewHolder) this.b).viewModel;
                    if (viewModel.resetPending) {
                        ViewUtils.reset(((SettingsItemBinding) this.c).content, 0L, 3);
                        viewModel.resetPending = false;
                    }
                    return;
                }
            // Kind 26 moves the point indicator to the pager's current item at the time the task
            // runs.
            case 26:
                {
                    int currentItem = ((ImagePagerBinding) this.c).pager.getCurrentItem();
                    ((ViewPagerPointView) this.b).setSelection(currentItem);
                    return;
                }
            // Kind 27 acquires a DRM session for the format in c.
            case 27:
                {
                    SessionReference reference = (SessionReference) this.b;
                    SessionManager manager = reference.manager;
                    // Acquisition is skipped when the manager has no active users or the reference
                    // was already released, which avoids holding a session nobody will free.
                    if (manager.activeCount != 0 && !reference.released) {
                        Looper looper = manager.looper;
                        // getClass() makes a null looper fail with NullPointerException before
                        // acquire is called.
                        looper.getClass();
                        androidx.media3.common.s_2 format = (androidx.media3.common.s_2) this.c;
                        reference.session = manager.acquire(looper, reference.dispatcher, format, false);
                        manager.references.add(reference);
                    }
                    return;
                }
            // Kind 28 flushes the frame processor first and then clears the queue.
            case 28:
                {
                    U_2 pair = (U_2) this.b;
                    ((FrameProcessor) pair.e).flush();
                    LockedQueue queue = (LockedQueue) pair.d;
                    i_2 next = (i_2) this.c;
                    // The queue is cleared and the next task in c runs synchronously while the
                    // queue lock is held, so nothing can be added between the clear and that run.
                    synchronized (queue.lock) {
                        queue.clear();
                        next.run();
                        return;
                    }
                }
            // Default kind: computes a result from the argument and the controller's current state
            // with a fixed 0 and publishes it through the atomic lastResult.
            default:
                {
                    RenderController controller = (RenderController) this.b;
                    AtomicInteger result = controller.lastResult;
                    RenderState renderState = controller.state;
                    result.set(controller.compute((N_2) this.c, renderState, 0));
                    return;
                }
        }
    }

    /**
     * Convenience constructor for the strict-mode case. It always sets kind 8, with the violation
     * as target and the fragment name as argument.
     */
    public i_2(String fragmentName, Violation violation) {
        a = 8;
        c = fragmentName;
        b = violation;
    }
}
