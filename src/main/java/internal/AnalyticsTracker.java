package internal;

/** The older screens' analytics tracker (o.AnalyticsTracker) under the name the category screen gives it. */
public class AnalyticsTracker extends o.AnalyticsTracker {
    protected AnalyticsTracker() {
    }
}
