/*
 * One click listener class serves three buttons of the sliding web fragment, selected by type.
 * Type 0 sends an area click tracking event and passes the fragment to ListReleaser.release. Type
 * 1 logs a utility click and scrolls the web view to the top. Any other value closes the sliding
 * view.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.content.Context;
import android.view.View;

import actions.AreaClickAction;

import tracking.AreaBuilder;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

import java.util.List;

import app.log.ListReleaser;

public final class DetailSlidingWebClickListener implements View.OnClickListener {
    public final int type;
    public final DetailSlidingWebFragment fragment;

    public DetailSlidingWebClickListener(DetailSlidingWebFragment detailSlidingWebFragment, int type) {
        this.type = type;
        this.fragment = detailSlidingWebFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                List list = DetailSlidingWebFragment.allowedHosts;
                final DetailSlidingWebFragment detailSlidingWebFragment = this.fragment;
                AreaBuilder areaBuilder = new AreaBuilder(view);
                areaBuilder.areaCode = new AreaClickAction(19);
                // The tracking event is sent before the release call, while the clicked view is
                // still at hand.
                areaBuilder.send();
                ListReleaser.release(detailSlidingWebFragment);
                break;
            case 1:
                List list2 = DetailSlidingWebFragment.allowedHosts;
                Context context = this.fragment.getContext();
                // The click event is sent only when the fragment's context is a GMKTBaseActivity;
                // in every other case the scroll still happens.
                GMKTBaseActivity gMKTBaseActivity = context instanceof GMKTBaseActivity ? (GMKTBaseActivity) context : null;
                if (gMKTBaseActivity != null) {
                    gMKTBaseActivity.sendClickEvent("200000386", "utility");
                }
                View webView = this.fragment.getWebView();
                // A null web view skips the scroll, so this button then only logs.
                if (webView != null) {
                    webView.scrollTo(0, 0);
                    break;
                }
                break;
            default:
                List list3 = DetailSlidingWebFragment.allowedHosts;
                this.fragment.closeSlidingView();
                break;
        }
    }
}
