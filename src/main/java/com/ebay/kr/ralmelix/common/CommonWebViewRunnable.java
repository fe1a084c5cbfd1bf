/*
 * Runnable posted for a CommonWebViewActivity, with kind picking the work. Kind 0 runs onPostRun
 * and kind 1 runs onPostDelayedRun. Any other value sets the app header title from a string
 * resource.
 */
package com.ebay.kr.ralmelix.common;

import app.header.AppHeaderController;

import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;

public final class CommonWebViewRunnable implements Runnable {
    public final int kind;
    public final CommonWebViewActivity activity;

    public CommonWebViewRunnable(CommonWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kindLocal = kind;
        switch (kindLocal) {
            case 0:
                CommonWebViewActivity.onPostRun(activity);
                break;
            case 1:
                CommonWebViewActivity.onPostDelayedRun(activity);
                break;
            default:
                String webTitle;

                GMKTAppHeaderBar headerBar = activity.getAppHeader();
                // The title is set only when the activity has a header bar and that bar has a
                // controller; otherwise the run does nothing.
                if (headerBar != null) {
                    webTitle = activity.getString(2131886294);
                    AppHeaderController headerCtl = headerBar.holder;
                    if (headerCtl != null) {
                        headerCtl.setTitle(webTitle);
                    }
                }
        }
    }
}
