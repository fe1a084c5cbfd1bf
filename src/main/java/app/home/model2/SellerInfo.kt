package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * 판매자 정보
 * @property custGrade 판매자 등급
 * @property sellLoginId 판매자 ID
 * @property nickname 판매자 닉네임
 * @property landingUrl 판매자 랜딩 URL
 * @property uts 판매자 UTS 트래킹 데이터
 */
public class SellerInfo {
    /**
     * Private with no getter, so custGrade and sellLoginId are read only by equals, hashCode and
     * toString below.
     */
    @SerializedName("custGrade")
    private var custGrade: Int? = null

    @SerializedName("sellLoginId")
    private var sellLoginId: String? = null

    /**
     * Callers can read nickname, landingUrl and uts but cannot reassign them.
     */
    @SerializedName("nickname")
    public var nickname: String? = null
        private set

    @SerializedName("landingUrl")
    public var landingUrl: String? = null
        private set

    @SerializedName("uts")
    public var uts: UTSTrackingDataV2? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerInfo) return false
        if (custGrade != other.custGrade) return false
        if (sellLoginId != other.sellLoginId) return false
        if (nickname != other.nickname) return false
        if (landingUrl != other.landingUrl) return false
        if (uts != other.uts) return false
        return true
    }

    /**
     * Uses the same five fields as equals, so equal sellers hash alike. A null field adds 0.
     */
    override fun hashCode(): Int {
        var result = custGrade?.hashCode() ?: 0
        result = 31 * result + (sellLoginId?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SellerInfo(custGrade=$custGrade, sellLoginId=$sellLoginId, nickname=$nickname, landingUrl=$landingUrl, uts=$uts)"


    /** The seller's name as the card shows it ([nickname]), as the ranked item card binding reads it (part app-ui). */
    public val title: String? get() = nickname
}
