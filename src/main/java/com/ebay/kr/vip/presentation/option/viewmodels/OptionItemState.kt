package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

/**
 * 옵션 아이템의 상태를 나타내는 데이터 클래스
 */
data class OptionItemState(
    val position: Int,
    val itemNo: String,
    @JvmField
    val isSelected: Boolean,
    @JvmField
    val isSoldOut: Boolean,
    val isAvailable: Boolean,
    @JvmField
    val imageUrl: String,
    @JvmField
    val displayName: String
) : DiffableItem {
    /** [itemNo], under the name the option binding reads it by. */
    @JvmField
    val itemsNo: String = itemNo

    /**
     * 아이템 식별자 비교 (position으로 판단)
     */
    override fun isItemsSame(other: Any): Boolean {
        // Any other type throws ClassCastException.
        val otherState = other as OptionItemState
        // Identity is position only, so a different itemNo at the same position counts as the same
        // row.
        return position == otherState.position
    }

    /**
     * 내용 비교 (상태 변화 감지)
     */
    override fun isContentsSame(other: Any): Boolean {
        val otherState = other as OptionItemState
        // isSoldOut, imageUrl and displayName are ignored, so a change to any of them alone is not
        // seen.
        return itemNo == otherState.itemNo &&
                isSelected == otherState.isSelected &&
                isAvailable == otherState.isAvailable
    }
}
