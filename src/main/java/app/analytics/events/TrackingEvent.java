package app.analytics.events;

import java.util.Map;

/**
 * Read-only view of one tracking event. getIgnore is boxed, so it may return null.
 */
public interface TrackingEvent {
    String getArg1();

    Map getData();

    Boolean getIgnore();

    int getItemExposureKey();

    String getPageName();

    Integer getSPMEvent();

    String getSpm();
}
