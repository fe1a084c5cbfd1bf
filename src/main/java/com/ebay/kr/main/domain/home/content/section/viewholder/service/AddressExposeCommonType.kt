package com.ebay.kr.main.domain.home.content.section.viewholder.service

/**
 * 주소정보 노출 관련 타입
 */
enum class AddressExposeCommonType {
    /**
     * Ordinals follow this declaration order, so reordering changes any ordinal-based use.
     */
    UserAddress,
    LoginRequired,
    AddressRequired,
    AddressCheckRequired,
    OverseasShipping,
    AddressFail, // 주소 정보 실패
    DeliveryReservationClosed, // 닫힌 주문마감
    DeliveryNotSupported // 배송 미지원
    ;

    /**
     * The same states under the names the app's delivery banner (DeliveryBannerViewHolder) gives
     * them: a non-member must log in, an address that could not be checked, an address outside the
     * delivery area, and a closed fixed-arrival reservation (address check or overseas shipping).
     */
    companion object {
        @JvmField
        val NonMember = LoginRequired

        @JvmField
        val NotAvailable = AddressFail

        @JvmField
        val UnServedArea = AddressRequired

        @JvmField
        val FixedArrivalFullClosed = AddressCheckRequired

        @JvmField
        val FixedArrivalPartialClosed = OverseasShipping
    }
}
