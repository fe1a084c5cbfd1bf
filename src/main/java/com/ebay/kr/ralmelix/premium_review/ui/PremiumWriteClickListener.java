/*
 * Sends clicks to the activity's submit handler for type 0 and to its cancel handler for any other
 * type.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import android.view.View;

public final class PremiumWriteClickListener implements View.OnClickListener {
    public final int type;
    public final PremiumWriteActivity activity;

    public PremiumWriteClickListener(PremiumWriteActivity premiumWriteActivity, int i) {
        this.type = i;
        this.activity = premiumWriteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is special: 1, 2 and negative values all act as cancel.
        switch (this.type) {
            case 0:
                PremiumWriteActivity.onSubmitClick(this.activity, view);
                break;
            default:
                PremiumWriteActivity.onCancelClick(this.activity, view);
                break;
        }
    }
}
