package deal

import com.ebay.kr.main.domain.home.content.section.data.ItemCardType

/**
 * One card of a deal row as the server sends it: a live broadcast ([LiveItem]) or a short video
 * ([ShortsItem]); [itemCardType] says which.
 */
abstract class DealItem {
    abstract val itemCardType: ItemCardType?
}
