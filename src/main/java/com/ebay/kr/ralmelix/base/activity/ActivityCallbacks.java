/*
 * Answers dialog-style actions for a GMKTBaseActivity. Close and confirm both set result code 0
 * (Activity.RESULT_CANCELED) and finish the activity. A message string is resolved by
 * UrlExecutorFactory into an executor that runs against the activity.
 */
package com.ebay.kr.ralmelix.base.activity;

import app.callback2.ActionListener;
import app.navigation.UrlExecutorFactory;
import util.AppUtils;

public final class ActivityCallbacks implements ActionListener {
    public final GMKTBaseActivity activity;

    public ActivityCallbacks(GMKTBaseActivity gMKTBaseActivity) {
        this.activity = gMKTBaseActivity;
    }

    @Override
    public final void onClose() {
        GMKTBaseActivity gMKTBaseActivity = this.activity;
        gMKTBaseActivity.setResult(0);
        gMKTBaseActivity.finish();
    }

    @Override
    public final void onConfirm() {
        GMKTBaseActivity gMKTBaseActivity = this.activity;
        gMKTBaseActivity.setResult(0);
        gMKTBaseActivity.finish();
    }

    @Override
    public final void onMessage(String str) {
        // Null or empty messages are dropped, so no executor is resolved for them.
        if (AppUtils.isNotNullOrEmpty(str)) {
            UrlExecutorFactory.instance.resolveExecutorFromString(this.activity, str, false, true).execute(this.activity);
        }
    }
}
