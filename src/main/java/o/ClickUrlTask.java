package o;

import android.os.AsyncTask;

import app.tracking.click.ClickTracker;

/** Calls the given ad click tracking addresses in the background through the click tracker. */
public class ClickUrlTask extends AsyncTask<String, Void, Void> {
    private final ClickTracker tracker;

    public ClickUrlTask(ClickTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    protected Void doInBackground(String... urls) {
        if (urls != null) {
            for (String url : urls) {
                tracker.request(url);
            }
        }
        return null;
    }
}
