/*
 * Callback run when a tab is picked in the lowest-price section. It advances the tab model to the
 * chosen index, sends tracking, refreshes the view holder's items and then hands the bottom-button
 * model to the button. The button's start position is set after the advance, so it reflects the
 * new index rather than the old one.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.lowestprice;

import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

import kotlin.Unit;

public final class LowestPriceSelectAction implements kotlin.jvm.functions.Function0 {
    public final TabComponentModel tabModel;
    public final int tabIndex;
    public final LowestPriceViewHolder viewHolder;
    public final BottomComponentButton bottomButton;
    public final TabComponentModel.BottomButtonComponentModel buttonModel;

    public LowestPriceSelectAction(TabComponentModel tabComponentModel, int tabIndex, LowestPriceViewHolder lowestPriceViewHolder, BottomComponentButton bottomComponentButton, TabComponentModel.BottomButtonComponentModel bottomButtonComponentModel) {
        this.tabModel = tabComponentModel;
        this.tabIndex = tabIndex;
        this.viewHolder = lowestPriceViewHolder;
        this.bottomButton = bottomComponentButton;
        this.buttonModel = bottomButtonComponentModel;
    }

    @Override
    public final Object invoke() {
        TabComponentModel tabModel2 = this.tabModel;
        // When the tab model is null the advance is skipped, but tracking and the item refresh
        // still run.
        if (tabModel2 != null) {
            tabModel2.advanceIndex(this.tabIndex);
        }
        LowestPriceViewHolder viewHolder = this.viewHolder;
        viewHolder.sendTrackingData();
        // The refresh follows the tracking call, so tracking runs before the items are replaced.
        viewHolder.updateItems(true);
        TabComponentModel.BottomButtonComponentModel buttonModel3 = this.buttonModel;
        if (buttonModel3 != null) {
            // Start position is one past the current index; for example, current index 2 gives
            // start position 3.
            buttonModel3.setStartPosition(tabModel2.getCurrentIndex() + 1);
        } else {
            buttonModel3 = null;
        }
        // A null button model is passed through as null, so the button always receives whatever
        // model this action holds.
        this.bottomButton.setBottomButtonComponent(buttonModel3);
        return Unit.INSTANCE;
    }
}
