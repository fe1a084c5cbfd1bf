/*
 * Dialog button listener that forwards a click, with a captured flag, to the onConfirmClick of
 * either CommonWebViewActivity or SettingsActivity. The constructor's parameter type sets kind,
 * and onClick casts activity back to that type.
 */
package com.ebay.kr.ralmelix.common;

import android.content.DialogInterface;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.settings.ui.SettingsActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final boolean flag;
    public final GMKTBaseActivity activity;

    public ConfirmClickListener(CommonWebViewActivity activity, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.activity = activity;
    }

    public ConfirmClickListener(SettingsActivity activity, boolean flag) {
        this.kind = 1;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kindLocal = kind;
        switch (kindLocal) {
            case 0:
                CommonWebViewActivity browser = (CommonWebViewActivity) activity;
                boolean f = flag;
                // The two static handlers take their arguments in different orders: flag comes
                // first here, while the settings handler takes the activity first.
                CommonWebViewActivity.onConfirmClick(f, browser, dialogInterface, i);
                break;
            default:
                SettingsActivity settings = (SettingsActivity) activity;
                boolean f2 = flag;
                SettingsActivity.onConfirmClick(settings, f2, dialogInterface, i);
                break;
        }
    }
}
