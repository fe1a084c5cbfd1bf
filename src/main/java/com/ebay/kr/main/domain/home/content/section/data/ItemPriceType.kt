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

    // Price types by letter, as the live item card's builder (ComposeUiUtils.createItemViewData)
    // names them: A, B and C each get their own price label, D to G share one.
    A,
    B,
    C,
    D,
    E,
    F,
    G,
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
