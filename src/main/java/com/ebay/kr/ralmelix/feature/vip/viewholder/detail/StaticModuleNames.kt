package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import app.shop.viewdata.PopupInfo
import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleResponse
import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleResponse
import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse

/*
 * The item page's static module responses keep their popup private and hand it out through
 * getPopup(); the module holders read it as popup.
 */

/** The cart module's popup, null when it has none. */
val GeneralCartStaticModuleResponse.popup: PopupInfo?
    get() = getPopup()

/** The pick module's popup, null when it has none. */
val GeneralPickStaticModuleResponse.popup: PopupInfo?
    get() = getPopup()

/** The item's main images (the response's imageList). */
val ItemMainImageResponse.images: List<ItemMainImageResponse.Image>?
    get() = imageList

/**
 * The image pager's page at [position] is the one shown: the item page's view model keeps it as its
 * selected index.
 */
fun com.ebay.kr.vip.presentation.detail.ui.DetailViewModel.changeItemLikeState(position: Int) {
    selectedIndex.value = position
}
