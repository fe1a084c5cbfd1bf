/*
 * Holds an item-list container module parsed from JSON: its title, super-deal cards and A-tracking
 * data.
 */
package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ItemListContainerViewModelData(
    @SerializedName("title") val title: List<DisplayText>? = null,
    @SerializedName("itemCardList") val itemCardList: List<ItemCardSuperDealViewModelData>? = null,
    @SerializedName(value = "atracking", alternate = ["aTracking"]) val aTrackingData: ATrackingData? = null,
) : ModelInfo()
