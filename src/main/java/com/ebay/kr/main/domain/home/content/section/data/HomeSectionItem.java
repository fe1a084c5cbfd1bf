/*
 * Wraps one super-deal card model as a home-section list item that carries a content type, a label
 * returned as its key, a click callback and an ItemCard built lazily on demand. Exposure data is
 * looked up through the wrapper's components, while getStartMillis reads its dates from the lazily
 * built card. Two items count as the same item when their content types match, and as having the
 * same contents when their wrappers are equal.
 */
package com.ebay.kr.main.domain.home.content.section.data;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import app.home.model2.DispInfo;
import app.home.model2.DispatchingSupplier;
import app.home.model2.ExposureKeyHolder;
import app.home.model2.LabeledAction;
import app.home.model2.SuperDealItemModel;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.mage.time.TimeUtils;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HomeSectionItem extends ExposureKeyHolder implements LabeledAction {
    public final SuperDealItemModel cardWrapper;
    public final ContentType contentType;
    public final MutableLiveData liveData;
    /**
     * The supplier runs on the first getCard call and its result is cached; constructing the item
     * does not build the card.
     */
    public final Lazy cardLazy;
    /**
     * Returned as the item's key by getKey; after construction only setLabel changes it.
     */
    public String label;
    /**
     * Returned by getAction; it stays null until something assigns it, because the constructor
     * leaves it unset.
     */
    public Function1 callback;
    public GoodsWithCouponData.NormalGoods listener;
    public AUTData exposure;
    /** The item's number (the counted cards of the smile delivery corner home refresh their count by it). */
    public String itemId;
    /** The item's count when it is a limited item; none otherwise. */
    public ItemCounter counter;
    /** Set when the item can no longer be ordered (a count refresh refused for its order counts). */
    public boolean isDisabled;

    /**
     * Only the wrapper and the content type are kept from the arguments; liveData starts with no
     * value and the card is deferred to cardLazy.
     */
    public HomeSectionItem(SuperDealItemModel cardWrapper, ContentType contentType, String labelKey) {
        this.cardWrapper = cardWrapper;
        this.contentType = contentType;
        this.liveData = new MutableLiveData();
        this.cardLazy = LazyKt.lazy(new DispatchingSupplier(this, 0));
        this.label = "";

    }

    @Override
    public final String getKey() {
        return label;
    }

    @Override
    public final Function1 getAction() {
        return callback;
    }


    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }


    @Override
    public final AUTData getExposure() {
        ATrackingData aTracking;
        // Reads through the wrapper on every call and returns null as soon as the components or
        // their A-tracking data are missing.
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
        // newItem must be a HomeSectionItem, or the cast throws ClassCastException; the contents
        // match when the two wrappers are equal by their equals method.
        return this.cardWrapper.equals(((HomeSectionItem)newItem).cardWrapper);
    }

    @Override
    public final boolean isItemsSame(Object newItem) {
        // Compares content types by reference, so two items that hold different cards but share a
        // content type count as the same item.
        return this.contentType == ((HomeSectionItem)newItem).contentType;
    }

    /**
     * Epoch millis, or 0 when the date string is missing or unparsable; SyroTro cards use
     * broadcast fields.
     */
    public final long getStartMillis() {
        Date date;
        // Calling getCard here builds the lazy card if it has not been built yet.
        ItemCardType type = this.getCard().getItemCardType();
        String startTime = null;
        // A SyroTro card yields its broadcast end date; any other card yields DispInfo's display
        // end date. A missing DispInfo leaves startTime null, and that null is handed to parseDate
        // as is. For example, a parsed date one second after the epoch gives 1000.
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
        // This is an unchecked cast of the lazy value; the first call runs the supplier, and later
        // calls return that same object.
        return (ItemCard) this.cardLazy.getValue();
    }

    public final void setExposure(AUTData autData) {
        this.exposure = autData;
    }
    public final void setLabel(String label) {
        this.label = label;
    }

}
