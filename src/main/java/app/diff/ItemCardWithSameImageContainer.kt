/*
 * Gson-mapped payload of a same-image item-card section, holding its title, count, sort choices,
 * description link, delivery-fee switch, card list and more link. It extends ComponentData with 0
 * and implements ExposureKeyDataHolder. Its exposureKeyData has no SerializedName and is a var
 * that can be assigned after construction.
 */
package app.diff

import app.listing.ComponentData
import app.listing.SortType
import app.listing.TrackedLinkData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.arch.data.ExposureKeyData
import exposure.ExposureKeyDataHolder
import com.google.gson.annotations.SerializedName

data class ItemCardWithSameImageContainer(
    @SerializedName("title") val title: String? = null,
    @SerializedName("count") val count: String? = null,
    @SerializedName("selectedSort") val selectedSort: String? = null,
    @SerializedName("sortTypeList") val sortTypeList: List<SortType>? = null,
    @SerializedName("description") val description: TrackedLinkData? = null,
    @SerializedName("deliveryFeeSwitch") val deliveryFeeSwitch: DeliveryFeeSwitch? = null,
    @SerializedName("itemCardList") val itemCardList: List<ItemCardWithSameImage>? = null,
    @SerializedName("more") val more: TrackedLinkData? = null,
    @SerializedName("aTracking") val aTrackingData: ATrackingData? = null,
    override var exposureKeyData: ExposureKeyData? = null
) : ComponentData(0), ExposureKeyDataHolder
