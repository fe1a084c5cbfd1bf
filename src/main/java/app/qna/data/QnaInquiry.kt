package app.qna.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a response missing any key still builds; callers must
 * null-check titles, types and tracking.
 */
data class QnaInquiry(
    @SerializedName("titles") val title: List<DisplayText>? = null,
    @SerializedName("qnaTypes") val qnaTypes: List<QnaType>? = null,
    @SerializedName("tracking") val tracking: Tracking? = null,
) {
    /** The inquiry types ([qnaTypes]) under the name the Q&A sheet's suppliers read. */
    val inquiryTypes: List<QnaType>?
        get() = qnaTypes

    /** The notice texts ([title]) the top-info row shows. */
    fun texts(): List<DisplayText>? = title

    /**
     * Both properties are mutable and nullable, so a type may arrive without a value.
     */
    @Parcelize
    data class QnaType(
        @SerializedName("name") var name: String? = null,
        @SerializedName("value") var value: String? = null,
    ) : Parcelable {
        /** Whether questions of this type may be asked secretly (the sheet's secret checkbox turns on). */
        @IgnoredOnParcel
        @SerializedName("isActivateSecretCheckbox")
        var isActivateSecretCheckbox: Boolean = true

        /** What the type picker shows for the type ([value]). */
        val description: String?
            get() = value
    }

    @Parcelize
    data class Tracking(
        @SerializedName("openAddQnAView") val openAddQnAView: ANNATrackingObject? = null,
        @SerializedName("closeAddQnAView") val closeAddQnAView: ANNATrackingObject? = null,
        @SerializedName("checkSecret") val checkSecret: ANNATrackingObject? = null,
        @SerializedName("selectQnaType") val selectQnaType: ANNATrackingObject? = null,
        @SerializedName("buttonAddQnA") val buttonAddQnA: ANNATrackingObject? = null,
    ) : Parcelable {
        /** What opening the question type list reports ([selectQnaType]), as the type row's click reads it. */
        val optionTracking: ANNATrackingObject?
            get() = selectQnaType
    }
}
