package com.ralmelix.elbenix.im.common;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * ConnectivityMonitor's network callback: every change the system reports (a network came up, was
 * lost or changed its capabilities) schedules the monitor's probe again, after the same 300 ms
 * settling delay its first check uses, so a burst of changes ends in one probe.
 */
public final class ConnectivityNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final long RECHECK_DELAY_MS = 300L;
    public final ConnectivityMonitor monitor;

    public ConnectivityNetworkCallback(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        this.monitor.scheduleRecheck(RECHECK_DELAY_MS);
    }

    @Override
    public void onLost(Network network) {
        this.monitor.scheduleRecheck(RECHECK_DELAY_MS);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        this.monitor.scheduleRecheck(RECHECK_DELAY_MS);
    }
}
