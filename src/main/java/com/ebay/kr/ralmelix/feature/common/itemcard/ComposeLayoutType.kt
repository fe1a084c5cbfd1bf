package com.ebay.kr.ralmelix.feature.common.itemcard

/**
 * - TARGET: 타겟형
 * - EXPLORE: 둘러보기
 */
enum class ComposeLayoutType {
    /**
     * Declaration order fixes the ordinals: EXPLORE is 0, TARGET is 1.
     */
    EXPLORE,
    TARGET
}
