// Stand-in for Fabric's Answers SDK (com.crashlytics.sdk.android:answers), which no registry serves:
// a search event and its query.
package com.crashlytics.android.answers;

public class SearchEvent {
    String query;

    /** Sets the searched words. */
    public SearchEvent putQuery(String query) {
        this.query = query;
        return this;
    }
}
