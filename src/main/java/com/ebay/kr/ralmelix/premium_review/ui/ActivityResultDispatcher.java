/*
 * Routes an activity result back into PremiumWriteActivity. Type 0 goes to the image pick handler;
 * every other type goes to the image edit handler.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int type;
    public final PremiumWriteActivity activity;

    public ActivityResultDispatcher(PremiumWriteActivity premiumWriteActivity, int i) {
        this.type = i;
        this.activity = premiumWriteActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                // The raw result is cast to ActivityResult, so this callback must be registered
                // with a contract that produces that type.
                PremiumWriteActivity.onPickImageResult(this.activity, (ActivityResult) obj);
                break;
            default:
                PremiumWriteActivity.onEditImageResult(this.activity, (ActivityResult) obj);
                break;
        }
    }
}
