/*
 * Base for gallery cards: the ATS badge and the exposure tracking data are both read from the card
 * data a subclass supplies, while the visible, last and exposed flags are plain state that callers
 * set.
 */
package app.gallery.impression;

import app.ats.ATSData;
import app.common.BaseExposableDataItem;
import analytics.ExposureTrackable;
import app.itemcard2.ItemCardData;

import com.ebay.kr.ralmelix.feature.main.multigalleryx2.data.MultiGalleryX2ItemCardViewData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

public abstract class BaseGalleryItem extends BaseExposableDataItem implements ExposureTrackable {
    public boolean visible;
    public boolean last;
    public boolean exposed;

    public BaseGalleryItem() {
        MultiGalleryX2ItemCardViewData.MX2Domain domain = MultiGalleryX2ItemCardViewData.MX2Domain.HOME;
    }

    public abstract ItemCardData getCardViewData();

    public void setVisible(boolean z3) {
        this.visible = z3;
    }

    public final boolean isExposed() {
        return this.exposed;
    }

    @Override
    public final ATSData getAtsData() {
        // getCardViewData is called again on every getter; nothing is cached.
        return getCardViewData().getBadge();
    }

    @Override
    public final AUTData getExposure() {
        ATrackingData trackingData = getCardViewData().getTrackingData();
        // Card data without tracking data yields no exposure, so callers must accept null.
        if (trackingData != null) {
            return trackingData.getExposure();
        }
        return null;
    }

    /**
     * last has no setter here and changes only through direct field writes.
     */
    public boolean isLast() {
        return this.last;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public final void setExposed(boolean z3) {
        this.exposed = z3;
    }
}
