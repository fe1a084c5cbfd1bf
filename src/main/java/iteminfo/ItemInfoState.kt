package iteminfo

import app.item.detail.ItemInfoMapper

/**
 * The item page's data the option sheet observes (ItemOptionViewModel.selectedStockData holds it;
 * ItemOptionDataObserver reads its response): the mapped item info.
 */
typealias ItemInfoState = ItemInfoMapper
