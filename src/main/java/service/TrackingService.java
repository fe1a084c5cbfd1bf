package service;

/**
 * The app's tracking service, as the item page's click listeners hold it
 * (AppUtils.current().tracker, mage's PDSTracker, is the one there is).
 */
public interface TrackingService {
}
