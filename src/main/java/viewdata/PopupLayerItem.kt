package viewdata

import app.model.ImageInfo
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * One row of a price layer popup: its tag image, hold tag, labels and values, and whether the row
 * has been expanded.
 */
interface PopupLayerItem : ListItem<PopupLayerItem> {
    val imageTag: ImageInfo?
    val holdTag: String?
    val labels: List<DisplayText>?
    val values: List<DisplayText>?
    var isExpanded: Boolean
}
