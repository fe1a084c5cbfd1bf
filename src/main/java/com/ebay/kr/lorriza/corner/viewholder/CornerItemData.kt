package com.ebay.kr.lorriza.corner.viewholder

import com.ebay.kr.lorriza.corner.data.CornerItem
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem

/**
 * The area a corner row shows ([CornerItem.getGroupItem]), under the name the two-banner benefit
 * row reads it by. The rows that hold their area as a `data` property keep their own.
 */
internal val CornerItem.data: LorriZaGroupItem
    get() = getGroupItem()
