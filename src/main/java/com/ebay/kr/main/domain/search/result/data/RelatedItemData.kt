package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One entry of a catalog container's related item tabs (ItemCardWithCatalogContainerData.tabList),
 * a row of the related items sheet (RelatedItemDialogFragment routes it to its item holder).
 */
class RelatedItemData : ListItem<RelatedItemData>
