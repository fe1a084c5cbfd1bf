package action.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ralmelix.gds.compose.common.ImagePosition

data class ActionExpandData private constructor(
    val imagePosition: ImagePosition,
    val uts: UTSTrackingDataV2?,
    val colorCode: String?,
    val prefixText: String?,
    val suffixText: String?,
) : BottomActionHost {
    /**
     * The public constructor always places the image on the right; only the private constructor
     * can choose another position.
     */
    constructor(
        uts: UTSTrackingDataV2?,
        colorCode: String?,
        prefixText: String?,
        suffixText: String?,
    ) : this(ImagePosition.RIGHT, uts, colorCode, prefixText, suffixText)

    /** How many pages the button steps through; the tab holder drops a button with one page. */
    var pageCount: Int = 1
        private set

    /** The tab holder's form: the same data with its [pageCount]. */
    constructor(
        uts: UTSTrackingDataV2?,
        colorCode: String?,
        prefixText: String?,
        suffixText: String?,
        pageCount: Int,
    ) : this(uts, colorCode, prefixText, suffixText) {
        this.pageCount = pageCount
    }
}
