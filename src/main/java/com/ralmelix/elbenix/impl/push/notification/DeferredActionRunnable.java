/*
 * Bundles many small deferred actions into one Runnable. The constructor stores a target and a
 * task id, and run switches on the id, casts the target to the type that branch expects, then
 * makes one call or a short sequence on it. Ids 0 to 24 each have their own branch, and any other
 * id dismisses a popup held by a card view holder. The branches flush the in-app dispatcher's
 * launch buffer, update widgets and drag state, close or release resources and camera surface
 * outputs, persist a string queue to SharedPreferences, and count down a completer. An instance
 * holds nothing beyond its id and target, so it can be handed to any handler or executor.
 */
package com.ralmelix.elbenix.impl.push.notification;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.camera.core.D;
import androidx.camera.core.d0_2;
import androidx.camera.core.impl.F_2;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.compose.ui.platform.n0_2;

import com.ebay.kr.vip.utils.ItemDescriptionStateHolder;
import com.google.android.gms.measurement.internal.j0_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.x_2;

import analytics.EventAction;
import analytics.EventCollector;
import comparator.ClickAction;
import drag.DragHelper;
import dualprocessing.DualSurfaceTracker;
import events.EventListener;
import events.ListenerHolder;
import events.ResultCallback;
import rentevan.PelvaTorCardViewHolder;
import prefs.PersistedQueue;
import jalbenia.ClosableSurface;
import jalbenia.SurfaceOutputHandle;
import jalbenia.SurfaceTracker;
import tasks.CountdownCompleter;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.logging.Level;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Picks the branch run takes; ids above 24 all fall to the default branch.
     */
    public final int taskId;
    /**
     * Cast in run to whatever type the chosen branch needs, so a target that does not match its
     * task id throws ClassCastException when run is called, not when the object is built.
     */
    public final Object target;

    public DeferredActionRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Counts one arrival on the completer under its lock. For example, pendingCount 2 gives 1 on
     * the first call (no action) and 0 on the second (complete). A call that finds the count
     * already 0 while done is still false drives it to -1 and fails the completer with
     * IllegalStateException.
     */
    private final void releaseCounter() {
        CountdownCompleter completer = (CountdownCompleter) target;
        synchronized (completer.lock) {
            // A completer already marked done ignores further calls and its count is left as is.
            if (completer.done) {
                return;
            }
            long remaining = completer.pendingCount - 1;
            completer.pendingCount = remaining;
            if (remaining > 0) {
                return;
            }
            if (remaining < 0) {
                completer.fail(new IllegalStateException());
            } else {
                completer.complete();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                InAppNotificationDispatcher dispatcher = (InAppNotificationDispatcher) this.target;
                // Holds the dispatcher's monitor, the same one dispatch takes to check
                // isBuffering, so no dispatch can write the slot between clearing the flag and
                // reading it.
                synchronized (dispatcher) {
                    // Clearing the flag before reading the slot means a later dispatch emits
                    // directly instead of buffering into a slot nobody reads again; this mirrors
                    // endLaunchStage.
                    dispatcher.isBuffering = false;
                    MessageNotificationData bufferedData = (MessageNotificationData) dispatcher.bufferSlot.b;
                    if (bufferedData != null) {
                        dispatcher.emitInApp(bufferedData);
                    }
                    dispatcher.logger.info("InAppNotificationDispatcher", "launch stage flushed");
                }
                return;
            case 1:
                com.google.android.material.datepicker.h_2.b((EditText) this.target);
                return;
            case 2:
                n0_2 dragCallback = (n0_2) this.target;
                // The flag is cleared before either path runs.
                dragCallback.b = false;
                SideSheetBehavior behavior = (SideSheetBehavior) dragCallback.e;
                DragHelper dragHelper = behavior.i;
                // While the drag helper is still settling, the branch passes field c back to the
                // callback's own b method; otherwise it acts on the behavior only when its state
                // field h equals 2.
                if (dragHelper != null && dragHelper.isSettling()) {
                    dragCallback.b(dragCallback.c);
                    return;
                } else {
                    if (behavior.h == 2) {
                        behavior.x(dragCallback.c);
                        return;
                    }
                    return;
                }
            case 3:
                ((com.google.android.material.textfield.c_2) this.target).t(true);
                return;
            case 4:
                com.google.android.material.textfield.h_2 delegate = (com.google.android.material.textfield.h_2) this.target;
                // The popup state is read once and used both for the call and the stored field, so
                // they cannot disagree.
                boolean isPopupShowing = delegate.h.isPopupShowing();
                delegate.t(isPopupShowing);
                delegate.m = isPopupShowing;
                return;
            case 5:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            case 6:
                ((com.google.android.material.timepicker.f_2) this.target).p();
                return;
            case 7:
                AutoCloseable autoCloseable = (AutoCloseable) this.target;
                try {
                    j0_2.L(autoCloseable);
                    return;
                } catch (Exception e) {
                    // Restores the thread's interrupt status, since catching InterruptedException
                    // clears it and code further up would otherwise never see the interruption.
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    // A failing close is logged at WARNING and swallowed, so the runnable never
                    // throws from this branch.
                    com.google.common.util.concurrent.w_2.a.i().log(Level.WARNING, "thrown by close()", e);
                    return;
                }
            case 8:
                PersistedQueue queue = (PersistedQueue) this.target;
                // Locks the deque itself so the snapshot being written cannot interleave with
                // other code that holds the same monitor while changing the items.
                synchronized ((ArrayDeque) queue.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
                    String key = (String) queue.key;
                    // Items are joined with the separator after each entry.
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.items) {
                        builder.append(item);
                        builder.append((String) queue.separator);
                    }
                    // Items a and b with separator "," are stored as "a,b,"; an empty deque stores
                    // an empty string. commit writes synchronously, unlike apply.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 9:
                x_2 pendingRequest = (x_2) this.target;
                // The warning names the intent's action, read from field a, before the branch
                // calls d(null) on field b.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + pendingRequest.a.getAction() + " finishing.");
                pendingRequest.b.d(null);
                return;
            case 10:
                ((ClosableSurface) this.target).close();
                return;
            case 11:
                SurfaceTracker surfaceTracker = (SurfaceTracker) this.target;
                // The tracker is marked closed before release is called, so release runs with the
                // flag already set; branch 15 keeps the same order.
                surfaceTracker.closed = true;
                surfaceTracker.release();
                return;
            case 12:
                ((d0_2) this.target).a();
                return;
            case 13:
                ((F_2) this.target).b();
                return;
            case 14:
                AbstractMap outputs = (SurfaceProcessorNode.Out) ((ItemDescriptionStateHolder) this.target).value;
                // A null output map is skipped; otherwise every surface output in it is released.
                if (outputs != null) {
                    for (SurfaceOutputHandle output : (Collection<SurfaceOutputHandle>) outputs.values()) {
                        output.release();
                    }
                }
                return;
            case 15:
                DualSurfaceTracker dualTracker = (DualSurfaceTracker) this.target;
                dualTracker.closed = true;
                dualTracker.release();
                return;
            case 16:
                AbstractMap dualOutputs = (DualSurfaceProcessorNode.Out) ((PersistedQueue) this.target).items;
                // Same as branch 14, reading the map from the target's items field.
                if (dualOutputs != null) {
                    for (SurfaceOutputHandle dualOutput : (Collection<SurfaceOutputHandle>) dualOutputs.values()) {
                        dualOutput.release();
                    }
                }
                return;
            case 17:
                ((ValueAnimator) this.target).start();
                return;
            case 18:
                ((D) this.target).onCompleted();
                return;
            case 19:
                ((ClickAction) this.target).perform();
                return;
            case 20:
                EventCollector collector = (EventCollector) this.target;
                // Sends event 1028 with action 4, stamped with the collector's current event time,
                // before the listener set is released.
                collector.sendEvent(collector.currentEventTime(), 1028, new EventAction(4));
                collector.listeners.release();
                return;
            case 21:
                ListenerHolder holder = (ListenerHolder) this.target;
                // The released flag makes this branch run at most once per holder: a second run
                // does nothing.
                if (!holder.released) {
                    EventListener listener = holder.listener;
                    // A holder with no listener is still removed from its owner and marked
                    // released.
                    if (listener != null) {
                        listener.handle(holder.payload);
                    }
                    holder.owner.holders.remove(holder);
                    holder.released = true;
                    return;
                }
                return;
            case 22:
                ((ResultCallback) this.target).complete(null);
                return;
            case 23:
                ((CarouselLayoutManager) this.target).M0();
                return;
            case 24:
                // Delegates to releaseCounter, which does its work under the completer's lock.
                releaseCounter();
                return;
            // Any id outside 0 to 24 lands here.
            default:
                ((PopupWindow) ((PelvaTorCardViewHolder) this.target).lazyView.getValue()).dismiss();
                return;
        }
    }
}
