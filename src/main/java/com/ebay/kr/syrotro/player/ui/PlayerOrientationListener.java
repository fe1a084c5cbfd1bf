package com.ebay.kr.syrotro.player.ui;

import android.app.Activity;
import android.view.OrientationEventListener;

/**
 * Type 0 waits for landscape and other types wait for portrait. Each accepts a window of less than
 * 10 degrees either side.
 */
public final class PlayerOrientationListener extends OrientationEventListener {
    public final int type;
    public final SyroTroPlayerActivity activity;

    public PlayerOrientationListener(SyroTroPlayerActivity activity, int type) {
        super(activity);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // A device lying flat reports ORIENTATION_UNKNOWN (-1), which is neither upright nor
        // sideways. 351-359 degrees is upright and is read as -9..-1.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        if (orientation > 350) {
            orientation -= 360;
        }
        switch (this.type) {
            case 0:
                // Device turned sideways: hand orientation back to the sensor (4)
                if (orientation > 80 && orientation < 100 || orientation > 260 && orientation < 280) {
                    Activity activity = this.activity;
                    // Finishing activities are skipped, so a late sensor event leaves their
                    // requested orientation alone.
                    if (!activity.isFinishing()) {
                        activity.setRequestedOrientation(4);
                    }
                }
                break;
            default:
                // Device turned upright: hand orientation back to the sensor (4)
                if (orientation > -10 && orientation < 10 || orientation > 170 && orientation < 190) {
                    Activity activity = this.activity;
                    if (!activity.isFinishing()) {
                        activity.setRequestedOrientation(4);
                    }
                }
                break;
        }
    }
}
