package app.gnb

import json.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Private constructor fields seq and title still take part in equals, hashCode, toString and copy.
 */
data class UpdatePopupData(
    @JsonField("endDate")
    val endDate: String? = null,
    @JsonField("popupInfo")
    val popupInfo: PopupInfo? = null,
    @JsonField("seq")
    private val seq: Int = 0,
    @JsonField("startDate")
    val startDate: String? = null,
    @JsonField("title")
    private val title: String? = null,
) {
    /**
     * The version bounds are raw strings, and nothing in this class compares them.
     */
    data class PopupInfo(
        @JsonField("backImageAlt")
        val backImageAlt: String? = null,
        @JsonField("backImageUrl")
        val backImageUrl: String? = null,
        @JsonField("buttonInfo")
        val buttonInfo: ButtonInfo? = null,
        @JsonField("imageAlt")
        val imageAlt: String? = null,
        @JsonField("imageAlt1")
        val imageAlt1: String? = null,
        @JsonField("imageAlt2")
        val imageAlt2: String? = null,
        @JsonField("imageUrl")
        val imageUrl: String? = null,
        @JsonField("imageUrl1")
        val imageUrl1: String? = null,
        @JsonField("imageUrl2")
        val imageUrl2: String? = null,
        @JsonField("maxVersion")
        private val maxVersion: String? = null,
        @JsonField("minVersion")
        private val minVersion: String? = null,
        @JsonField("popupSeq")
        val popupSeq: Int = 0,
        @JsonField("popupType")
        val popupType: String? = null,
        @JsonField("updateType")
        val updateType: String? = null,
        @JsonField("utsClose")
        val utsClose: UTSTrackingDataV2? = null,
    ) {
        /**
         * Button shown in the popup; every field is optional and defaults to null.
         */
        data class ButtonInfo(
            @JsonField("buttonColor")
            val buttonColor: String? = null,
            @JsonField("buttonText")
            val buttonText: String? = null,
            @JsonField("buttonUrl")
            val buttonUrl: String? = null,
            @JsonField("uts")
            val uts: UTSTrackingDataV2? = null,
        )
    }
}
