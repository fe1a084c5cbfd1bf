/*
 * Holds the data for a paged refresh button in the bottom action area, including the total page
 * count. The public constructor puts the image on the left; the expand and link button data put it
 * on the right.
 */
package action.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ralmelix.gds.compose.common.ImagePosition

data class ActionRefreshData private constructor(
    val imagePosition: ImagePosition,
    val uts: UTSTrackingDataV2?,
    val colorCode: String?,
    val prefixText: String?,
    val suffixText: String?,
    val totalPageCount: Int,
) : BottomActionHost {
    constructor(
        uts: UTSTrackingDataV2?,
        colorCode: String?,
        prefixText: String?,
        suffixText: String?,
        totalPageCount: Int,
    ) : this(ImagePosition.LEFT, uts, colorCode, prefixText, suffixText, totalPageCount)
}
