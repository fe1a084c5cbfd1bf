package viewdata

import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse

/**
 * A main-image section shown as a divided image (display type DIVIDED_2 or DIVIDED_3).
 */
data class DividedItemViewData(val image: ItemMainImageResponse)
