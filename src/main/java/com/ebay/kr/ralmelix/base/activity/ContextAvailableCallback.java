/*
 * Runs Hilt injection once the activity's context becomes available. Kind 0 calls
 * Hilt_GMKTBaseActivity.inject; any other kind casts to Hilt_GMKTBaseWithGnbActivity first. Each
 * inject sets an injected flag, so repeated calls do nothing.
 */
package com.ebay.kr.ralmelix.base.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final int kind;
    public final Hilt_GMKTBaseActivity activity;

    public ContextAvailableCallback(Hilt_GMKTBaseActivity hilt_GMKTBaseActivity, int kind) {
        this.kind = kind;
        this.activity = hilt_GMKTBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                this.activity.inject();
                break;
            default:
                ((Hilt_GMKTBaseWithGnbActivity) this.activity).inject();
                break;
        }
    }
}
