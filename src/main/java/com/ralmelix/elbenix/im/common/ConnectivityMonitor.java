/*
 * Tracks whether the API server can be reached and publishes the answer as a Boolean StateFlow.
 * The constructor seeds the state from the active network's capability 12, registers
 * networkCallback with the ConnectivityManager, and posts the first check 300 ms later. Each check
 * is a NetworkCheckTask posted on the main looper, which hands a TCP probe to the single probe
 * thread. Both steps compare their generation with the shared counter, so only the most recently
 * scheduled check may publish. release tears everything down once, and after that scheduleRecheck
 * does nothing.
 */
package com.ralmelix.elbenix.im.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConnectivityMonitor {
    /** The server the probes reach: the shop API server that the setting names (ralmelix.api.url). */
    public static final java.net.URI PROBE_SERVER = java.net.URI.create(com.ebay.kr.gmarket.common.g0_2.gmApiUrl());
    /**
     * A one-element list holding only the host part of PROBE_SERVER; the probe loop walks it in
     * order.
     */
    public static final List PROBE_HOSTS = kotlin.collections.CollectionsKt.listOf(PROBE_SERVER.getHost());
    /** The port probed: the setting's own, else its scheme's (443 for https, 80 for http). */
    public static final int PROBE_PORT = PROBE_SERVER.getPort() >= 0 ? PROBE_SERVER.getPort() : "https".equals(PROBE_SERVER.getScheme()) ? 443 : 80;
    public final ConnectivityManager connectivityManager;
    /**
     * Seeded in the constructor and written by NetworkCheckTask, which skips setting a value equal
     * to the current one.
     */
    public final MutableStateFlow<Boolean> connectedState;
    /**
     * Read-only view for callers, so they can observe the state but not set it.
     */
    public final StateFlow<Boolean> connectedFlow;
    /**
     * One-way flag, set once by release and checked by scheduleRecheck and by both task modes
     * before they act.
     */
    public final AtomicBoolean released;
    /**
     * Bumped by every scheduleRecheck and by release; a task carries the value that was current
     * when it was posted and drops its result if the counter has moved on since.
     */
    public final AtomicInteger generation;
    public final Handler mainHandler;
    public final ExecutorService executor;
    public final ConnectivityNetworkCallback networkCallback;

    public ConnectivityMonitor(Context context) {
        // Can yield null or another type; each use of connectivityManager here and in
        // NetworkCheckTask checks for null, and with no manager the state starts false.
        Object systemService = context.getSystemService("connectivity");
        boolean isConnectivityManager = systemService instanceof ConnectivityManager;
        Unit result = null;
        this.connectivityManager = isConnectivityManager ? (ConnectivityManager) systemService : null;
        NetworkCapabilities networkCapabilities;
        boolean hasCapability;
        if (this.connectivityManager != null && (networkCapabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork())) != null) {
            hasCapability = networkCapabilities.hasCapability(12);
        } else {
            hasCapability = false;
        }
        this.connectedState = StateFlowKt.MutableStateFlow(hasCapability);
        this.connectedFlow = FlowKt.asStateFlow(this.connectedState);
        this.released = new AtomicBoolean(false);
        this.generation = new AtomicInteger(0);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A single daemon thread runs every probe in turn, so a slow connect delays the next probe
        // instead of running beside it, and the thread doesn't keep the JVM from exiting.
        this.executor = Executors.newSingleThreadExecutor(runnable -> { Thread thread = new Thread(runnable, "im-connectivity-probe"); thread.setDaemon(true); return thread; });
        this.networkCallback = new ConnectivityNetworkCallback(this);
        // Any Throwable from reading the SDK level or registering the callback is caught and
        // turned into a failure result that is thrown away, so construction always goes on to
        // schedule the first check.
        initBlock: {
            Throwable error;
            catchBlock: {
                int sdkInt;
                try {
                    sdkInt = Build.VERSION.SDK_INT;
                } catch (Throwable e) {
                    error = e;
                    break catchBlock;
                }
                Unit unit = Unit.INSTANCE;
                try {
                    if (sdkInt >= 24) {
                        if (this.connectivityManager != null) {
                            com.facebook.gamingservices.cloudgaming.a_2.r(this.connectivityManager, this.networkCallback);
                            result = unit;
                        }
                    } else {
                        // Below API 24 the callback watches networks matching a request that
                        // requires capability 12.
                        NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
                        if (this.connectivityManager != null) {
                            this.connectivityManager.registerNetworkCallback(request, this.networkCallback);
                            result = unit;
                        }
                    }
                    ResultJvm.constructor_impl(result);
                    break initBlock;
                } catch (Throwable e) {
                    error = e;
                }
            }
            kotlin.ResultKt.createFailure(error);
        }
        // The first check runs 300 ms after construction, on the main looper.
        scheduleRecheck(300L);
    }

    public final void release() {
        // compareAndSet lets only the first call tear down; later calls do nothing.
        if (this.released.compareAndSet(false, true)) {
            // Moving the generation invalidates a probe already running on the executor, so that
            // probe can't publish its result or reschedule.
            this.generation.incrementAndGet();
            Handler handler = this.mainHandler;
            Unit result = null;
            // A null token removes every pending callback and message on this handler, including
            // any queued check.
            handler.removeCallbacksAndMessages(null);
            // shutdownNow interrupts the probe thread and rejects later tasks; the released flag
            // already stops scheduleRecheck from submitting more.
            this.executor.shutdownNow();
            // Unregistering can throw, for example when the constructor's registration failed; the
            // throwable is caught and dropped.
            try {
                ConnectivityManager manager = this.connectivityManager;
                if (manager != null) {
                    manager.unregisterNetworkCallback(this.networkCallback);
                    result = Unit.INSTANCE;
                }
                ResultJvm.constructor_impl(result);
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
    }

    public final boolean isConnected() {
        // Returns the last published value without waiting for a pending check.
        return ((Boolean) this.connectedState.getValue()).booleanValue();
    }

    public final void scheduleRecheck(long delay) {
        if (this.released.get()) {
            return;
        }
        // A new generation makes any earlier pending check stale.
        int currentGeneration = this.generation.incrementAndGet();
        Handler handler = this.mainHandler;
        // Clears pending checks so at most one waits on the handler. For example, a call at
        // generation 4 moves it to 5, and a probe from 4 that finishes later sees 5 and discards
        // its result.
        handler.removeCallbacksAndMessages(null);
        // Mode 0 is the capability check, and it runs on the main thread.
        handler.postDelayed(new NetworkCheckTask(this, currentGeneration, 0), delay);
    }
}
