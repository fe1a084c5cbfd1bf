package app.shop.viewdata

import com.ebay.kr.mage.arch.list.ListItem

/**
 * An item page section whose view keeps its own state (the tabbed item carousel); two sections
 * compare as list items.
 */
interface ViewState : ListItem<ViewState>
