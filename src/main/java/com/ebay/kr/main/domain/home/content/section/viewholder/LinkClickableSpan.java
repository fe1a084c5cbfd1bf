/*
 * Makes part of a company-info text tappable: a tap opens the content's landing URL with the text
 * view's context, then sends the content's tracking data through ClickTracker.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.shared.ClickTracker;
import app.gnb.FootCompanyInfo.CompanyInfoItem.InfoContent;
import app.navigation.UrlExecutorFactory;

public final class LinkClickableSpan extends ClickableSpan {
    /**
     * Supplies the navigation context and the view reported to the tracker, in place of the view
     * passed to onClick.
     */
    public final TextView textView;
    public final InfoContent link;

    public LinkClickableSpan(TextView textView2, InfoContent infoContent) {
        super();
        this.textView = textView2;
        this.link = infoContent;
    }

    @Override
    public final void onClick(View view) {
        UrlExecutorFactory.instance.resolveExecutorFromString(this.textView.getContext(), this.link.getLandingUrl(), false, true).launch(this.textView.getContext());
        ClickTracker.track(this.textView, this.link.getTracking(), null, null, null, null, 60);
    }
}
