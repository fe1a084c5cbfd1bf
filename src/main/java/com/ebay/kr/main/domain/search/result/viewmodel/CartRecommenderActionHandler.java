/*
 * Turns user actions from the cart recommender list into side effects on a shared SrpViewModel. A
 * ClickItem is tracked against its view, becomes an OPEN_VIP event carrying the item link, and has
 * its ATS click URL passed to SrpViewModel.logMessage. A SendAtsImpression only passes its
 * impression URL to logMessageIfNotNull. Any other action type is ignored.
 */
package com.ebay.kr.main.domain.search.result.viewmodel;

import android.content.Context;
import android.view.View;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.ClickItem;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.SendAtsImpression;

import plugin.ComponentAction;
import plugin.Initializer;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;

public final class CartRecommenderActionHandler implements Initializer {

    public final SrpViewModel viewModel;
    public CartRecommenderActionHandler(SrpViewModel viewModel) {
            this.viewModel = viewModel;

        }

        @Override
        public final void initialize(ComponentAction action, Context context) {
            boolean isClickItem = action instanceof ClickItem;
            SrpViewModel viewModel = this.viewModel;
            if (isClickItem) {
                ClickItem clickItem = (ClickItem) action;
                View view = clickItem.view;
                viewModel.trackView(view, clickItem.data, null, null, null);
                SrpEvent p = new SrpEvent(PelvaTorEvent.OPEN_VIP, null, null, null, null, null, null, null, clickItem.link, null, null, null, null, null, 490494);
                viewModel.postEvent(p);
                String atsClickUrl = clickItem.atsClickUrl;
                // Null and empty URLs are both skipped, so logMessage only receives text of length
                // one or more.
                if (atsClickUrl != null && atsClickUrl.length() != 0) {
                    SrpViewModel.logMessage(atsClickUrl);
                }
            } else if (action instanceof SendAtsImpression) {
                SendAtsImpression sendAtsImpression = (SendAtsImpression) action;
                String atsImpressionUrl = sendAtsImpression.atsImpressionUrl;
                // Same guard as for clicks: an empty impression URL is dropped here, before
                // logMessageIfNotNull is reached.
                if (atsImpressionUrl != null && atsImpressionUrl.length() != 0) {
                    viewModel.getClass();
                    SrpViewModel.logMessageIfNotNull(atsImpressionUrl);
                }
            }
        }
}
