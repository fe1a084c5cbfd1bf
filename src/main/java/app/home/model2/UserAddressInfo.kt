package app.home.model2

import app.json.JsonField
import com.ebay.kr.main.domain.home.content.section.viewholder.service.AddressExposeCommonType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * 고객 주소 정보
 */
data class UserAddressInfo(
    @JsonField("address")
    var address: String?,
    @JsonField("addressExposeType", alternate = ["addressDisplayType"])
    var addressExposeType: AddressExposeCommonType?,
    @JsonField("landingUrl")
    var landingUrl: String?,
    @JsonField("uts")
    var uts: UTSTrackingDataV2?,
)
