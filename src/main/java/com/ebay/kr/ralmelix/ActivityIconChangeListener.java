/*
 * Reacts to the app returning to the foreground by applying the app icon again; leaving the
 * foreground does nothing.
 */
package com.ebay.kr.ralmelix;

import com.ebay.kr.ralmelix.common.ForegroundListener;

public final class ActivityIconChangeListener implements ForegroundListener {
    public final sydaRenRalmelixActivity activity;

    public ActivityIconChangeListener(sydaRenRalmelixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        if (isForeground) {
            sydaRenRalmelixActivity activity = this.activity;
            // Kind 12 lands in ActivityLambdaAdapter's default branch, so the icon changer's
            // callback reaches the activity's onIconChanged.
            activity.getIconChanger().applyAppIcon(false, new ActivityLambdaAdapter(activity, 12));
        }
    }
}
