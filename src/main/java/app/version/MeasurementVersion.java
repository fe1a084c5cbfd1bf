/*
 * Shared holder whose getVersion returns the result of y0_2.a() on each call.
 */
package app.version;

import com.google.android.gms.measurement.internal.y0_2;

public final class MeasurementVersion {
    public static final MeasurementVersion instance = new MeasurementVersion();

    public final int getVersion() {
        return y0_2.a();
    }
}
