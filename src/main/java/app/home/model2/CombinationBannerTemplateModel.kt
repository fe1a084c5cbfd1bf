/*
 * Wraps one combination banner component under the JSON key "combinationBanner".
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class CombinationBannerTemplateModel(
    @SerializedName("combinationBanner") val combinationBanner: CombinationBannerComponentModel
)
