package app.home.model2

import com.google.gson.annotations.SerializedName

/**
 * 프로모션 정보
 */
data class RentalPromotionInfo(
    @SerializedName("prmtTitle1")
    val prmtTitle1: String? = null,
    @SerializedName("prmtText1")
    val prmtText1: String? = null,
    @SerializedName("prmtTitle2")
    val prmtTitle2: String? = null,
    @SerializedName("prmtText2")
    val prmtText2: String? = null,
    @SerializedName("prmtTitle3")
    val prmtTitle3: String? = null,
    @SerializedName("prmtText3")
    val prmtText3: String? = null,
)
