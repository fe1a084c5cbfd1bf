/*
 * Gson-mapped model of one thumbnail service entry: its sequence, name, image, alt text, landing
 * URL, new flag, priority and two tracking payloads. Every field has a default, so a JSON object
 * missing a key still yields an instance, with 0, false or null in that slot. Equality and hashing
 * cover all nine fields.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

class ThumbnailComponentModel(
    @SerializedName("serviceSeq")
    val serviceSeq : Long = 0L,
    @SerializedName("serviceName")
    val serviceName : String? = null,
    @SerializedName("serviceImage")
    val serviceImage : String? = null,
    @SerializedName("serviceAltText")
    val serviceAltText : String? = null,
    @SerializedName("landingUrl")
    val landingUrl : String? = null,
    @SerializedName("isNew")
    val isNew : Boolean = false,
    @SerializedName("priority")
    val priority : Long = 0L,
    @SerializedName("uts")
    val uts : UTSTrackingDataV2? = null,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null,
) {

    /**
     * Checks all nine values field by field, in the same order that hashCode folds them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbnailComponentModel) return false

        if (serviceSeq != other.serviceSeq) return false
        if (serviceName != other.serviceName) return false
        if (serviceImage != other.serviceImage) return false
        if (serviceAltText != other.serviceAltText) return false
        if (landingUrl != other.landingUrl) return false
        if (isNew != other.isNew) return false
        if (priority != other.priority) return false
        if (uts != other.uts) return false
        return aTracking == other.aTracking
    }

    /**
     * Long fields fold in as their Long hash, so a serviceSeq of 5 starts result at 5. isNew adds
     * Boolean's hash, 1231 for true and 1237 for false, and each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = serviceSeq.hashCode()
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (serviceImage?.hashCode() ?: 0)
        result = 31 * result + (serviceAltText?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + isNew.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + (uts?.hashCode() ?: 0)
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ThumbnailComponentModel(serviceSeq=$serviceSeq, serviceName=$serviceName, serviceImage=$serviceImage, " +
                "serviceAltText=$serviceAltText, landingUrl=$landingUrl, isNew=$isNew, priority=$priority, " +
                "uts=$uts, aTracking=$aTracking)"
    }
}
