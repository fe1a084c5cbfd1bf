package com.ebay.kr.main.domain.home.content.section.viewholder.service

enum class FreshAViewType {
    A,
    B,
    C,
    /**
     * FAIL is declared last; ordinals run from 0 to 3 in this order.
     */
    FAIL
    ;

    /**
     * The same types under the names the app's delivery banner (DeliveryBannerViewHolder) sizes its
     * title and content by: C_1 the failure banner (28dp title), C_2 the single slot (34dp), C_3_A
     * and C_3_B the multi-slot banners (88dp content).
     */
    companion object {
        @JvmField
        val C_1 = FAIL

        @JvmField
        val C_2 = C

        @JvmField
        val C_3_A = A

        @JvmField
        val C_3_B = B
    }
}
