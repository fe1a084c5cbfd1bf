package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import androidx.compose.runtime.Composer;

import app.homerecommend.ItemCardForSmall3XViewData;

import com.ebay.kr.mage.core.tracker.PDSTracker;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One cell of the recommendation grid as RecommendationComposeViewHolder hands it to the section
 * (its itemContent, called with the cell's index and item): the page's item drawn as the small item
 * card. A click on the card sends the card's click log URL, opens the item's page through the
 * holder's view model and sends the card's UTS click from the holder's view, as the section's
 * item clicks do.
 */
public final class RecommendationItemContent implements Function4 {
    public final RecommendationComposeViewHolder holder;
    public final Function4 onItemClick;

    public RecommendationItemContent(RecommendationComposeViewHolder holder) {
        this.holder = holder;
        this.onItemClick = (Function4<String, UTSTrackingDataV2, String, String, Unit>) (itemUrl, utsTrackingData, itemNo, clickUrl) -> {
            if (clickUrl != null) {
                PDSTracker.getInstance().trackUrl(clickUrl);
            }
            ContentViewModel viewModel = holder.viewModel;
            // Without a view model (a holder not attached to a page) nothing is opened.
            if (viewModel != null) {
                viewModel.landingUrl(itemUrl);
            }
            com.ebay.kr.mage.core.tracker.api.Tracker.sendUTSClick(holder.itemView, utsTrackingData);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object index, Object item, Object composer, Object changed) {
        RecommendationCardKt.SmallItemCard((ItemCardForSmall3XViewData) item, this.onItemClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
