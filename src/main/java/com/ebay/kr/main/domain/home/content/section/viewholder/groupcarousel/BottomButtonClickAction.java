/*
 * Runs the click for a bottom button. When its model carries a landing URL, it resolves an
 * executor for that URL from the button's context, executes it, and then records a click with the
 * model's tracking data. Both kinds run the same steps.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import android.view.View;

import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

import kotlin.jvm.functions.Function0;

import app.navigation.UrlExecutorFactory;

import app.shared.ClickTracker;

public final class BottomButtonClickAction implements Function0 {
    public final int kind;
    public final TabComponentModel.BottomButtonComponentModel model;
    /**
     * Supplies the context for resolving and running the URL and is the view passed to click
     * tracking; it is read at click time, not at construction.
     */
    public final BottomComponentButton button;

    public BottomButtonClickAction(TabComponentModel.BottomButtonComponentModel bottomButtonComponentModel, BottomComponentButton bottomComponentButton, int i) {
        this.kind = i;
        this.model = bottomButtonComponentModel;
        this.button = bottomComponentButton;
    }

    @Override
    public final Object invoke() {
        // A null model or a null landing URL ends the call with nothing opened and nothing
        // tracked, so tracking never fires without a navigation attempt.
        switch (this.kind) {
            case 0:
                TabComponentModel.BottomButtonComponentModel bottomButtonComponentModel = this.model;
                if (bottomButtonComponentModel != null) {
                    String landingUrl = bottomButtonComponentModel.getLandingUrl();
                    if (landingUrl != null) {
                        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                        View view = this.button;
                        urlExecutorFactory.resolveExecutorFromString(view.getContext(), landingUrl, false, true).execute(view.getContext());
                        // Tracking runs after execute returns, so if resolving or executing
                        // throws, no click is recorded.
                        ClickTracker.trackClick(view, bottomButtonComponentModel.getUts(), null, null, null, null, 60);
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Identical to kind 0; any other kind value behaves the same.
            default:
                TabComponentModel.BottomButtonComponentModel bottomButtonComponentModel2 = this.model;
                if (bottomButtonComponentModel2 != null) {
                    String landingUrl2 = bottomButtonComponentModel2.getLandingUrl();
                    if (landingUrl2 != null) {
                        UrlExecutorFactory urlExecutorFactory2 = UrlExecutorFactory.instance;
                        View view2 = this.button;
                        urlExecutorFactory2.resolveExecutorFromString(view2.getContext(), landingUrl2, false, true).execute(view2.getContext());
                        ClickTracker.trackClick(view2, bottomButtonComponentModel2.getUts(), null, null, null, null, 60);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
