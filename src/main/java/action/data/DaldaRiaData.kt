/*
 * Holds the data for a bottom action button that opens a landing link. The public constructor
 * always puts the image on the right, and the other values are passed through unchanged.
 */
package action.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ralmelix.gds.compose.common.ImagePosition

data class DaldaRiaData private constructor(
    val imagePosition: ImagePosition,
    val uts: UTSTrackingDataV2?,
    val colorCode: String?,
    val landingUrl: String?,
    val prefixText: String?,
    val suffixText: String?,
) : BottomActionHost {
    constructor(
        uts: UTSTrackingDataV2?,
        colorCode: String?,
        landingUrl: String?,
        prefixText: String?,
        suffixText: String?,
    ) : this(ImagePosition.RIGHT, uts, colorCode, landingUrl, prefixText, suffixText)
}
