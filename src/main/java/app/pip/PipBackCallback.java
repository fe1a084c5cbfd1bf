/*
 * Back-press handler for the player activity that lets the remaining back handling run once, then
 * launches TaskCallActivity.
 */
package app.pip;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity;
import com.ebay.kr.gmarketui.activity.onair.TaskCallActivity;

public final class PipBackCallback extends OnBackPressedCallback {

    public final PipPlayerActivity activity;

    public PipBackCallback(PipPlayerActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // Disable this callback so the back press falls through to the default handling
        setEnabled(false);

        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();

        // Re-dispatching while this callback is disabled reaches the other callbacks or the
        // default; while enabled it would call this method again.
        dispatcher.onBackPressed();

        // The callback is never re-enabled here, so later back presses skip it.
        activity.startActivity(new Intent(activity, TaskCallActivity.class));
    }
}
