package app.home.model2

import app.json.JsonField

/**
 * 프로모션 정보
 */
data class RentalPromotionInfo(
    @JsonField("prmtTitle1")
    val prmtTitle1: String? = null,
    @JsonField("prmtText1")
    val prmtText1: String? = null,
    @JsonField("prmtTitle2")
    val prmtTitle2: String? = null,
    @JsonField("prmtText2")
    val prmtText2: String? = null,
    @JsonField("prmtTitle3")
    val prmtTitle3: String? = null,
    @JsonField("prmtText3")
    val prmtText3: String? = null,
)
