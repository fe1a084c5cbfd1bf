package app.arch.event

import com.ebay.kr.mage.arch.event.FetchStatus

/**
 * A screen's load state: the fetch status with the failure's message and cause (both null while
 * idle, loading or done).
 */
data class FetchState(
    val status: FetchStatus,
    val message: String?,
    val error: Throwable?,
)
