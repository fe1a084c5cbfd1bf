package com.ebay.kr.vip.presentation.option.models.option

/**
 * 추가구성 타입
 */
enum class AddonServiceType {

    /**
     * 선택형
     */
    Selection,

    /**
     * 텍스트형
     */
    Text,
}
