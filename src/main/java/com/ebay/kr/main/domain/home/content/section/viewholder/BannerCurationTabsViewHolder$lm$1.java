package com.ebay.kr.main.domain.home.content.section.viewholder;

import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpannedGridLayoutManager;

/**
 * The curation grid's layout manager (BannerCurationTabsViewHolder): a spanned grid that never
 * scrolls itself; the enclosing list scrolls it as a whole.
 */
public final class BannerCurationTabsViewHolder$lm$1 extends SpannedGridLayoutManager {

    public BannerCurationTabsViewHolder$lm$1(SpannedGridLayoutManager.Orientation orientation, int spans) {
        super(orientation, spans);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
