package app.lifecycle;

import androidx.lifecycle.Observer;

/**
 * Declares nothing of its own, so implementing it means implementing Observer.
 */
public interface LifecycleMarker extends Observer<Object> {
}
