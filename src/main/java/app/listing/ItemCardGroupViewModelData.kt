package app.listing

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import json.JsonField

/**
 * Generated equals and hashCode cover only epinCode, not inherited fields.
 */
data class ItemCardGroupViewModelData(
    @JsonField("epinCode") val epinCode: Int = 0
) : ItemCardGeneralViewModelData()
