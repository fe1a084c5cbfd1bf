package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.viewholder.service.AddressExposeCommonType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * 고객 주소 정보
 */
data class UserAddressInfo(
    @SerializedName("address")
    var address: String?,
    @SerializedName("addressExposeType", alternate = ["addressDisplayType"])
    var addressExposeType: AddressExposeCommonType?,
    @SerializedName("landingUrl")
    var landingUrl: String?,
    @SerializedName("uts")
    var uts: UTSTrackingDataV2?,
) {
    /** How the address is shown ([addressExposeType]), as the address notice holder reads it. */
    val exposeType: AddressExposeCommonType?
        get() = addressExposeType
}
