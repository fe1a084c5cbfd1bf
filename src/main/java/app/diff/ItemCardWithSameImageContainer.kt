package app.diff

import app.listing.ComponentData
import app.listing.SortType
import app.listing.TrackedLinkData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.arch.data.ExposureKeyData
import exposure.ExposureKeyDataHolder
import json.JsonField

/**
 * Every JSON field may be absent and defaults to null; count stays a string. exposureKeyData
 * carries no JSON name, unlike the other fields.
 */
data class ItemCardWithSameImageContainer(
    @JsonField("title") val title: String? = null,
    @JsonField("count") val count: String? = null,
    @JsonField("selectedSort") val selectedSort: String? = null,
    @JsonField("sortTypeList") val sortTypeList: List<SortType>? = null,
    @JsonField("description") val description: TrackedLinkData? = null,
    @JsonField("deliveryFeeSwitch") val deliveryFeeSwitch: DeliveryFeeSwitch? = null,
    @JsonField("itemCardList") val itemCardList: List<ItemCardWithSameImage>? = null,
    @JsonField("more") val more: TrackedLinkData? = null,
    @JsonField("aTracking") val aTrackingData: ATrackingData? = null,
    override var exposureKeyData: ExposureKeyData? = null
) : ComponentData(0), ExposureKeyDataHolder
