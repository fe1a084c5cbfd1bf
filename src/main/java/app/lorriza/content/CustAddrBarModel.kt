/*
 * Gson-mapped default delivery address for the address bar: name, nickname, address, landing URL,
 * an optional button with its label, and tracking data. All fields are read-only and start null,
 * so any key the JSON omits stays null. showButton is a nullable Boolean, so it can be true,
 * false, or null when the key is absent. equals and hashCode cover all seven fields in the same
 * order.
 */
package app.lorriza.content

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * 기본 배송지 정보
 */
class CustAddrBarModel {
    /**
     * 배송지 이름
     */
    @SerializedName("name")
    val name: String? = null

    /**
     * 배송지 닉네임
     */
    @SerializedName("nickName")
    val nickName: String? = null

    /**
     * 배송지 주소
     */
    @SerializedName("address")
    val address: String? = null

    /**
     * 랜딩 URL
     */
    @SerializedName("landingUrl")
    val landingUrl: String? = null

    /**
     * 버튼 표시여부
     */
    @SerializedName("showButton")
    val showButton: Boolean? = null

    /**
     * 버튼 라벨
     */
    @SerializedName("buttonLabel")
    val buttonLabel: String? = null

    /**
     * 트래킹 정보
     */
    @SerializedName("tracking")
    val tracking: Tracking? = null

    /**
     * Compares the seven fields in declaration order, including the nested tracking object, and
     * stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustAddrBarModel) return false

        if (name != other.name) return false
        if (nickName != other.nickName) return false
        if (address != other.address) return false
        if (landingUrl != other.landingUrl) return false
        if (showButton != other.showButton) return false
        if (buttonLabel != other.buttonLabel) return false
        if (tracking != other.tracking) return false

        return true
    }

    /**
     * Follows the same field order as equals and uses 0 for null, so a model with every field null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (showButton?.hashCode() ?: 0)
        result = 31 * result + (buttonLabel?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustAddrBarModel(name=$name, nickName=$nickName, address=$address, landingUrl=$landingUrl, showButton=$showButton, buttonLabel=$buttonLabel, tracking=$tracking)"
    }

    /**
     * Tracking data for the address and the timetable. Both fields are lateinit, so equals,
     * hashCode and toString throw UninitializedPropertyAccessException unless both were set.
     */
    class Tracking {
        @SerializedName("address")
        lateinit var address: UTSTrackingDataV2

        @SerializedName("timeTable")
        lateinit var timeTable: UTSTrackingDataV2

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tracking) return false

            if (address != other.address) return false
            if (timeTable != other.timeTable) return false

            return true
        }

        override fun hashCode(): Int {
            var result = address.hashCode()
            result = 31 * result + timeTable.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tracking(address=$address, timeTable=$timeTable)"
        }
    }
}
