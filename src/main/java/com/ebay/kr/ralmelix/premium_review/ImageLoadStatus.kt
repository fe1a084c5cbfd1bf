package com.ebay.kr.ralmelix.premium_review

/**
 * 이미지 로드 상태를 나타내는 열거형
 */
enum class ImageLoadStatus {
    /**
     * Values follow declaration order, which fixes ordinal and entries order.
     */
    SUCCESS,  // 이미지 로드 성공
    LOADING,  // 이미지 로딩 중
    FAILED,   // 이미지 로드 실패
    ERROR_URL // 이미지 URL 오류
}
