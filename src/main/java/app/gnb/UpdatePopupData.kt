/*
 * Gson-mapped update popup: start and end dates kept as raw strings, then a nested PopupInfo,
 * whose ButtonInfo holds the button data. Each of these two levels carries its own
 * UTSTrackingDataV2 payload. seq and title are private, so outside code reads only the dates and
 * popupInfo.
 */
package app.gnb

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class UpdatePopupData(
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("popupInfo")
    val popupInfo: PopupInfo? = null,
    @SerializedName("seq")
    private val seq: Int = 0,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("title")
    private val title: String? = null,
) {
    /**
     * Holds three numbered image slots plus a background image, each paired with its own alt text;
     * maxVersion and minVersion are deserialized but stay private to this class, and popupType and
     * updateType are kept as plain strings.
     */
    data class PopupInfo(
        @SerializedName("backImageAlt")
        val backImageAlt: String? = null,
        @SerializedName("backImageUrl")
        val backImageUrl: String? = null,
        @SerializedName("buttonInfo")
        val buttonInfo: ButtonInfo? = null,
        @SerializedName("imageAlt")
        val imageAlt: String? = null,
        @SerializedName("imageAlt1")
        val imageAlt1: String? = null,
        @SerializedName("imageAlt2")
        val imageAlt2: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("imageUrl1")
        val imageUrl1: String? = null,
        @SerializedName("imageUrl2")
        val imageUrl2: String? = null,
        @SerializedName("maxVersion")
        private val maxVersion: String? = null,
        @SerializedName("minVersion")
        private val minVersion: String? = null,
        @SerializedName("popupSeq")
        val popupSeq: Int = 0,
        @SerializedName("popupType")
        val popupType: String? = null,
        @SerializedName("updateType")
        val updateType: String? = null,
        @SerializedName("utsClose")
        val utsClose: UTSTrackingDataV2? = null,
    ) {
        /**
         * The button's colour, label and target URL are plain strings that are not checked here;
         * uts is a tracking payload separate from the popup's utsClose.
         */
        data class ButtonInfo(
            @SerializedName("buttonColor")
            val buttonColor: String? = null,
            @SerializedName("buttonText")
            val buttonText: String? = null,
            @SerializedName("buttonUrl")
            val buttonUrl: String? = null,
            @SerializedName("uts")
            val uts: UTSTrackingDataV2? = null,
        )
    }
}
