package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response;

/**
 * The item page's tabbed carousel section (a ViewState, which compares as a mage ListItem) as the
 * list entry its Compose holder binds (ComposeTrackingViewHolder takes ComposeItems): both checks
 * are the section's own.
 */
public final class CarouselSectionItem extends plugin.ComposeItem {
    public final VipItemCarousel2Response viewState;

    public CarouselSectionItem(VipItemCarousel2Response viewState) {
        this.viewState = viewState;
    }

    @Override
    public boolean isItemsSame(Object other) {
        return other instanceof CarouselSectionItem && this.viewState.isItemsSame(((CarouselSectionItem) other).viewState);
    }

    @Override
    public boolean isContentsSame(Object other) {
        return other instanceof CarouselSectionItem && this.viewState.isContentsSame(((CarouselSectionItem) other).viewState);
    }
}
