package listing

import com.ebay.kr.mage.ui.widget.compose.lazy.KeyedItem

/**
 * An entry of a paged listing grid: its [data] gives the grid key; the entry's class is its content
 * type (HookingPurchaseLambda kinds 13 and 14).
 */
interface ListingItem {
    val data: KeyedItem
}
