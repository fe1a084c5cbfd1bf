/*
 * On each network status change reported by NetworkStatusHelper, logs the event and asks NetUtil
 * to refresh its stored network type; the status argument itself is not read.
 */
package net.valrorel.monitor;

import anet.channel.status.NetworkStatusHelper;
import anet.channel.util.ALog;

import app.net.NetUtil;

public final class NetworkStatusListener implements NetworkStatusHelper.INetworkStatusChangeListener {
    @Override
    public final void onNetworkStatusChanged(NetworkStatusHelper.NetworkStatus status) {
        ALog.d("NWAnalysis.FlowCenter", "onNetworkStatusChanged", null);

        NetUtil.updateNetworkType();
    }
}
