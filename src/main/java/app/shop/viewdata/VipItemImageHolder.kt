package app.shop.viewdata

import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse

/**
 * The item page's main image data ([itemData]) as its image row hands it to a click: the paging
 * entry's tracking goes with the click.
 */
class VipItemImageHolder(@JvmField val itemData: ItemMainImageResponse)
