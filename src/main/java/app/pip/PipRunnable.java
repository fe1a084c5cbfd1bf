/*
 * Task that passes a boolean to the player activity: kind 0 posts a picture-in-picture mode
 * change, and any other kind posts button visibility.
 */
package app.pip;

import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity;

public final class PipRunnable implements Runnable {

    public final int kind;

    public final boolean enabled;

    public final PipPlayerActivity activity;

    /**
     * Constructor argument order differs from field order: enabled, activity, then kind.
     */
    public PipRunnable(boolean enabled, PipPlayerActivity activity, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> PipPlayerActivity.postPipModeChanged(enabled, activity);
            default -> PipPlayerActivity.postPipButtonVisible(enabled, activity);
        }
    }
}
