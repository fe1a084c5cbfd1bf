// Stand-in for Fabric's Answers SDK (com.crashlytics.sdk.android:answers), which no registry serves:
// the event logger the search screen reports its searches to. There is no Answers server; each
// event is written to the log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    /** Reports a search (its query). */
    public void logSearch(SearchEvent event) {
        Log.d("Answers", "search query=" + (event == null ? null : event.query));
    }
}
