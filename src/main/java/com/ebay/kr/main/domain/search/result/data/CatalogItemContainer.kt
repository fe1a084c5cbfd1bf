package com.ebay.kr.main.domain.search.result.data

/** One catalog card of a catalog container (ItemCardWithCatalogContainerData.itemCardList). */
class CatalogItemContainer
