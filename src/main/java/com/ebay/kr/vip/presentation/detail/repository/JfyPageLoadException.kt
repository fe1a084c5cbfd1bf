package com.ebay.kr.vip.presentation.detail.repository

import com.ebay.kr.ralmelix.auth.api.ApiResultException

/**
 * [page] 로드 실패와 그 원인을 함께 담는 예외.
 */
class JfyPageLoadException(
    val page: Int,
    override val cause: Throwable,
) : Exception(cause.message, cause) {
    /**
     * 재시도가 의미있는 에러인지.
     *
     * [NON_RETRYABLE_RESULT_CODES] 범위(`90000 ~ 99999`)의 ApiResultException만
     * non-retryable로 분류하고, 그 외 ApiResultException/알 수 없는 예외는 모두
     * retryable로 분류한다.
     */
    fun isRetryable(): Boolean {
        val apiEx = cause as? ApiResultException
        val isPermanent =
            apiEx != null &&
                apiEx.resultCode in NON_RETRYABLE_RESULT_CODES
        return !isPermanent
    }

    companion object {
        /**
         * Inclusive on both ends: result codes 90000 and 99999 make isRetryable false, while 89999
         * and 100000 keep it true.
         */
        private val NON_RETRYABLE_RESULT_CODES: IntRange = 90_000..99_999
    }
}
