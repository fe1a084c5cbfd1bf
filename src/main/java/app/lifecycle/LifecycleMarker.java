package app.lifecycle;

import androidx.lifecycle.Y_2;

/**
 * Declares nothing of its own, so implementing it means implementing Y_2.
 */
public interface LifecycleMarker extends Y_2 {
}
