// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves:
// the device's network state, read from ConnectivityManager.
package anet.channel.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import anet.channel.GlobalAppRuntimeInfo;

import java.util.concurrent.CopyOnWriteArraySet;

public class NetworkStatusHelper {
    public enum NetworkStatus {
        NONE, NO, G2, G3, G4, G5, WIFI, ETHERNET;

        public String getType() {
            return this == WIFI ? "WIFI" : this == ETHERNET ? "ETHERNET" : name();
        }

        public boolean isMobile() {
            return this == G2 || this == G3 || this == G4 || this == G5;
        }

        public boolean isWifi() {
            return this == WIFI;
        }
    }

    public interface INetworkStatusChangeListener {
        void onNetworkStatusChanged(NetworkStatus status);
    }

    private static final CopyOnWriteArraySet<INetworkStatusChangeListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Listeners are stored, but this stub never calls them, since it keeps no status and watches
     * no changes. The SDK notifies them when the network status changes.
     */
    public static void addStatusChangeListener(INetworkStatusChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static NetworkStatus getStatus() {
        NetworkCapabilities caps = capabilities();
        if (caps == null) {
            return NetworkStatus.NO;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkStatus.WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkStatus.ETHERNET;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // Every cellular network reports G4 in this stub, whatever its radio type.
            return NetworkStatus.G4;
        }
        return NetworkStatus.NONE;
    }

    public static boolean isConnected() {
        NetworkStatus status = getStatus();
        return status != NetworkStatus.NO && status != NetworkStatus.NONE;
    }

    public static boolean isVpn() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    private static NetworkCapabilities capabilities() {
        Context context = GlobalAppRuntimeInfo.getContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }
}
