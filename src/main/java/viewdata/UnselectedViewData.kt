package viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The "not selected" row of the simple option list, with the text it shows.
 */
data class UnselectedViewData(val title: String?) : ListItem<UnselectedViewData>
