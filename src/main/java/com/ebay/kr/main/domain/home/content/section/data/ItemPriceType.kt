package com.ebay.kr.main.domain.home.content.section.data

enum class ItemPriceType {
    Unknown,
    Soldout,
    Normal,
    Rental,
    Join,
    Cellphone,
    ConsultingTravel,
    ConsultingFuneral,
    ConsultingInternet,
    ConsultingRental,
    None;

    /**
     * True only for the four Consulting values. Unknown, None and every other value return false.
     */
    fun isConsultingType(): Boolean {
        return when (this) {
            ConsultingTravel,
            ConsultingFuneral,
            ConsultingInternet,
            ConsultingRental,
            -> true

            else -> false
        }
    }
}
