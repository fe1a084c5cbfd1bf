/*
 * Adds an epinCode, 0 when absent, to the general item card data Gson reads.
 */
package app.listing

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.google.gson.annotations.SerializedName

data class ItemCardGroupViewModelData(
    @SerializedName("epinCode") val epinCode: Int = 0
) : ItemCardGeneralViewModelData()
