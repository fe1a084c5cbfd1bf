/*
 * Wraps one super-deal card model as a section list item with a content type, a fixed enabled flag
 * and an ItemCard built lazily on demand. Exposure is looked up through the wrapper's components.
 * The two time methods read dates from the lazily built card and turn them into epoch
 * milliseconds, returning 0 when no date can be parsed. Item identity follows the content type,
 * and content equality follows the wrapper's equals.
 */
package com.ebay.kr.main.domain.home.content.section.data;

import androidx.lifecycle.MutableLiveData;

import app.common.BaseExposableItem;
import app.home.holder.SectionProvider;
import app.home.model2.DispInfo;
import app.home.model2.SuperDealItemModel;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.mage.time.TimeUtils;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SectionContentItem extends BaseExposableItem {
    public final SuperDealItemModel cardWrapper;
    public final ContentType contentType;
    public final boolean enabled;
    public final Lazy cardLazy;
    public final MutableLiveData liveData;
    public GoodsWithCouponData.NormalGoods listener;

    public SectionContentItem(SuperDealItemModel cardWrapper, ContentType contentType, boolean enabled) {
        this.cardWrapper = cardWrapper;
        this.contentType = contentType;
        this.enabled = enabled;
        // The card is not built here; the first getCard call runs the supplier and caches its
        // result.
        this.cardLazy = LazyKt.lazy(new SectionProvider(this, 27));
        this.liveData = new MutableLiveData();
    }

    @Override
    public final AUTData getExposure() {
        ATrackingData aTracking;
        // Looks the exposure up through the wrapper on each call, returning null when the
        // components or their A-tracking data are absent.
        ItemCard card = this.cardWrapper.getComponents();
        if (card == null) {
            return null;
        }
        aTracking = card.getATracking();
        if (aTracking == null) {
            return null;
        }
        return aTracking.getExposure();
    }

    @Override
    public final boolean isContentsSame(Object newItem) {
        // newItem must be a SectionContentItem, or the cast throws ClassCastException; the
        // contents match when the wrappers are equal.
        return this.cardWrapper.equals(((SectionContentItem)newItem).cardWrapper);
    }

    @Override
    public final boolean isItemsSame(Object newItem) {
        // Compares content types by reference, so any two items of the same type are treated as
        // the same item, whatever cards they hold.
        return this.contentType == ((SectionContentItem)newItem).contentType;
    }

    /**
     * Returns the SyroTro broadcast end date, or for any other card DispInfo's display end date,
     * as epoch millis; the result is 0 whenever parseDate gives null.
     */
    public final long getStartMillis() {
        Date date;
        ItemCardType type = this.getCard().getItemCardType();
        String startTime = null;
        // SyroTro cards read broadcast fields; all other card types read DispInfo, which may
        // be null.
        if (ItemCardType.SyroTro == type) {
            ItemCard card = this.getCard();
            String broadcastDate = card.getBroadcastEndDate();
            date = TimeUtils.parseDate(broadcastDate);
            if (date == null) {
                return 0L;
            }
            return date.getTime();
        }
        DispInfo dispInfo = getCard().getDispInfo();
        if (dispInfo != null) {
            startTime = dispInfo.getDispEndDt();
        }
        date = TimeUtils.parseDate(startTime);
        if (date == null) {
            return 0L;
        }
        return date.getTime();
    }

    public final ItemCard getCard() {
        // The first call builds the card through the supplier; every later call returns the same
        // cached object.
        return (ItemCard) this.cardLazy.getValue();
    }

    /**
     * Follows the same shape as getStartMillis but reads the start-side fields: the broadcast
     * start date for SyroTro cards, and DispInfo's display start date otherwise. For example, an
     * unparsable date gives 0, and a date one second after the epoch gives 1000.
     */
    public final long getEndMillis() {
        Date date;
        ItemCardType type = this.getCard().getItemCardType();
        String startTime = null;
        if (ItemCardType.SyroTro == type) {
            ItemCard card = this.getCard();
            String broadcastDate = card.getBroadcastStartDate();
            date = TimeUtils.parseDate(broadcastDate);
            if (date == null) {
                return 0L;
            }
            return date.getTime();
        }
        DispInfo dispInfo = getCard().getDispInfo();
        if (dispInfo != null) {
            startTime = dispInfo.getDispStartDt();
        }
        date = TimeUtils.parseDate(startTime);
        if (date == null) {
            return 0L;
        }
        return date.getTime();
    }
}
