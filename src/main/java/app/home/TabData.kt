package app.home

import com.ebay.kr.ralmelix.feature.common.tab.TabSource
import com.ebay.kr.ralmelix.feature.common.tab.TabUiType

/**
 * 홈 섹션 탭 데이터.
 *
 * @property defaultUiType 디자인 타입.
 * @property tabs 탭 목록.
 * @property selectedIndex 선택된 탭 index.
 * @property defaultSelectedContainerColorCode 선택된 색상 코드.
 */
data class TabData(
    val defaultUiType: TabUiType,
    val tabs: List<Any?>,
    val selectedIndex: Int,
    val defaultSelectedContainerColorCode: String?,
) : TabSource {
    /** The design type under the name the tab holder reads. */
    val uiType: TabUiType
        get() = defaultUiType

    /** The fourth field (the holder rebuilds TabData by position and passes it back in place). */
    val key: String?
        get() = defaultSelectedContainerColorCode
}
