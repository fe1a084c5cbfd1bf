/*
 * Turns a MiniFilterData into a visible filter-list row of view type 2 that can report an exposure
 * for tracking. The exposure comes from the A-tracking data hanging off the filter's title. Row
 * comparisons use the wrapped filter's equals for contents, and this row's inherited equals for
 * identity.
 */
package app.listing;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

import app.common.BaseExposableItem;
import app.tracking5.DataTracking;
import filter.FilterItem;

public final class ExposureItem extends BaseExposableItem implements FilterItem {
    public final MiniFilterData owner;

    public ExposureItem(MiniFilterData miniFilterData) {
        this.owner = miniFilterData;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final AUTData getExposure() {
        TrackedLinkData title;
        DataTracking dataTracking;
        ATrackingData aTrackingData;
        MiniFilterData miniFilterData = this.owner;
        // Walks owner, title, data tracking and A-tracking data in turn; the first null link ends
        // the walk with a null exposure.
        if (miniFilterData == null || (title = miniFilterData.getTitle()) == null || (dataTracking = title.getDataTracking()) == null || (aTrackingData = dataTracking.getATrackingData()) == null) {
            return null;
        }
        return aTrackingData.getExposure();
    }

    @Override
    public final boolean isContentsSame(Object obj) {
        return this.owner.equals(((ExposureItem) obj).owner);
    }

    @Override
    public final boolean isDivider() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isHeader() {
        return false;
    }

    @Override
    public final boolean isItemsSame(Object obj) {
        return equals(obj);
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }
}
