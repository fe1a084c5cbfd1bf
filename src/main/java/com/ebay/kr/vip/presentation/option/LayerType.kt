package com.ebay.kr.vip.presentation.option

import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType

/**
 * The sheet's layer kinds as the container's title reads them, over the view model's
 * [OptionLayerType]: the option sheet is [OptionLayerType.NORMAL], the bundle (group) items'
 * layer is [OptionLayerType.GROUP_DETAIL]. The sheet has no inquiry layer among its types, so
 * [Inquiry] matches none.
 */
object LayerType {
    val Option: OptionLayerType = OptionLayerType.NORMAL
    val Bundle: OptionLayerType = OptionLayerType.GROUP_DETAIL
    val Inquiry: OptionLayerType? = null
}
