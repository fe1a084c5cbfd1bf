package com.ebay.kr.welmetec.api.response.common

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.welmetec.search.model.WelmeTecFilterChildModel

// 스마일배송의 수정된 필터를 위한 클래스
class WelmeTecBrandModel: WelmeTecFilterChildModel(), ListItem<WelmeTecBrandModel> {

    /**
     * Item identity comes from the equals of WelmeTecFilterChildModel, not from anything in
     * this class.
     */
    override fun isItemsSame(target: WelmeTecBrandModel): Boolean = super.equals(target)

    override fun isContentsSame(model: WelmeTecBrandModel): Boolean = super.isContentsSame(model)
}
