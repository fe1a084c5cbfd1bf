/*
 * Wraps one GoodsInfo; contents match on equal goodsCode, while items match only for the same
 * instance, as neither class overrides equals.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import goodsinfo.GoodsInfo

class WelmeTecGoodsItemViewData(data: GoodsInfo) :
    ListDataItem<GoodsInfo, WelmeTecGoodsItemViewData>(data) {
    override fun isContentsSame(target: WelmeTecGoodsItemViewData): Boolean {
        return this.data.goodsCode == target.data.goodsCode
    }

    override fun isItemsSame(target: WelmeTecGoodsItemViewData): Boolean {
        return this == target
    }
}
