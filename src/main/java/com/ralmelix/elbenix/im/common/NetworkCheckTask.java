/*
 * Runs one step of ConnectivityMonitor's check, chosen by mode. Mode 0 runs on the monitor's main
 * handler: if the monitor is live and its generation still matches, it sets the state false when
 * the active network lacks capability 12, and otherwise hands a mode 1 task with the same
 * generation to the probe executor. Mode 1 tries a TCP connect to each probe host, publishes the
 * result, and asks the monitor for another check in 3 s if nothing answered. Both modes read the
 * monitor's released flag and generation counter, so a release or a newer schedule silences an
 * older task.
 */
package com.ralmelix.elbenix.im.common;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;


import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkCheckTask implements Runnable {
    /**
     * 0 means the main-thread capability check; any other value means the socket probe.
     */
    public final int mode;
    public final ConnectivityMonitor monitor;
    /**
     * The monitor's generation at the time this check was scheduled, compared again before acting.
     */
    public final int generation;

    public NetworkCheckTask(ConnectivityMonitor monitor, int generation, int mode) {
        this.mode = mode;
        this.monitor = monitor;
        this.generation = generation;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    ConnectivityMonitor monitor = this.monitor;
                    if (!monitor.released.get()) {
                        int current = monitor.generation.get();
                        int generation = this.generation;
                        // A mismatch means scheduleRecheck or release ran after this task was
                        // posted, so the task does nothing.
                        if (current == generation) {
                            ConnectivityManager connectivityManager = monitor.connectivityManager;
                            NetworkCapabilities networkCapabilities;
                            boolean hasCapability;
                            if (connectivityManager != null && (networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())) != null) {
                                hasCapability = networkCapabilities.hasCapability(12);
                            } else {
                                hasCapability = false;
                            }
                            // Missing capability sets the state false, but only if it is currently
                            // true, and posts no further check from here.
                            if (!hasCapability) {
                                MutableStateFlow<Boolean> connectedState = monitor.connectedState;
                                if (((Boolean) connectedState.getValue()).booleanValue()) {
                                    connectedState.setValue(Boolean.FALSE);
                                }
                            } else {
                                // The generation is carried over, so a reschedule that happens
                                // during the probe still invalidates its result.
                                NetworkCheckTask probe = new NetworkCheckTask(monitor, generation, 1);
                                monitor.executor.execute(probe);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ConnectivityMonitor monitor = this.monitor;
                    monitor.getClass();
                    // The network counts as reachable once any probe host accepts a TCP connection on ConnectivityMonitor.PROBE_PORT.
                    Iterator iterator = ConnectivityMonitor.PROBE_HOSTS.iterator();
                    boolean reachable;
                    while (true) {
                        if (!iterator.hasNext()) {
                            reachable = false;
                            break;
                        }
                        String host = (String) iterator.next();
                        Object o;
                        catchBlock: {
                            Throwable error;
                            tryBlock: {
                                Socket socket;
                                try {
                                    socket = new Socket();
                                } catch (Throwable e1) {
                                    error = e1;
                                    break tryBlock;
                                }
                                try {
                                    // The 1500 ms limit covers only the connect. The
                                    // InetSocketAddress constructor resolves the host before it,
                                    // and any exception from either one is caught just below.
                                    // Worst case, a failing host takes at least 1.5 s.
                                    socket.connect(new InetSocketAddress(host, ConnectivityMonitor.PROBE_PORT), 1500);
                                } catch (Throwable e1) {
                                    // A failed connect closes the socket with the connect error as
                                    // the primary cause, and the step ends as a failure result.
                                    try {
                                        throw e1;
                                    } catch (Throwable e2) {
                                        try {
                                            kotlin.io.CloseableKt.closeFinally(socket, e1);
                                            throw e2;
                                        } catch (Throwable e3) {
                                            error = e3;
                                            break tryBlock;
                                        }
                                    }
                                }
                                try {
                                    // The socket is closed right after a successful connect, since
                                    // only the fact that it connected matters; a close that throws
                                    // counts as unreachable.
                                    socket.close();
                                    o = ResultJvm.constructor_impl(Boolean.TRUE);
                                    break catchBlock;
                                } catch (Throwable e1) {
                                    error = e1;
                                }
                            }
                            o = kotlin.ResultKt.createFailure(error);
                        }
                        Boolean fallback = Boolean.FALSE;
                        // Any failure, such as an unresolvable host or a timeout, reads as false
                        // and the loop moves on to the next host.
                        if (ResultJvm.isFailure_impl(o)) {
                            o = fallback;
                        }
                        if (((Boolean) o).booleanValue()) {
                            reachable = true;
                            break;
                        }
                    }
                    // The probe ran off the main thread, so the generation and released flag are
                    // checked again before publishing, and a stale probe's result is dropped.
                    if (!monitor.released.get() && monitor.generation.get() == this.generation) {
                        MutableStateFlow<Boolean> connectedState = monitor.connectedState;
                        if (((Boolean) connectedState.getValue()).booleanValue() != reachable) {
                            connectedState.setValue(reachable);
                        }
                        // While the server stays unreachable the checks repeat: scheduleRecheck
                        // posts a new mode 0 task 3 s later, so each cycle takes about 3 s plus
                        // the probe time.
                        if (!reachable) {
                            monitor.scheduleRecheck(3000L);
                        }
                    }
                    return;
                }
        }
    }
}
