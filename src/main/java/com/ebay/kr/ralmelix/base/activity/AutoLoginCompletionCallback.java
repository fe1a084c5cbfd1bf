/*
 * Bridges a CompletionListener to GMKTBaseActivity: when completion is reported, onCompleted calls
 * the activity's onPostAutoLoginComplete.
 */
package com.ebay.kr.ralmelix.base.activity;

import app.callback.CompletionListener;

public final class AutoLoginCompletionCallback implements CompletionListener {
    public final GMKTBaseActivity activity;

    public AutoLoginCompletionCallback(GMKTBaseActivity gMKTBaseActivity) {
        this.activity = gMKTBaseActivity;
    }

    @Override
    public final void onCompleted() {
        this.activity.onPostAutoLoginComplete();
    }
}
