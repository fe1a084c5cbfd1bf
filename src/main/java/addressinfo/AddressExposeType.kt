package addressinfo

/**
 * How a listing shows the delivery address row (the API's addressExposeType), by the same states
 * as the home's address row (com.ebay.kr.mage.welmetec.data.AddressExposeCommonType).
 */
enum class AddressExposeType {
    UserAddress, // 등록된 주소
    LoginRequired, // 로그인 필요
    AddressRequired, // 주소 등록 필요
    AddressCheckRequired, // 주소 확인 필요
    OverseasShipping, // 해외 어드레스
    AddressFail, // 주소 확인 실패
    DeliveryReservationClosed, // 배송 예약 접수 종료
    DeliveryNotSupported, // 배송 불가 지역
}
