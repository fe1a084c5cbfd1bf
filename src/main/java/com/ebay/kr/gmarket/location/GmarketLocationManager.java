package com.ebay.kr.gmarket.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.os.CancellationSignal;

import com.ebay.kr.gmarket.common.AppSettings;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMyPosition;

/**
 * The older location popup's access to the device location (one fix at a time, from the network
 * or GPS provider) and to the position the user last chose ("lastLocation" in the app settings).
 * The application keeps one (RalmelixApplication.getLocationManager()).
 */
public class GmarketLocationManager {

    /** Hears one location request: the fix, or an error (-1 location off, -2 no fix, -3 no permission), then the end. */
    public interface LocationCallback {
        void onLocation(Location location);

        void onError(int errorCode, String message);

        void onFinish();
    }

    private final Context context;
    private DeliveryMyPosition myPosition;
    private CancellationSignal pending;

    public GmarketLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private LocationManager system() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The position the user last chose, or null. */
    public DeliveryMyPosition getSavedPosition() {
        String saved = AppSettings.getInstance().getString("lastLocation", null);
        if (TextUtils.isEmpty(saved)) return null;
        return (DeliveryMyPosition) DeliveryMyPosition.fromJson(DeliveryMyPosition.class, saved);
    }

    /** The position made from the latest device fix (null before one). */
    public DeliveryMyPosition getMyPosition() {
        return myPosition;
    }

    public void setMyPosition(DeliveryMyPosition position) {
        this.myPosition = position;
    }

    public boolean isLocationEnabled() {
        LocationManager manager = system();
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** The newest last-known fix of the GPS and network providers; null without one or without permission. */
    public Location getLastLocation() {
        LocationManager manager = system();
        if (manager == null || !hasPermission()) return null;
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) continue;
                Location location;
                try {
                    location = manager.getLastKnownLocation(provider);
                } catch (SecurityException e) {
                    continue;
                }
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    /** Asks for one current fix; the callback hears it on the main thread. A request still running is cancelled. */
    public void requestLocation(final LocationCallback callback) {
        release(false);
        LocationManager manager = system();
        if (manager == null || !LocationManagerCompat.isLocationEnabled(manager)) {
            callback.onError(-1, "location is off");
            callback.onFinish();
            return;
        }
        if (!hasPermission()) {
            callback.onError(-3, "no location permission");
            callback.onFinish();
            return;
        }
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        final CancellationSignal signal = new CancellationSignal();
        pending = signal;
        try {
            LocationManagerCompat.getCurrentLocation(manager, provider, signal, ContextCompat.getMainExecutor(context), location -> {
                if (pending == signal) pending = null;
                if (location != null) {
                    callback.onLocation(location);
                } else {
                    callback.onError(-2, "no location fix");
                }
                callback.onFinish();
            });
        } catch (SecurityException e) {
            pending = null;
            callback.onError(-3, "no location permission");
            callback.onFinish();
        }
    }

    /** Cancels a running request; with clearPosition the position of the latest fix is dropped too. */
    public void release(boolean clearPosition) {
        if (pending != null) {
            pending.cancel();
            pending = null;
        }
        if (clearPosition) myPosition = null;
    }
}
