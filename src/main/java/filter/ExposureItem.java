/*
 * Carries price filter data as a non-interactive row of view type 2. It gives the exposable base
 * class its exposure-tracking payload, read from that data's search link.
 */
package filter;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

import app.common.BaseExposableItem;

import app.tracking5.DataTracking;

import app.listing.TrackedLinkData;

public final class ExposureItem extends BaseExposableItem implements FilterItem {

    public final PriceFilterData source;

    public ExposureItem(PriceFilterData source) {
        super();
        this.source = source;
    }

    /**
     * Walks from source to its search link, then that link's tracking data, then its atrack data,
     * and returns the exposure at the end. A null at any step yields null instead of throwing.
     */
    @Override
    public AUTData getExposure() {
        PriceFilterData source = this.source;
        if (source != null) {
            TrackedLinkData search = source.getSearch();
            if (search != null) {
                DataTracking tracking = search.getDataTracking();
                if (tracking != null) {
                    ATrackingData atrack = tracking.getATrackingData();
                    if (atrack != null) {
                        return atrack.getExposure();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isDivider() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    /**
     * This class defines no equals, so both diff checks rest on the one inherited from
     * BaseExposableItem or its ancestors.
     */
    @Override
    public boolean isContentsSame(Object other) {
        return equals(other);
    }

    @Override
    public boolean isItemsSame(Object other) {
        return equals(other);
    }
}
