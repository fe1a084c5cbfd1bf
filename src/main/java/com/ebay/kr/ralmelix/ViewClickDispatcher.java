/*
 * Click listener whose kind picks the action: kind 2 forwards the clicked view to the activity's
 * static onPmLayoutClick, while kinds 0, 1 and every other value make no call on click.
 */
package com.ebay.kr.ralmelix;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;

    public ViewClickDispatcher(int i) {
        this.kind = i;
    }

    private final void onViewClicked(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultValue = SplashView.DEFAULT_VALUE;
                return;
            case 1:
                int defaultFlag = com.ebay.kr.ralmelix.common.CommonWebViewChromeClient.DEFAULT_FLAG;
                return;
            case 2:
                sydaRenRalmelixActivity.onPmLayoutClick(view);
                return;
            default:
                return;
        }
    }
}
