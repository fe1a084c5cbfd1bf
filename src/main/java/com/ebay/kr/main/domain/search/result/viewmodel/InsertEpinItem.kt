/*
 * Wraps one EpinRelatedItem so that it can be handled as a MageViewModelMarker.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import app.listing.EpinRelatedItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker

data class InsertEpinItem(
    val epinItemData: EpinRelatedItem
) : MageViewModelMarker
