/*
 * List item for the search result image banner that wraps one ExpandableAdBannerState. isItemsSame
 * is true only for the same instance, since equals is not overridden, and the argument must be
 * this type; isContentsSame is false for every argument.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import app.ad.expandable.ExpandableAdBannerState;

import app.diff2.DiffableItem;

public final class SrpExpandableAdImageBannerItem implements DiffableItem {

    @Override
    public final boolean isContentsSame(Object obj) {
        return false;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        return equals((SrpExpandableAdImageBannerItem) obj);
    }

    public SrpExpandableAdImageBannerItem(ExpandableAdBannerState expandableAdBannerState) {
        this.data = expandableAdBannerState;
    }

    public final ExpandableAdBannerState data;

}
