package com.ebay.kr.ralmelix.base.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.d_2;

public final class ContextAvailableCallback implements d_2 {
    public final int kind;
    public final Hilt_GMKTBaseActivity activity;

    public ContextAvailableCallback(Hilt_GMKTBaseActivity hilt_GMKTBaseActivity, int kind) {
        this.kind = kind;
        this.activity = hilt_GMKTBaseActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        // Both kinds reach the overriding inject. Kind 1 throws ClassCastException if the activity
        // is not a Hilt_GMKTBaseWithGnbActivity.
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
