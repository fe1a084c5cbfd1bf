/*
 * Pairs an ItemCardWithCatalogContainerData with an int seq as one MageViewModelMarker value.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import app.listing.ItemCardWithCatalogContainerData
import com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker

data class ReplaceCatalogCells(
    val data: ItemCardWithCatalogContainerData,
    val seq: Int
) : MageViewModelMarker
