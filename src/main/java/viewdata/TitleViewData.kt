package viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The title row of the simple option list.
 */
data class TitleViewData(val title: String?) : ListItem<TitleViewData>
