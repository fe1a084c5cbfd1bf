/*
 * Declares the CLIENT_TELEMETRY feature at version 1 as a shared instance.
 */
package app.telemetry.compat;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature clientTelemetry;
    public static final Feature[] features;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetry = feature;
        // The array holds that same instance, so comparing by identity matches clientTelemetry.
        features = new Feature[]{feature};
    }
}
