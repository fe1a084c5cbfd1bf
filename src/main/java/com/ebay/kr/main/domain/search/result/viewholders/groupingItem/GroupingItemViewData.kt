package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.listing.TrackedLinkData
import app.listing.AdTag
import app.listing.GroupingItemContainerViewModelData
import app.listing.InfoTag
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * selectedTabIndex and isExpanded sit outside the constructor, so equals, hashCode and copy ignore
 * them. A copy starts again at tab 0 and collapsed, and two instances that differ only in this
 * state compare equal.
 */
data class GroupingItemViewData(
    val isWhiteTheme: Boolean,
    val bgColor: List<*>,
    val logoUrl: String?, // 이미지
    val logoBgColor: String, // 배경색상
    val title: List<*>?, // 텍스트(title)
    @JvmField
    val titleLink: TrackedLinkData?, // 링크
    val tabList: List<Pair<GroupingItemTabViewData, TrackedLinkData?>>?, // group list
    @JvmField
    val linkButtonList: List<GroupingItemContainerViewModelData.LinkButton>?, // 버튼 텍스트 & 링크
    @JvmField
    val itemsByTab: List<List<GroupingItemItemCardViewData>>,

    // 광고 태그들
    val adTag: AdTag?,
    val infoTag: InfoTag?,

    val aTrackingData: ATrackingData?,
) {
    /** [linkButtonList] for the Java callers that read it through a getter (the grouping item's compose footer). */
    fun getLinkButtonList(): List<GroupingItemContainerViewModelData.LinkButton>? = linkButtonList

    // 선택된 탭 인덱스
    @JvmField
    val selectedTabIndex = mutableIntStateOf(0)

    // 확장 상태 (접힘/펼침)
    @JvmField
    val isExpanded = mutableStateOf(false)

    /** The module's exposure log (its A-tracking data's), empty when it has none (SrpGroupingItem keys its exposure by it). */
    val exposure: AUTData
        get() = aTrackingData?.exposure ?: AUTData()
}
