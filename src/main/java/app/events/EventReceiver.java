package app.events;

import android.os.Bundle;

/**
 * Receives one analytics event as a bundle of its parameters (MultiTypeAdapter logs it through the
 * AnalyticsConnector).
 */
public interface EventReceiver {

    void onEvent(Bundle bundle);
}
