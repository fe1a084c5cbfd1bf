package app.home

import app.tracking5.DataTracking

/**
 * 딜타이틀정보.
 *
 * @property storeAreaUrl 스토어 영역 url 정보
 * @property storeAreaDataTracking 스토어 영역 트래킹 정보
 */
data class DealTitleInfoData(
    val storeAreaUrl: String?,
    val transInfoAreaUrl: String?,
    val storeAreaDataTracking: DataTracking?,
)
