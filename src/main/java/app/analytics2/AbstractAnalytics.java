/*
 * Abstract base class that implements L0_2 and adds no members of its own.
 */
package app.analytics2;

import com.google.android.gms.measurement.internal.L0_2;

public abstract class AbstractAnalytics implements L0_2 {
}
